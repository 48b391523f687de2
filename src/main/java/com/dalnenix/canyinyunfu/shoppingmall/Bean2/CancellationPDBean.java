/*
 * Wraps three int counters in a DataBean, and getData may be null. Because the counters are
 * primitives, any field missing from the reply reads 0 and so counts toward allowing the action.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 查询注销红卡 是否被绑定; 三项都为0时可以注销
 */

public class CancellationPDBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int krevenue;
        private int order;
        private int isUser;

        public int getKrevenue() {
            return krevenue;
        }

        public int getOrder() {
            return order;
        }

        public int getIsUser() {
            return isUser;
        }
    }
}
