/*
 * Carries one list entry plus paging data: contact and sharing fields, the sta status, three time
 * values, a nested UserList, and UI flags such as isOpen and isSelect. isOver reports the last
 * page once pageIndex reaches pageAll.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class MyList {
    public String phone;
    public String username;
    public String staphone;
    public String stausername;
    public int sta;//0  拒绝分享,1,同意,不能更改   2,取消分享,可继续申请  分享状态  3,同意分享,可以查看 这个人看了不用提示 就可以   4看了要提示v
    public int pageIndex, pageAll;
    public List<UserList> userList;
    public boolean isOpen;//控制展开收缩
    public int is_det;//全选
    /**
     * pageStart begins at 1, while pageIndex and pageAll start at 0.
     */
    public int pageStart = 1, is_see;
    public long addtime;//时间
    public long adtime;//时间
    public long edtime;//时间
    public String orderid;
    public String title;
    public boolean isSelect = false, is = false;

    public boolean isOver() {
        return pageIndex >= pageAll;
    }

    public static class UserList {

        public String id;
        public String uid;
        public String orderid;
        public long addtime;
        public String username;
        public String phone;

    }
}
