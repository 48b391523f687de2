/*
 * Plain holder of one approval participant's data; no field is computed or checked.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

import java.util.List;

/**
 * 审批流程中的一个成员及其意见
 */
public class MemberBean {

    public String id;
    public String surname; // 姓
    public String username;
    public String otime; // 操作时间
    public String role;
    public String words; // 意见
    public String Icon; // 状态图标
    /**
     * As an int it defaults to 0 when not set, which the note reads as recallable.
     */
    public int is_recall; // 0 - 可撤回
    public List<String> img; // 凭证图片
}
