// Stand-in for Qiniu's ResponseInfo: the outcome of one upload (HTTP status, or -1 when the
// request failed, and the error text).
package com.qiniu.android.http;

public final class ResponseInfo {

    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
