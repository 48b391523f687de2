/*
 * Empty class with no fields or methods, so only its type carries information.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventCartNum {
}
