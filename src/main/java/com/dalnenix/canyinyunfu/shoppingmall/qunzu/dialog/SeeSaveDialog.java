/*
 * Confirmation dialog built from the see_save_dialog layout with fixed text. Cancel dismisses it.
 * Confirm passes an empty string to the listener and leaves the dialog open, so closing it is up
 * to the listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;

public class SeeSaveDialog extends BaseDialog {

     private Context contexts;


    public SeeSaveDialog(Context contexts) {
        super(contexts);
        this.contexts = contexts;
        setGravity(Gravity.CENTER).setWidth(-1).takeEffect();
        setContentView(R.layout.see_save_dialog);
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument is always an empty string here, so listeners cannot tell anything
                // from its value.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("");
                }
            }
        });
    }


    /**
     * Stays null until setOnConfirmListener is called; until then confirm has no effect.
     */
    OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String text);

    }


}
