/*
 * Holds a list reply whose status and msg are public fields with no getters, while data is private
 * behind getData. Each ListBean keeps its amounts private behind getters. Its prop field is public
 * with no getter, so it is read directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 我的 分钱列表 / 任务明细
 */

public class TransactionListBean {

    /**
     * Public and read directly; as a primitive int it reads 0 when the reply omits it.
     */
    public int status;
    public String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * The amounts are strings; parse them before doing arithmetic.
             */
            private String dealprice; // 成交金额
            private String collection; // 已收款
            private String commission; // 佣金
            /**
             * A percentage as text, so "5" means 5 percent, which is 0.05 as a fraction; it is
             * null when absent.
             */
            public String prop; // 佣金比例 百分比

            public String getId() {
                return id;
            }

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
        }
    }
}
