/*
 * Serializable billing record whose two helpers turn the integer type and state codes into
 * localized strings through UiUtils.getString.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.Serializable;

public class Billing implements Serializable {
    public String id;
    public String title;
    public String number;
    public String address;
    public String phone;
    public String bankname;
    public String bankacc;
    public int type;

    public int state;

    public int unit;

    public String stateid;
    public boolean isSelect = false;


    /**
     * Type 1 maps to text_1221; every other value, including 0, maps to text_1222.
     */
    public String getTypeStr() {
        return UiUtils.getString(type == 1 ? R.string.text_1221 : R.string.text_1222);
    }

    /**
     * State 1 maps to text_1240; any other value maps to text_1239.
     */
    public String getStateStr() {
        return UiUtils.getString(state == 1 ? R.string.text_1240 : R.string.text_1239);
    }
}
