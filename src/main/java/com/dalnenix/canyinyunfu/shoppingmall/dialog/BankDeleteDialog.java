/*
 * Shows a centered, full-width dialog with two buttons. Cancel closes it. Confirm calls the
 * listener given to setOnConfirmListener without closing the dialog. A listener has to be set
 * before confirm is pressed, and that listener decides whether to dismiss.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public class BankDeleteDialog extends BaseDialog {
    BankDeleteDialog.OnConfirmListener mOnConfirmListener;

    public BankDeleteDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_bank_delete);

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here, so closing it after a confirm is left to the
                // listener.
                mOnConfirmListener.onConfirm();
            }
        });
    }

    /**
     * 监听确定按钮
     *
     * @param mOnConfirmListener
     */
    public void setOnConfirmListener(BankDeleteDialog.OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    //接口回调
    public interface OnConfirmListener {
        void onConfirm();
    }
}
