/*
 * Shows one text field under a title given by the caller. The title is used as the heading and is
 * also appended to a fixed hint prefix, so a title of "Email" gives the hint prefix followed by
 * "Email". The confirm button gets a blue rounded background, and cancel simply closes the popup.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 单行输入弹窗（蓝色确认按钮），用 dialog_excel 布局，标题由调用方传入。
 * 确认时把去掉首尾空格的输入交给监听，是否为空、何时关闭都由调用方决定。
 */
public class TextInputOneDialogBlue extends BaseDialog {

    OnConfirmListener mOnConfirmListener;

    public TextInputOneDialogBlue(Context context, String title) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_excel);
        // editText is effectively final, which is what lets the anonymous click listener below
        // read it.
        EditText editText = findViewById(R.id.et);
        TextView titleText = findViewById(R.id.titleText);
        titleText.setText(title);
        editText.setHint(UiUtils.getString(R.string.text_1598) + title);
        // Only the background is replaced; the button's text and size still come from
        // dialog_excel.
        findViewById(R.id.confirm).setBackground(context.getResources().getDrawable(R.drawable.yuan_18dp_blue));
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on confirm does nothing and the dialog stays open.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(editText.getText().toString().trim());
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String result);
    }
}
