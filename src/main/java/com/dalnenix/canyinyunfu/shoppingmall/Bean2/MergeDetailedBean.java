/*
 * Carries only a status int, and that value reads 0 when the reply omits it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 清单合并 结果
 */

public class MergeDetailedBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
