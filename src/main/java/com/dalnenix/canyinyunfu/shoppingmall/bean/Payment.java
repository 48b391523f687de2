/*
 * Holds a payment reply for an order: order number, price, notify value, an ailcode string and a
 * nested wxcode object. toString prints the top-level fields and delegates to wxcode.toString,
 * which leaves out timestamp.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Payment {
    public @Override
    String toString() {
        return "Payment{" +
                "order_num='" + order_num + '\'' +
                ", price='" + price + '\'' +
                ", notify='" + notify + '\'' +
                ", ailcode='" + ailcode + '\'' +
                ", wxcode=" + wxcode +
                '}';
    }

    public String order_num;//订单号
    public String price;
    public String notify;
    public String ailcode; //ali  支付宝参数
    /**
     * The field and the nested class share the name wxcode; Java tells them apart by context.
     */
    public wxcode wxcode;

    public static class wxcode {

        public String appid;
        public String nonce_str;
        public String prepay_id;
        public String sign;
        public String mch_id;
        public String timestamp;

        @Override
        public String toString() {
            return "wxcode{" +
                    "appid='" + appid + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", prepay_id='" + prepay_id + '\'' +
                    ", sign='" + sign + '\'' +
                    ", mch_id='" + mch_id + '\'' +
                    '}';
        }
    }
}
