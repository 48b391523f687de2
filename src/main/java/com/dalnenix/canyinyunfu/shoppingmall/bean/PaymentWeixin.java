/*
 * Holds a payment reply: order number, price, notify value, an id and a nested wxcode object.
 * wxcode carries app and merchant ids, nonce, prepay id, sign, trade type, return and result codes
 * and a timeStamp. toString prints all of these except id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class PaymentWeixin {

    public String order_num;
    public String price;
    public String notify;
    public wxcode wxcode;
    public String id;

    @Override
    public String toString() {
        // The printed prefix is "Payment{", so log lines from this class and from Payment start
        // the same way.
        return "Payment{" +
                "order_num='" + order_num + '\'' +
                ", price='" + price + '\'' +
                ", notify='" + notify + '\'' +
                ", wxcode=" + wxcode +
                '}';
    }

    public static class wxcode {

        public String appid;
        public String sign;
        public String trade_type;
        public String return_code;
        public String mch_id;
        public String nonce_str;
        public String return_msg;
        public String result_code;
        public String prepay_id;
        /**
         * Spelled timeStamp here but timestamp in Payment.wxcode, so the two nested classes are
         * not interchangeable for the same data.
         */
        public String timeStamp;

        @Override
        public String toString() {
            return "wxcode{" +
                    "appid='" + appid + '\'' +
                    ", mch_id='" + mch_id + '\'' +
                    ", nonce_str='" + nonce_str + '\'' +
                    ", prepay_id='" + prepay_id + '\'' +
                    ", result_code='" + result_code + '\'' +
                    ", return_code='" + return_code + '\'' +
                    ", return_msg='" + return_msg + '\'' +
                    ", sign='" + sign + '\'' +
                    ", trade_type='" + trade_type + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    '}';
        }
    }
}
