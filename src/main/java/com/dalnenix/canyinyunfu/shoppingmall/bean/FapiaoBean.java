/*
 * Carries the result of an invoice-title lookup: a result code that can be set but not read back,
 * and a list of Data records, one per company. Each Data is filled once through a sixteen-argument
 * constructor. Its fields are public, and six of them also have getters.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 发票抬头查询结果, 由 JsonJiexiUtils.fapiao 填充
 */
public class FapiaoBean {

    /**
     * There is no getter, so the code stored here cannot be read back through this class.
     */
    private int code;
    /**
     * Null until setList runs.
     */
    private List<Data> list;

    public void setCode(int code) {
        this.code = code;
    }

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * 一个单位的开票信息
     */
    public static class Data {
        /**
         * Fields are public and not final, so they can be changed directly after construction even
         * though some of them also have getters.
         */
        public String id;
        public String unitName; // 单位名称
        public String titleType;
        public String phoneNo;
        public String email;
        public String merchantId;
        public String unitTaxNo; // 纳税人识别号
        public String unitAddress;
        public String unitPhone;
        public String bankName;
        public String bankNo;
        public String stars;
        public String source;
        public String frequency;
        public String createTime;
        public String unitNameSearch;

        /**
         * Sixteen string parameters in the same order as the fields. Swapping any two still
         * compiles without error, so keep call sites in this order.
         */
        public Data(String id, String unitName, String titleType, String phoneNo, String email, String merchantId,
                    String unitTaxNo, String unitAddress, String unitPhone, String bankName, String bankNo,
                    String stars, String source, String frequency, String createTime, String unitNameSearch) {
            this.id = id;
            this.unitName = unitName;
            this.titleType = titleType;
            this.phoneNo = phoneNo;
            this.email = email;
            this.merchantId = merchantId;
            this.unitTaxNo = unitTaxNo;
            this.unitAddress = unitAddress;
            this.unitPhone = unitPhone;
            this.bankName = bankName;
            this.bankNo = bankNo;
            this.stars = stars;
            this.source = source;
            this.frequency = frequency;
            this.createTime = createTime;
            this.unitNameSearch = unitNameSearch;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitTaxNo() {
            return unitTaxNo;
        }

        public String getUnitAddress() {
            return unitAddress;
        }

        public String getUnitPhone() {
            return unitPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }
    }
}
