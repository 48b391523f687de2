/*
 * Unchecked exception holding a status code and message; the message also goes to
 * RuntimeException, so getMessage returns it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

/**
 * 接口返回的业务错误：status 不为 0 时的状态码和提示
 */
public class ApiException extends RuntimeException {

    public int code;
    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
