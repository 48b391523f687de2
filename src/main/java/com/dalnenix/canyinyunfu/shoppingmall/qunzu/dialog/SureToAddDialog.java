/*
 * Shows a centred yes/no dialog on the shared see_save_dialog layout, titled with a string
 * resource followed by a question mark. Only the que_ding button notifies the listener set through
 * setOnConfirmListener, always with "100"; qu_xiao just dismisses.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 确定添加
 */
public class SureToAddDialog extends BaseDialog {


    private Context contexts;
    /**
     * May stay null; que_ding then only dismisses the dialog.
     */
    OnConfirmListener mOnConfirmListener;

    public SureToAddDialog(Context context) {
        super(context);
        contexts = context;

        setGravity(Gravity.CENTER)
                .setWidth(-1)
                .takeEffect();
        setContentView(R.layout.see_save_dialog);
        TextView tvs=findViewById(R.id.bangding_title);
        tvs.setText(UiUtils.getString(R.string.text_2206)+"?");

        // Closing through qu_xiao sends no callback, so a listener hears nothing when this button
        // is used.
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before dismiss, while the dialog is still showing.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("100");
                }

                dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }


    public interface OnConfirmListener {

        void onConfirm(String type);

    }


}
