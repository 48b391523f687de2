/*
 * Empty class with no fields or methods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp;

public class model {
}
