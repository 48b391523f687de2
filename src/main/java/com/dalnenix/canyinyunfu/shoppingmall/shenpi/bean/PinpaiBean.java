/*
 * Plain holder of a brand's id and name, both kept as strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

/**
 * 审批清单的品牌
 */
public class PinpaiBean {

    public String brands_id;
    public String brands_name;
}
