/*
 * Plain holder of an approval list entry: a title, a list of title and content pairs, and a nested
 * Perinfo.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

import java.util.List;

/**
 * 审批列表的一项
 */
public class ShenpiListBean {

    public String title;
    public List<Content> content;
    public Perinfo perinfo;

    public static class Content {
        public String title;
        public String content;
    }

    /**
     * 审批详情的参数和状态
     */
    public static class Perinfo {
        /**
         * Int fields here default to 0 when not set, while the string fields stay null.
         */
        public int bind_type;
        public int type; // -1 0 1 2 3
        public int aoid;
        public String id;
        public String order_billid;
        public String supplierId;
        public String orderId;
        public String templateName;
        public String is_read; // 0 - 未读
    }
}
