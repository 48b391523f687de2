/*
 * Holds data with two strings; tax arrives as text, so a value such as "6" must be parsed and then
 * divided by 100 to give 0.06.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 配置信息 (客服 accessId, 提现税率)
 */

public class ConfigureBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accessId;
        private String tax; // 税率 百分比

        public String getAccessId() {
            return accessId;
        }

        public String getTax() {
            return tax;
        }
    }
}
