/*
 * Holds one follow entry: id, details text, uid, a numeric addtime and a list of image strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class followDetailSee {

    public String id;
    public String details;
    public String uid;
    public long addtime;
    public List<String> img;
}
