package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class SceneD {


    public List<MyLis> list;


    public static class MyLis {
        public String tem_id;
        public String scene_id;

        private String scenetitle;

        public String getScenetitle() {
            return scenetitle;
        }

        public void setScenetitle(String scenetitle) {
            this.scenetitle = scenetitle;
        }

        public boolean isOpen;


        public List<Arr> arr;
        public boolean isSele = false;

        /**
         * Null arr gives false, but an empty list gives true because the loop never runs. Example:
         * three entries with one unselected gives false.
         */
        public boolean isAll() {
            if (arr == null) {
                return false;
            }
            for (Arr item : arr) {
                if (!item.isSelect) {
                    return false;
                }
            }
            return true;
        }

    }

    public static class Arr {

        public String tem_id;
        public String scene_id;
        public String unit_one;
        public String unit_two;
        public String scenetitle;
        public boolean isSelect = false;
        public int num = 1;//默认选择1箱 起购
        public int num2 = 1;//默认选择1瓶 起购

    }
}
