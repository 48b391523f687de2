/*
 * Holds the voucher reply: a status plus a list of per-instalment entries, each with its stage, an
 * upload time and an image list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 查看凭证
 */

public class SeeVoucherBean {

    private int status;
    /**
     * A list directly under data, not wrapped in a DataBean as the other replies are; it is null
     * when absent.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String state; // 第几期 1 - 4
        /**
         * Multiply by 1000 for milliseconds, so 60 becomes 60000, and check for 0 first.
         */
        private long votime; // 上传时间 秒, 0 未上传
        /**
         * Image strings; check for null before iterating.
         */
        private List<String> voucher; // 凭证图片

        public String getState() {
            return state;
        }

        public long getVotime() {
            return votime;
        }

        public List<String> getVoucher() {
            return voucher;
        }
    }
}
