package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 支付 (支付宝或者微信) 结果
 */

public class ScenePayBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_num;
        private String price;
        private long addtime;

        public String getId() {
            return id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getPrice() {
            return price;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
