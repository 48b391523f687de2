/*
 * Centred, full-width dialog that reads a fee name and an amount from the two EditTexts in
 * dialog_apply_fujiafei. Cancel only dismisses. Confirm trims both values and, at the first empty
 * one, shows its hint toast and stops. Otherwise it passes both values to mOnConfirmListener, and
 * the dialog stays open.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 申请附加费弹窗：输入附加费名称（name）和金额（et），确认时交给监听，由调用方提交。
 * 两项都要填写，空的只提示。
 */
public class FujiafeiDialog extends BaseDialog {

    /**
     * May be null, in which case confirm still validates but reports nothing.
     */
    OnConfirmListener mOnConfirmListener;

    public FujiafeiDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_apply_fujiafei);
        final EditText name = findViewById(R.id.name);
        final EditText et = findViewById(R.id.et);
        // Shows a decimal number keyboard; the amount is still handed on as the trimmed string,
        // not parsed.
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = name.getText().toString().trim();
                String money = et.getText().toString().trim();
                // The name is checked before the amount, so with both empty only the name hint
                // appears.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.screens_fujiafei_name_hint), 0);
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.screens_fujiafei_money_hint), 0);
                    return;
                }
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(title, money);
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    /**
     * Receives the trimmed, non-empty name and amount.
     */
    public interface OnConfirmListener {
        void onConfirm(String title, String money);
    }
}
