/*
 * Hashes bytes with MD5 via MessageDigest and hex-encodes the 16-byte digest as lowercase text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5 {

    /**
     * buffer 的 MD5，32 位小写十六进制
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255 and %02x pads to two digits, so -1
                // becomes "ff" and 5 becomes "05".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }
}
