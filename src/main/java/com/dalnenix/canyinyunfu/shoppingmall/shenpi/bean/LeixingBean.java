/*
 * Plain holder of four public string fields and a boolean that starts false.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

/**
 * 审批类型; isSelect 是本地选中状态
 */
public class LeixingBean {

    public String id;
    public String title;
    public String code;
    public String addtime;
    public boolean isSelect;
}
