/*
 * Models a supplier entry with a title, a contact person and a list of brands, all as public
 * fields filled from outside. Contact and Brands are inner, non-static classes, so each of their
 * instances is tied to an enclosing GongyingshangBean.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean;

import java.util.List;

public class GongyingshangBean {

    public String id;
    public String title;
    public String brands_id;
    public String query;
    public Contact contact;
    public List<Brands> brandsName;
    public String is_im;

    @Override
    public String toString() {
        // Builds a debug string from every field except is_im. The contact and each list element
        // print through their own toString, and a null field prints as null.
        return "GongyingshangBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", brands_id='" + brands_id + '\'' +
                ", query='" + query + '\'' +
                ", contact=" + contact +
                ", brandsName=" + brandsName +
                '}';
    }

    public class Contact {

        public String name;
        public String phone;
        public String position;

        @Override
        public String toString() {
            return "Contact{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", position='" + position + '\'' +
                    '}';
        }
    }


    public class Brands {

        public String id;
        public String name;

        @Override
        public String toString() {
            return "Brands{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
