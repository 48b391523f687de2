/*
 * Describes scenes as a tree: a list of Scene entries, each holding DepartList entries, each of
 * which holds Mall.Arr items. The toString methods print these levels, and a Scene's text nests
 * its departments' text through the ArrayList's own toString.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SceneList {


    public String locktime;
    public List<Scene> scene;

    public static class Scene {

        public String scene_id;
        public String scenetitle;


        public ArrayList<DepartList> arr;


        @Override
        public String toString() {
            return "Scene{" +
                    "scene_id='" + scene_id + '\'' +
                    ", scenetitle='" + scenetitle + '\'' +
                    ", arr=" + arr +
                    '}';
        }
    }

    /**
     * Marked Serializable, but writing one to a stream succeeds only if every Mall.Arr in arr is
     * serializable too.
     */
    public static class DepartList implements Serializable {

        @Override
        public String toString() {
            return "DepartList{" +
                    "arr=" + arr +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", pid='" + pid + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }

        public ArrayList<Mall.Arr> arr;

        public String id;
        public String title;
        public String pid;
        public String icon;
    }

}
