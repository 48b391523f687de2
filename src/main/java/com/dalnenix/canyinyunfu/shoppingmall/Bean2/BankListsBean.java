/*
 * Holds only data, whose list is plain bank-name strings; both getData and getList may return
 * null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 银行名称二级联动
 */

public class BankListsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
