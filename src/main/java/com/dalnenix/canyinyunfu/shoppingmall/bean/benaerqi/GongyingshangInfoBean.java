package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 供应商 (店铺) 信息 (接口 data 部分, 由 Gson 解析)
 */
public class GongyingshangInfoBean {

    public String title;
    public String goodsNum;
    public int is_exb; // 0 显示店铺主页
    public String address;
    public List<String> phone;
    public String coordinate; // 经纬度
    public String query; // 工商信息查询名称
}
