package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

/**
 * 预约进度的一条记录 (由 Gson 解析列表)
 */
public class YuyueStatusBean {

    public String title;
    public String time;
    public String addtime; // 秒
}
