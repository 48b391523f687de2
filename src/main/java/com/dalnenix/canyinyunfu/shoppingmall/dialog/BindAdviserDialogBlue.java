/*
 * Uses the same bind_adviser_dialog layout and flow as BindAdviserDialog, but gives the confirm
 * button the yuan_18dp_blue background. The body shows the data string and cancel closes the
 * dialog. Confirm calls the listener without closing, so the listener must be set beforehand and
 * handles dismissal.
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
public class BindAdviserDialogBlue extends BaseDialog {
    OnConfirmListener mOnConfirmListener;
    TextView textNeirong;

    public BindAdviserDialogBlue(Context context, String data) {
        super(context);

        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.bind_adviser_dialog);

        textNeirong = (TextView) findViewById(R.id.textNeirong);
        textNeirong.setText(data);

        // The layout is shared with the other bind dialog, so the blue background is applied in
        // code. It must run after setContentView, because the button does not exist before then.
        findViewById(R.id.que_ding).setBackground(context.getResources().getDrawable(R.drawable.yuan_18dp_blue));

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so the listener chooses whether to close it.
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
