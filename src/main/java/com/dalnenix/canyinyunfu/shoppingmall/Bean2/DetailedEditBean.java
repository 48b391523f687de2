/*
 * Carries only a status int, which reads 0 when the reply omits it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 清单备注修改 结果
 */

public class DetailedEditBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
