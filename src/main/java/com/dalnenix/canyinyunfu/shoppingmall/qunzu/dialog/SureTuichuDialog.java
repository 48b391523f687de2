/*
 * Displays a centred confirmation dialog that reuses the see_save_dialog layout, with a title read
 * from a string resource. The que_ding button calls the registered listener with "100" and then
 * dismisses; qu_xiao dismisses without any callback.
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
 * 退出
 */
public class SureTuichuDialog extends BaseDialog {


    private Context contexts;
    /**
     * Set through setOnConfirmListener after construction; a null listener makes que_ding behave
     * like qu_xiao.
     */
    OnConfirmListener mOnConfirmListener;

    public SureTuichuDialog(Context context) {
        super(context);
        contexts = context;

        setGravity(Gravity.CENTER)
                .setWidth(-1)
                .takeEffect();
        setContentView(R.layout.see_save_dialog);
        TextView bangding_title=findViewById(R.id.bangding_title);
        bangding_title.setText(UiUtils.getString(R.string.text_2229));

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The type argument is always "100" here, so a listener learns nothing from it
                // beyond the fact that que_ding was pressed.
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
