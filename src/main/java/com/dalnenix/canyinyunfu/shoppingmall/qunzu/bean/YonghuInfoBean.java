package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

import java.io.Serializable;

/**
 * 群组成员; isSelect 是本地选中状态
 */
public class YonghuInfoBean implements Serializable {

    public String id;
    public String uid;
    public String idy;
    public String member_uid;
    public String member_name;
    public String member_phone;
    public String addtime; // 秒
    public String types; // 0 创建者 1 - 5 成员类型
    public boolean isSelect;
}
