/*
 * Shows a centered, full-width dialog whose body is the data string passed in. Cancel closes it.
 * Confirm calls the listener set through setOnConfirmListener and does not dismiss, so that
 * listener must be set before confirm is pressed and decides when the dialog closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 绑定顾问弹框
 */
public class BindAdviserDialog extends BaseDialog {
    OnConfirmListener mOnConfirmListener;
    /**
     * Kept as a field so the body view stays reachable after construction. It is filled once from
     * data.
     */
    TextView textNeirong;

    public BindAdviserDialog(Context context, String data) {
        super(context);

        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.bind_adviser_dialog);

        textNeirong = (TextView) findViewById(R.id.textNeirong);
        textNeirong.setText(data);

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog remains visible after this call unless the listener dismisses it.
                mOnConfirmListener.onConfirm();
            }
        });
    }

    /**
     * 监听确定按钮
     *
     * @param mOnConfirmListener
     */
    public void setOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    //接口回调
    public interface OnConfirmListener {
        void onConfirm();
    }
}
