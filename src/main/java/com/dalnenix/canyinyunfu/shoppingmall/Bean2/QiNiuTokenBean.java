/*
 * Wraps a Qiniu upload-token response, with the token string under data beside status, msg and
 * time.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 七牛Bean
 */

public class QiNiuTokenBean {

    public DataBean data;
    public Integer status;
    public String msg;
    public Integer time;

    public static class DataBean {
        public String token;
    }
}
