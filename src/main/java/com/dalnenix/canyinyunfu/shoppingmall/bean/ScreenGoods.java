/*
 * Carries the options for filtering goods: attribute groups with a title, each holding values that
 * hold child values, plus a list of brands.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class ScreenGoods {

    public List<AttrArr> attrArr;
    public List<BrandsList> brandsList;


    public static class AttrArr {
        public String attrTitle;

        public List<Attrson> attrson;
    }

    public static class Attrson {
        public String id;
        public String val;
        public String attr_id;
        public List<Arr> arr;
    }

    /**
     * isSelect defaults to false and is the only field in this tree that is not text, giving each
     * child value its own selection state.
     */
    public static class Arr {
        public String id;
        public String val;
        public String attr_id;
        public String pid;

        public boolean isSelect;
    }

    public static class BrandsList {
        public String id;
        public String name;
        public String nameeg;
    }

}
