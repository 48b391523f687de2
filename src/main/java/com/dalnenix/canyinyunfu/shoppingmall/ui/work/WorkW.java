/*
 * Plain holder of four public string fields with no behavior.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

public class WorkW {
    public String one;
    public String two;
    public String tree;

    public String all;
}
