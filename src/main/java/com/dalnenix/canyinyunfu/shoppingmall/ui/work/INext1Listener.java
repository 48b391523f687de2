/*
 * Callback for the first step of two application forms, with one method per form.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

/**
 * 申请表第一步填完后的回调。
 * next 用于申请加盟（ApplyToJoin1Fragment），next2 用于申请服务商/师傅（ApplyToFuwushang1Fragment），
 * 每个调用方只实现自己用的那个。
 */
public interface INext1Listener {

    /**
     * Both methods have empty default bodies, so an implementer overrides only the one its form
     * calls.
     */
    default void next(String name, String newphone, String yh, String sfz, String address,
                      String hy, String jn, String jd, String ys, int is_cuss) {
    }

    default void next2(String nameman2, String namegongsi2, String yezhizhao2, String name2,
                       String newphone2, String oldphone2, String iden2, String address2,
                       String industry2, String experience2, String position2, String synopsis2,
                       String lxphone2, int status) {
    }
}
