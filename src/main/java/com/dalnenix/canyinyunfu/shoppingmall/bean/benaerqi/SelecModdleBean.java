/*
 * Describes one selectable material option. Its fixed values come in through the constructor, and
 * a mutable selection flag can be toggled later.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

/**
 * 选材项, 由 JsonJiexiUtils.childarr 填充; arr 是下级选项的 JSON 文本
 */
public class SelecModdleBean {

    private String id;
    private String pid;
    private String title;
    private String service;
    private String price;
    private String arr;
    /**
     * Starts false for every new instance; only setIsselect changes it, because the constructor
     * does not take it.
     */
    private boolean isselect;

    public SelecModdleBean(String id, String pid, String title, String service, String price, String arr) {
        this.id = id;
        this.pid = pid;
        this.title = title;
        this.service = service;
        this.price = price;
        this.arr = arr;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArr() {
        return arr;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
