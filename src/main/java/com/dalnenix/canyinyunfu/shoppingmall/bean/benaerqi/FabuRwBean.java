/*
 * Describes a task template: identifying strings, a validity value set afterwards, and a list of
 * Data form items. Each Data item describes one input and carries a Style for its look and
 * required flag. content and listid are not constructor inputs and stay null until their setters
 * are called. task_idy and addtime are stored by the constructor but have no getters.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 发布任务的模板, 由 JsonJiexiUtils.faburenwu 填充
 */
public class FabuRwBean {

    private String id;
    private String type;
    private String title;
    private String is_pays;
    private String task_idy;
    private String icon;
    private String addtime;
    /**
     * Not a constructor input; null until setValidity is called.
     */
    private String validity;
    /**
     * Returned by reference, so items edited through getData change this template's list.
     */
    private List<Data> data;

    public FabuRwBean(String id, String type, String title, String is_pays, String task_idy, String icon,
                      String addtime, List<Data> data) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.is_pays = is_pays;
        this.task_idy = task_idy;
        this.icon = icon;
        this.addtime = addtime;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_pays() {
        return is_pays;
    }

    public String getIcon() {
        return icon;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * 模板的一个表单项
     */
    public static class Data {
        private String id;
        private String mid;
        private String title;
        /**
         * The constructor does not check it, so two items with the same field name would both be
         * kept.
         */
        private String field; // 提交时的字段名
        private String form_types;
        private String data_types;
        private String num;
        private Style style;
        private String alertArrange; // 弹框的级数
        private String cateType;
        /**
         * Kept unparsed; callers parse it when they need the options.
         */
        private String arr; // 选项的 JSON 文本
        /**
         * content and listid are not constructor inputs and stay null until their setters run.
         */
        private String content;
        private String listid;

        /**
         * Eleven parameters in field order: ten strings and one Style. Swapping two string
         * arguments compiles without error.
         */
        public Data(String id, String mid, String title, String field, String form_types, String data_types,
                    String num, Style style, String alertArrange, String cateType, String arr) {
            this.id = id;
            this.mid = mid;
            this.title = title;
            this.field = field;
            this.form_types = form_types;
            this.data_types = data_types;
            this.num = num;
            this.style = style;
            this.alertArrange = alertArrange;
            this.cateType = cateType;
            this.arr = arr;
        }

        public String getTitle() {
            return title;
        }

        public String getField() {
            return field;
        }

        public String getForm_types() {
            return form_types;
        }

        public String getData_types() {
            return data_types;
        }

        public Style getStyle() {
            return style;
        }

        public String getAlertArrange() {
            return alertArrange;
        }

        public String getCateType() {
            return cateType;
        }

        public String getArr() {
            return arr;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getListid() {
            return listid;
        }

        public void setListid(String listid) {
            this.listid = listid;
        }
    }

    /**
     * 表单项的样式
     */
    public static class Style {
        private String color;
        private String height;
        /**
         * A string, not a boolean. "true".equals(value) is false for null and for any other text,
         * such as "True".
         */
        private String is_mand; // "true" 为必填
        private String remarks;
        /**
         * Not a constructor input; null until setInputType is called.
         */
        private String inputType; // 1 - 数字

        /**
         * Four strings in field order; inputType is set separately.
         */
        public Style(String color, String height, String is_mand, String remarks) {
            this.color = color;
            this.height = height;
            this.is_mand = is_mand;
            this.remarks = remarks;
        }

        public String getColor() {
            return color;
        }

        public String getIs_mand() {
            return is_mand;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getInputType() {
            return inputType;
        }

        public void setInputType(String inputType) {
            this.inputType = inputType;
        }
    }
}
