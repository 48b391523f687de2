/*
 * Wraps a list of Order entries, each holding id, title, add time, phone and username as strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class DiscountManager {

    public List<Order> order;

    public static class Order {
        public String id;
        public String title;
        public String addtime;
        public String phone;
        public String username;
    }
}
