package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnenix.canyinyunfu.shoppingmall.widget.ApplyToJoinLayout;

/**
 * 服务商入驻流程的步骤标志，与 ApplyToJoinLayout 相同的外观。
 * 序号由 setSelect / setnoSelect 给出（1、2、3）：setSelect 显示为当前步骤（红色），
 * setnoSelect 显示为其他步骤（灰色）。
 */
public class ApplyToFuwushangLayout extends ApplyToJoinLayout {

    public ApplyToFuwushangLayout(Context context) {
        super(context);
    }

    public ApplyToFuwushangLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param text 步骤名称
     */
    public void setLogo(String text) {
        setLabel(text);
    }

    /**
     * @param step 步骤序号，从 1 开始
     */
    @Override
    public void setSelect(int step) {
        setNumber(step);
        showSelected(true);
    }

    /**
     * @param step 步骤序号，从 1 开始
     */
    public void setnoSelect(int step) {
        setNumber(step);
        showSelected(false);
    }
}
