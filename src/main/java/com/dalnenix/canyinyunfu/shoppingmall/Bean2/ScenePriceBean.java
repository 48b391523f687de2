/*
 * Holds the decrypted scene totals: two counts as ints and three prices as strings. The fields are
 * public and are also exposed through getters. brandsNameHide has no getter, so it is read through
 * the field itself.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 场景金额 (ScenePriceBeanData 解密后的内容)
 */

public class ScenePriceBean {

    /**
     * Public as well as behind getData; both paths give the same reference, which may be null.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The counts are ints, so a missing count reads 0 rather than null.
         */
        public int goodsCount; // 商品总量
        public int departCount; // 分公司数
        /**
         * The prices are strings; parse them before any arithmetic or comparison.
         */
        public String shop_price; // 总价
        public String sale_price; // 分销商底价
        public String deliver_price; // 加盟商底价
        public String brandsNameHide; // 内部品牌提示语

        public int getGoodsCount() {
            return goodsCount;
        }

        public int getDepartCount() {
            return departCount;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getDeliver_price() {
            return deliver_price;
        }
    }
}
