/*
 * Shows a centered, full-width confirm dialog for removing goods. qu_xiao only dismisses. que_ding
 * calls the listener and leaves the dialog open, so the caller must dismiss it.
 * setOnConfirmListener must be called before que_ding can be clicked, because the listener is
 * invoked without a null check.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 功能描述 删除商品确认弹窗
 */
public class DeleteGoodsDialog extends BaseDialog {

    public DeleteGoodsDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.delete_goods_dialog);
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; closing the dialog after a delete is the caller's job.
                mOnConfirmListener.onConfirm();
            }
        });
    }
    /**
     * Required before que_ding is clicked.
     */
    DeleteGoodsDialog.OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(DeleteGoodsDialog.OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    //声明onConfirm接口，交给当前操作的Activity/Fragment去编写实现逻辑
    public interface OnConfirmListener{
        void onConfirm();
    }
}
