/*
 * Shows a centered, full-width message dialog whose text is fixed once, from the constructor
 * argument, into the layout's text view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 *
 * 提示弹窗
 */
public class FenxiangSuccessDialog extends BaseDialog {

    private TextView koulingtext;
    OnConfirmListener mOnConfirmListener;

    /**
     * The text is applied immediately after the layout is inflated and is not changed later by
     * this class.
     */
    public FenxiangSuccessDialog(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.fenxiang_success_dialog);
        TextView textview = findViewById(R.id.text);
        textview.setText(text);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
