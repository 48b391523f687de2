/*
 * Holds the bank card list reply: a status and a DataBean whose list holds card entries. Each
 * ListBean carries server fields read through getters, plus a select flag that local code changes
 * through setSelect. The selection state therefore lives in these objects themselves, and a fresh
 * list starts with select false unless the reply itself carries that field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 银行卡列表
 */

public class BankListBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String bank;
            private String cards; // 列表显示的卡号
            private String card; // 卡号
            private String company; // 持卡人
            private String city; // 开户城市
            private String icon;
            /**
             * A boolean field, so its default is false for every entry that nothing has marked.
             */
            private boolean select; // 本地选中状态

            public String getId() {
                return id;
            }

            public String getBank() {
                return bank;
            }

            public String getCards() {
                return cards;
            }

            public String getCard() {
                return card;
            }

            public String getCompany() {
                return company;
            }

            public String getCity() {
                return city;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * The only setter in the class; a single-choice picker must clear the flag on the
             * other entries itself, because nothing here limits the list to one selected card.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
