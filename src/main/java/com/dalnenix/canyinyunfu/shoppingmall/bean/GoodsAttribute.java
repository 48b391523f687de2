/*
 * Name and value pair; GoodsDetails keeps only pairs whose value is non-empty.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class GoodsAttribute {

    public String attrName;
    public String attrVal;
}
