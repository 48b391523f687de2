/*
 * Pairs an installment stage label with its price, both as strings, behind plain getters and
 * setters.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 分期价格的Bean
 */

public class StageArrBean {
    public String tage;
    public String price;

    public String getTage() {
        return tage;
    }

    public void setTage(String tage) {
        this.tage = tage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
