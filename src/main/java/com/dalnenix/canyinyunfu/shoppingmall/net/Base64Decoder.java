/*
 * Thin wrapper over Android's Base64.decode with DEFAULT flags, which tolerate line breaks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.util.Base64;

/**
 * Base64 解码
 */
public class Base64Decoder {

    /**
     * 解码 Base64 文字（可含换行）
     */
    public static byte[] decodeToBytes(String input) {
        return Base64.decode(input, Base64.DEFAULT);
    }
}
