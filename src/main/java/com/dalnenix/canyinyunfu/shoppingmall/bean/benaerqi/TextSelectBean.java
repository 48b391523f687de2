/*
 * Carries one filter choice made of a display name, an attached sub value and a selected flag. It
 * can be built empty and filled through setters, or built whole with the three-argument
 * constructor, which takes the flag first.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

/**
 * 筛选项: 名称, 下级数据 (省市区的 sub JSON 文本或选项值) 和选中状态
 */
public class TextSelectBean {

    private boolean isselect;
    private String name;
    private String sub;

    public TextSelectBean() {
    }

    public TextSelectBean(boolean isselect, String name, String sub) {
        this.isselect = isselect;
        this.name = name;
        this.sub = sub;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
