// Stand-in for EasyPay's Alipay order info: the signed order string of one order.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
