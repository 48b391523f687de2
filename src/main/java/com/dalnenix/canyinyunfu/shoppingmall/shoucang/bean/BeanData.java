/*
 * Pairs a time string with a list of LiulanLogBean entries; toString returns just that time
 * string.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

import java.util.List;

public class BeanData {
    public String stime;

    public List<LiulanLogBean> listLog;

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public List<LiulanLogBean> getListLog() {
        return listLog;
    }

    public void setListLog(List<LiulanLogBean> listLog) {
        this.listLog = listLog;
    }

    @Override
    public String toString() {
        // Returns stime itself, so a bean with no time gives null here.
        return stime;
    }
}
