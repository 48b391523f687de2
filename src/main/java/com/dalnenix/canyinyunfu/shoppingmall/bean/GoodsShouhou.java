/*
 * Serializable holder of a single selection flag.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;

public class GoodsShouhou implements Serializable {
    public boolean isSelect;
}
