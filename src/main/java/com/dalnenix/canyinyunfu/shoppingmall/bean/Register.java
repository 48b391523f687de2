/*
 * Declares an empty class with no fields or methods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Register {
}
