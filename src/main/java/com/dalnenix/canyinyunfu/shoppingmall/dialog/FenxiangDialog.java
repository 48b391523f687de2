/*
 * Shows a centered, full-width prompt whose main text is set and read back through one TextView.
 * Its close button only dismisses the dialog. Its confirm button only notifies the registered
 * listener, so the caller decides whether to dismiss.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 *
 * 提示弹窗
 */
public class FenxiangDialog extends BaseDialog {

    /**
     * Single holder of the displayed text, so setKouling and getKouling always act on the same
     * view.
     */
    private TextView koulingtext;
    OnConfirmListener mOnConfirmListener;

    public FenxiangDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.fenxiang_kouling_dialog);
        koulingtext = findViewById(R.id.koulingtext);
        // 关闭弹窗
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 确认弹窗
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after confirm, and a listener must be set before this
                // button is tapped.
                mOnConfirmListener.onConfirm();
            }
        });
    }

    public void setKouling(String kouling) {
        koulingtext.setText(kouling);
    }

    public String getKouling() {
        // Returns whatever the view currently shows, including text set through setKouling.
        return  koulingtext.getText().toString();
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
