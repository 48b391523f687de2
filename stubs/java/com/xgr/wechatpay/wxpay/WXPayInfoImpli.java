// Stand-in for EasyPay's WeChat order info: the signed prepay parameters of one order.
package com.xgr.wechatpay.wxpay;

public class WXPayInfoImpli {

    public void setTimestamp(String timestamp) {
    }

    public void setSign(String sign) {
    }

    public void setPrepayId(String prepayId) {
    }

    public void setPartnerid(String partnerid) {
    }

    public void setAppid(String appid) {
    }

    public void setNonceStr(String nonceStr) {
    }

    public void setPackageValue(String packageValue) {
    }
}
