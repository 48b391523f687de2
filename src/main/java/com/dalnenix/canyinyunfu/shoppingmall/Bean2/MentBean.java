/*
 * Holds the checkout reply: data carries the goods list, the total price, and the branch and item
 * counts, all as strings. A nested field, also named data, holds a PriceBean with two reference
 * prices. Reaching those prices takes getData().getData(), two levels that share the same name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 结算页面 商品清单
 */

public class MentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * The total as a string; parse it before arithmetic, and note it is null when missing.
         */
        private String price;
        private String depart; // 分公司数
        private String num; // 商品数
        /**
         * This is the second field named data; its getter returns a PriceBean, not the outer
         * DataBean, and it may be null.
         */
        private PriceBean data;

        public List<ListBean> getList() {
            return list;
        }

        public String getPrice() {
            return price;
        }

        public String getDepart() {
            return depart;
        }

        public String getNum() {
            return num;
        }

        public PriceBean getData() {
            return data;
        }

        /**
         * These field names match four of GoodsDetailsBean's fields, though the two classes share
         * no type.
         */
        public static class ListBean {
            private String img;
            private String title;
            private String flag_title;
            private String shop_price;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public String getFlag_title() {
                return flag_title;
            }

            public String getShop_price() {
                return shop_price;
            }
        }

        /**
         * 优惠参考价
         */
        public static class PriceBean {
            /**
             * Both reference prices are strings, so parse them before comparing them with price.
             */
            private String deliver_price;
            private String sale_price;

            public String getDeliver_price() {
                return deliver_price;
            }

            public String getSale_price() {
                return sale_price;
            }
        }
    }
}
