/*
 * Plain holder of an id, name and type, all strings, plus a boolean that starts false.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

/**
 * 店铺筛选的品牌 / 类型项; isCheck 是本地选中状态
 */
public class DInanpuPinpaiBean {

    public String id;
    public String name;
    public String type;
    public boolean isCheck;
}
