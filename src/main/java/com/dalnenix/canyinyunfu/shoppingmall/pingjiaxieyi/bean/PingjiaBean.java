package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean;

import java.util.List;

/**
 * 评价 / 反馈列表 (接口 data 部分, 由 Gson 解析)
 */
public class PingjiaBean {

    public int pageAll;
    public List<Data> list;

    public static class Data {
        public String content;
        public String img;
        public String addtime;
        public String is_hide; // 0 / 1
    }
}
