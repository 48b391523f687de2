/*
 * Pairs an attribute id with a count; Gson maps the JSON keys attrid and num onto these fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiAttr implements Serializable {
    @SerializedName("attrid")
    public String attrid;

    @SerializedName("num")
    public int num;
}
