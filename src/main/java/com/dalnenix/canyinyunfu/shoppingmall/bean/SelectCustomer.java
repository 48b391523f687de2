/*
 * Holds a customer's uid, username and phone, and gives a status text taken from a string
 * resource.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SelectCustomer {

    public String uid;
    public String username;
    public String phone;

    /**
     * Returns the same resource string for every customer, whatever the fields hold.
     */
    public String getStatusStr() {

        return UiUtils.getString(R.string.text_1748);
    }
}
