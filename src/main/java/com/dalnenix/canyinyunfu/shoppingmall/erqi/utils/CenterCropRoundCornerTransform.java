/*
 * Glide transformation that centre-crops to the target size through CenterCrop and then rounds the
 * corners of that result by the given radius. equals, hashCode and updateDiskCacheKey all depend
 * on the class identity and the radius. Glide therefore treats two instances with the same radius
 * as one cache entry and different radii as different entries.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：先居中裁剪，再切圆角（半径 px）
 */
public class CenterCropRoundCornerTransform extends CenterCrop {

    /**
     * Fixed identifier fed into the hash and the disk cache key; changing it makes earlier cached
     * results unmatched.
     */
    private static final String ID = "com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final output size.
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform
                && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, so radius 8 and radius 16 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
