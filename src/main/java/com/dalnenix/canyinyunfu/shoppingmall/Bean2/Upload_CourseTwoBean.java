/*
 * Holds data with a single image string; getData may be null, so check it before calling getImage.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 上传图片 返回Bean
 */

public class Upload_CourseTwoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        //返回图片的key
        private String image;

        public String getImage() {
            return image;
        }
    }
}
