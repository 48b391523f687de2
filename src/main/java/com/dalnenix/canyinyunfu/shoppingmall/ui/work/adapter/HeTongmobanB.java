/*
 * A plain data record with public id, text and title strings; HeTongmobanAdapter displays only
 * title.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

public class HeTongmobanB {
    public String id;
    public String text;
    public String title;
}
