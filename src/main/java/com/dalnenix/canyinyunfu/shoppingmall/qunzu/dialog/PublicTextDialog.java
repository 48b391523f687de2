/*
 * Confirmation dialog whose title shows the text the caller passes in, built on the
 * see_save_dialog layout. Cancel dismisses it. Confirm calls the listener with an empty string and
 * leaves the dialog open, so the listener decides when to close it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;

public class PublicTextDialog extends BaseDialog {

     private Context contexts;


    public PublicTextDialog(Context contexts, String text) {
        super(contexts);
        this.contexts = contexts;
        setGravity(Gravity.CENTER).setWidth(-1).takeEffect();
        setContentView(R.layout.see_save_dialog);
        TextView bangding_title =  findViewById(R.id.bangding_title);
        // The title is set once here; later changes to the caller's string do not update the
        // dialog.
        bangding_title.setText(text);
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not call dismiss, so a listener that never dismisses leaves the
                // dialog on screen.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("");
                }
            }
        });
    }


    OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String text);

    }


}
