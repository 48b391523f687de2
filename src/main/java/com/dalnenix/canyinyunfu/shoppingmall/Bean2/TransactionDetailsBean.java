/*
 * Holds the transfer detail: data holds the title, three money totals as strings, an order type,
 * and a stage list of instalments. Each StageBean has a state, a price string, paytime in seconds
 * and a type.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 我的 转账详情
 */

public class TransactionDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * The money values are strings; parse each one before summing or comparing it.
         */
        private String dealprice; // 成交金额
        private String collection; // 已收款
        private String commission; // 佣金
        private String orderType; // 1 / 2
        /**
         * The instalment list; it is null when the reply omits it, so check before iterating.
         */
        private List<StageBean> stage;

        public String getTitle() {
            return title;
        }

        public String getDealprice() {
            return dealprice;
        }

        public String getCollection() {
            return collection;
        }

        public String getCommission() {
            return commission;
        }

        public String getOrderType() {
            return orderType;
        }

        public List<StageBean> getStage() {
            return stage;
        }

        /**
         * 分期
         */
        public static class StageBean {
            private String state; // 0 - 4
            /**
             * A string amount; parse it before arithmetic.
             */
            private String price;
            /**
             * Test for 0 first, then multiply by 1000 for milliseconds, so 90 becomes 90000.
             */
            private long paytime; // 秒, 0 未支付
            private String type; // 1 / 2

            public String getState() {
                return state;
            }

            public String getPrice() {
                return price;
            }

            public long getPaytime() {
                return paytime;
            }

            public String getType() {
                return type;
            }
        }
    }
}
