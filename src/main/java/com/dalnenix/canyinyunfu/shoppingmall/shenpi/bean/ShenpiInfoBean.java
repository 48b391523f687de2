/*
 * Plain holder for a detail row; colours are strings, and fontSize defaults to 0 when not set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

/**
 * 审批详情的一行显示项
 */
public class ShenpiInfoBean {

    public String type; // 1 - 图片
    public String img;
    public String title;
    public String titleColor;
    public String content;
    public String contentColor;
    public int fontSize;
}
