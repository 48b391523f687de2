/*
 * Plain SurfaceView subclass with the two standard constructors so it can be used in XML layouts;
 * it adds no behaviour of its own.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * 拍照页（fragment_paizhao）的预览面。相机是设备：这个 SurfaceView 不打开任何相机，
 * 只作为布局里的预览区域，不产生照片。
 */
public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
