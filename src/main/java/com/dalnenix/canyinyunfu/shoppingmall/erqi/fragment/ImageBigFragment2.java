/*
 * Reuses BannerFragment2 by overriding its three hooks: another layout, a separate pause action,
 * and an empty image tap. The one-argument constructor passes a null list and position 0, which
 * the superclass stores in the arguments.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.BannerBean;

/**
 * 大图浏览（BigMageActivity）的一页：与 BannerFragment2 相同的图片和视频播放，用 videoviewlay2
 * （可双击放大的 DoubleScaleImageView），收到 "com.video.bigzanting" 时暂停。已在大图里，
 * 点图片不再跳转。
 */
public class ImageBigFragment2 extends BannerFragment2 {

    public ImageBigFragment2() {
    }

    public ImageBigFragment2(BannerBean bannerBean) {
        super(bannerBean, null, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videoviewlay2;
    }

    @Override
    protected String pauseAction() {
        return "com.video.bigzanting";
    }

    @Override
    protected void onImageClick() {
    }
}
