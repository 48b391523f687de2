/*
 * Holds one carousel entry as an image path and an optional video path, both plain strings with no
 * checks. Being Serializable lets BannerFragment2 pass it through fragment arguments.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.bean;

import java.io.Serializable;

/**
 * 轮播的一页: 图片, 有视频时还有视频地址
 */
public class BannerBean implements Serializable {

    private String images;
    private String video;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
