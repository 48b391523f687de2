/*
 * Wraps a list of Goods entries in one public field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class AttrEdit {
    public List<Goods> list;
}
