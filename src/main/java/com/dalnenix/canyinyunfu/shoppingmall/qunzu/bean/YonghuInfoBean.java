/*
 * Serializable member record whose equality and hash code depend only on member_uid, so list and
 * set lookups ignore every other field, including isSelect.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 群组成员; isSelect 是本地选中状态。同一个成员（member_uid 相同）视为相等，选择列表靠 contains 去重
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

    @Override
    public boolean equals(Object o) {
        // Two members whose member_uid is null compare equal, and instances of subclasses can
        // match because instanceof is used.
        return o instanceof YonghuInfoBean && Objects.equals(member_uid, ((YonghuInfoBean) o).member_uid);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; a null member_uid hashes to 0.
        return Objects.hashCode(member_uid);
    }
}
