// Stand-in for the websocket library's Base64 utility: Base64 encoding on java.util.Base64.
package com.moor.imkf.java_websocket.util;

public class Base64 {

    /** Encodes to Base64 text on one line, with padding. */
    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
