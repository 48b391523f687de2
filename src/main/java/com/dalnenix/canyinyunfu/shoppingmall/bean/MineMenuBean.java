/*
 * Holds one menu entry. It has a position code that MineAdapter uses to pick an icon, a display
 * name, two counts that MineAdapter shows as badges (kexiNum for code 3, qdxiNum for code 6), and
 * a uuidy value. Fields are filled either by the five-argument constructor or by setters after the
 * no-argument one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class MineMenuBean {
    private int position;
    private String name;
    /**
     * Package-private, so classes in this package can read these directly as well as through the
     * getters.
     */
    int kexiNum, qdxiNum, uuidy;

    public int getUuidy() {
        return uuidy;
    }

    public void setUuidy(int uuidy) {
        this.uuidy = uuidy;
    }

    public int getKexiNum() {
        return kexiNum;
    }

    public void setKexiNum(int kexiNum) {
        this.kexiNum = kexiNum;
    }

    public int getQdxiNum() {
        return qdxiNum;
    }

    public void setQdxiNum(int qdxiNum) {
        this.qdxiNum = qdxiNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public MineMenuBean() {
    }

    public MineMenuBean(int position, String name, int kexiNum, int qdxiNum, int uuidy) {
        this.position = position;
        this.name = name;
        this.kexiNum = kexiNum;
        this.qdxiNum = qdxiNum;
        this.uuidy = uuidy;
    }


}
