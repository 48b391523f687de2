package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

/**
 * 群组 (项目)
 */
public class XiangmuBean {

    public String id;
    public String title;
    public String number; // 群组编号
    public String uid; // 创建者
    public String username; // 创建者名字
    public String usernum; // 成员数
    public String addtime; // 秒
}
