/*
 * Wraps a list of Address entries in one public field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class Address2 {
    public List<Address> list;
}
