/*
 * Wraps a single text field holding an order id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class SelectDistributionSuccess {

    public String orderid;
}
