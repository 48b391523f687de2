/*
 * Decodes a QR code from an image file. getDecodeAbleBitmap reads the file downsampled so its
 * longer side is at most MAX_SIDE, and its pixels are copied into a luminance source. ZXing's
 * reader then tries a HybridBinarizer pass and a GlobalHistogramBinarizer pass, both with the
 * shared HINTS. The result is the decoded text, or null when the file cannot be decoded or neither
 * pass finds a code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 识别图片文件里的二维码
 */
public class QRCodeDecoder {

    /**
     * 图片较大时先缩到这个边长以内再识别
     */
    private static final int MAX_SIDE = 800;

    /**
     * Shared hints, filled once in the static block: QR codes only, a slower and more thorough
     * search, and UTF-8 text.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    /**
     * 同步识别，要在子线程调用。返回二维码内容，识别不出或读不了图片时返回 null。
     */
    public static String syncDecodeQRCode(String picturePath) {
        Bitmap bitmap = getDecodeAbleBitmap(picturePath);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel; an 800x600 bitmap needs 480000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (NotFoundException e) {
            // 换一种二值化再试一次
            try {
                // Same luminance source with different thresholding; the reader is reused for the
                // retry.
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
                return result.getText();
            } catch (NotFoundException e2) {
                return null;
            }
        }
    }

    /**
     * 读入图片，长边超过 MAX_SIDE 时按 2 的倍数缩小
     */
    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass that fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(picturePath, options);
        int sampleSize = 1;
        // E.g. for 3000x2000: 3000/1 = 3000 and 3000/2 = 1500 are too large, 3000/4 = 750 fits, so
        // sampleSize is 4 and about 750x500 is decoded.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // Second pass decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
