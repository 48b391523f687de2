/*
 * Asks for a shipping amount in a centred, full-width popup. The optional title replaces the
 * layout's text only when it is non-empty, the field accepts decimal numbers, and confirm hands
 * the trimmed text to the listener. Nothing in this class closes the dialog after a confirm.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 设置运费弹窗：标题由调用方传入（设置运费 / 修改运费），确认时把输入的金额交给监听，
 * 由调用方提交并关闭。空输入只提示，不回调。
 */
public class SetYunfeiDialog extends BaseDialog {

    /**
     * Null until it is set; while it is null, confirm returns silently after the empty check.
     */
    OnConfirmListener mOnConfirmListener;

    public SetYunfeiDialog(Context context, String titles) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_set_yunfei);
        TextView title = findViewById(R.id.title);
        // A null or empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(titles)) {
            title.setText(titles);
        }
        final EditText etMoney = findViewById(R.id.et_verification_code);
        // 金额：数字和小数点
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here. The amount is passed on as a String such as
                // "12.50", and any parsing or range check is left to the listener.
                String money = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2170), 0);
                    return;
                }
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(money);
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String money);
    }
}
