/*
 * Carries one add-to-cart entry: an attribute id and a quantity, both kept as strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 商品加入购物车
 */

public class GoodsCartAddBeanTwo {
    String attrId,num;

    @Override
    public String toString() {
        // Wraps both values in single quotes, so attrId 7 and num 2 give {attrId='7', num='2'}.
        return "{attrId='" + attrId + '\'' + ", num='" + num + '\'' + '}';
    }

    public String getAttrid() {
        return attrId;
    }

    public void setAttrid(String attrid) {
        this.attrId = attrid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
