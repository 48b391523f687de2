/*
 * Holds a scene list: data holds ListBean entries with scene_id and scenetitle from the server,
 * plus a local flag toggled through setIs. ChoiceSceneBean extends this class and reuses the same
 * fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 首页场景 (购物车选择清单场景)
 */

public class CartSceneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String scene_id;
            private String scenetitle;
            /**
             * A boolean field, so every entry starts false unless something sets it.
             */
            private boolean is; // 本地选中状态

            public String getScene_id() {
                return scene_id;
            }

            public String getScenetitle() {
                return scenetitle;
            }

            public boolean isIs() {
                return is;
            }

            /**
             * Nothing here clears the other entries, so any rule that only one scene is chosen
             * must be kept by the caller.
             */
            public void setIs(boolean is) {
                this.is = is;
            }
        }
    }
}
