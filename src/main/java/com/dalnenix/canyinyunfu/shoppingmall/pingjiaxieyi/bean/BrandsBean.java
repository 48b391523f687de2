/*
 * Holds one brand's id and name plus a selection flag that starts unselected.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean;

public class BrandsBean {
    public String id;
    public String name;
    public boolean isSelect=false;
}
