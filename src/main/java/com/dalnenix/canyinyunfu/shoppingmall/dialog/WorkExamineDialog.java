/*
 * Shows a fixed notice with one button, which closes the popup and then notifies the caller
 * through OnConfirmListener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 申请加入提交成功后的"审核中"提示框。点击确定按钮回调 OnConfirmListener，由调用方关闭页面。
 */
public class WorkExamineDialog extends BaseDialog {
    /**
     * Null until setOnConfirmListener is called.
     */
    OnConfirmListener mOnConfirmListener;

    public WorkExamineDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_work_examine);
        findViewById(R.id.text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so the listener is called after the dialog has
                // been asked to close; with no listener set, the tap only closes the dialog.
                dismiss();
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
