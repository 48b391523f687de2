/*
 * Rule row with a single title field, filled by hand from the list JSON.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean;

/**
 * 资质规则
 */
public class ZizhiBean {

    public static class Data {
        public String title;
    }
}
