/*
 * Holds a service provider's page data as public fields with no constructors or accessors. Gson
 * fills them directly, and any field missing from the JSON stays null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 服务商主页信息 (接口 data 部分, 由 Gson 解析)
 */
public class FuwushangInfoBean {

    public UserSettled userSettled;
    public List<SerArray> serArray; // 服务项目
    public List<SettledArr> settledArr; // 服务人员
    public List<TaskEva> taskEva; // 评价
    /**
     * Kept as text; parse it before comparing numbers.
     */
    public String typefour; // 招聘中的数量

    /**
     * 入驻信息
     */
    public static class UserSettled {
        public String corName;
        public String orderCount;
        public String address;
    }

    /**
     * 服务项目
     */
    public static class SerArray {
        public String id;
        public String title;
        public String explain;
        public String price;
    }

    /**
     * 服务人员
     */
    public static class SettledArr {
        public String corName;
        public String experience;
    }

    /**
     * 任务评价
     */
    public static class TaskEva {
        public String username;
        public String evaluate;
        public String addtime; // 秒
    }
}
