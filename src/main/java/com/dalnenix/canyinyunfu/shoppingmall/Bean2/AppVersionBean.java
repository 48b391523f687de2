/*
 * Holds the version-check reply: a status plus a DataBean with a numeric version_code, a display
 * version string, a name, a download location, a description and a force flag. All of these are
 * read-only through getters.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 版本检测
 */

public class AppVersionBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only numeric version field here; version and force are strings and would need
         * parsing before any numeric comparison.
         */
        private int version_code;
        private String version;
        private String name;
        private String download;
        private String describe;
        /**
         * A string, not a boolean, so callers compare its text rather than test it directly; it is
         * null when the reply lacks it.
         */
        private String force; // 是否强制更新

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion() {
            return version;
        }

        public String getName() {
            return name;
        }

        public String getDownload() {
            return download;
        }

        public String getDescribe() {
            return describe;
        }

        public String getForce() {
            return force;
        }
    }
}
