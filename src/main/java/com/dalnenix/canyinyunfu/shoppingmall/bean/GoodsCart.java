/*
 * Shopping cart grouped by brand: each MyList holds one brand's GoodsList lines, and
 * GoodsList.total prices a single line with two-decimal rounding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class GoodsCart {
    public List<MyList> list;

    public static class MyList {

        public List<GoodsList> goodsList;
        public String brandsName;

        /**
         * A group starts selected, and so does each line inside it.
         */
        public boolean isSelect = true;

        /**
         * 任一商品 is_shelf 为 1 时返回 false
         */
        public boolean isChSelect() {
            // An empty list skips the loop and returns true; goodsList must not be null.
            for (GoodsList goods : goodsList) {
                if (goods.is_shelf == 1) {
                    return false;
                }
            }
            return true;
        }

        /**
         * 判断所属店铺是否已选
         */
        public boolean isBhSelect() {
            // Returns true as soon as one line is selected; an empty list gives false.
            for (GoodsList goods : goodsList) {
                if (goods.isSelect) {
                    return true;
                }
            }
            return false;
        }
    }


    public static class GoodsList implements Serializable {
        public String id;

        public String goodsimg;
        public String title;
        public String flag_title;
        public int num;
        public String goods_id;
        public double shop_price;
        public boolean isSelect=true;
        public int is_shelf;
        public String company;
        public int type=0;


        /**
         * new BigDecimal(double) takes the exact binary value of shop_price, so rounding HALF_UP
         * to two places is what turns 19.9 times 2 into "39.80" instead of a long expansion.
         */
        public String total() {
            return new BigDecimal(shop_price)
                    .multiply(new BigDecimal(num))
                    .setScale(2, RoundingMode.HALF_UP)
                    .toString();
        }
    }
}
