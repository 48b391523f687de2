/*
 * Holds one selectable time option as an integer id, a display name, a checked flag and a time
 * string. The fields are public and also have getters and setters, so either path reads and writes
 * the same state.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

public class TimeBean {
    public int ids;
    public String names;
    public boolean cheaked;
    public String time;


    /**
     * Starts unchecked. ids stays 0, and names and time stay null until set.
     */
    public TimeBean() {
        this.cheaked = false;
    }

    public TimeBean(int ids, String names, boolean cheaked, String time) {
        this.ids = ids;
        this.names = names;
        this.cheaked = cheaked;
        this.time = time;
    }


    public int getIds() {
        return ids;
    }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public boolean isCheaked() {
        return cheaked;
    }

    public void setCheaked(boolean cheaked) {
        this.cheaked = cheaked;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
