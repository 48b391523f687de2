package com.dalnenix.canyinyunfu.shoppingmall.bean;

/**
 * 个人中心接口的加密返回: data 是 AES 加密的字符串, 由 AesUtils.decrypt2 解开后是 UserInfoBean 的 JSON
 */

public class UserInfoBean2 {

    public String data;
}
