// Stand-in for EasyPay's Alipay order info: the signed order string of one order.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {

    public void setOrderInfo(String orderInfo) {
    }
}
