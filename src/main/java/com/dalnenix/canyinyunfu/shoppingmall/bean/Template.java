/*
 * Describes one template by id, image and title, all held as text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Template {

    public String tem_id;
    public String tem_img;
    public String tem_title;
}
