/*
 * Serializable spec option with price, image, a count and boolean flags.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;

public class GoodsAttr implements Serializable {
    public String shop_price;
    public String attr_id;

    public String flag_title;

    public boolean isSelect;

    public String img;
    /**
     * num starts at 1, not 0.
     */
    public int num = 1;
    public boolean is_set;
    public boolean title;

    /**
     * Prints only attr_id, flag_title and isSelect.
     */
    @Override
    public String toString() {
        return "GoodsAttr{" +
                "attr_id='" + attr_id + '\'' +
                ", flag_title='" + flag_title + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
