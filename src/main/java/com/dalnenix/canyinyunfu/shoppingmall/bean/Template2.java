/*
 * Wraps a list of Template entries as one object; the list starts null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class Template2 {

    public List<Template> list;


}
