package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 服务商的任务评价列表 (接口 data 部分, 由 Gson 解析)
 */
public class RenwuPingjiaBean {

    public List<FuwushangInfoBean.TaskEva> taskEva;
    private int pageAll;

    public int getPageAll() {
        return pageAll;
    }
}
