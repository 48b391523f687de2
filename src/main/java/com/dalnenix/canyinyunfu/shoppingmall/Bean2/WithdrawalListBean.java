/*
 * Holds the withdrawal list: data holds entries whose date and time come pre-split into the md and
 * hi strings. Each entry also has an amount, bank, card, a status code, a voucher and remarks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 提现列表
 */

public class WithdrawalListBean {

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
            private String md; // 月日
            private String hi; // 时分
            /**
             * An amount as text; parse it before arithmetic.
             */
            private String zprice;
            private String bank;
            private String card;
            /**
             * A string code, so compare it with "0", "1" or "2" text; an absent value is null and
             * matches none of them.
             */
            private String type; // 0 审核中 1 已完成 2 已拒绝
            private String voucher;
            private String remarks;

            public String getMd() {
                return md;
            }

            public String getHi() {
                return hi;
            }

            public String getZprice() {
                return zprice;
            }

            public String getBank() {
                return bank;
            }

            public String getCard() {
                return card;
            }

            /**
             * Returns the raw string, so callers mapping it to a label need a default for unknown
             * or null values.
             */
            public String getType() {
                return type;
            }

            public String getVoucher() {
                return voucher;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
