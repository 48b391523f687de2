/*
 * Customer record whose getString turns the comtype code into a localized label.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class Customer {

    public String username;
    public String phone;
    public String uid;
    public int comtype;

    /**
     * comtype 0 gives text_1748 and 1 gives text_1800; any other value, such as 2 or -1, gives
     * text_1801.
     */
    public String getString() {
        if (comtype == 0) {
            return UiUtils.getString(R.string.text_1748);
        } else if (comtype == 1) {
            return UiUtils.getString(R.string.text_1800);
        }else{
            return UiUtils.getString(R.string.text_1801);
        }
    }
}
