/*
 * Shows a centred confirmation dialog built from the see_save_dialog layout, with its title text
 * taken from a string resource. Either button reports the choice to the listener registered
 * through setOnConfirmListener and then dismisses the dialog. A caller tells the two buttons apart
 * only by the code string it receives.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SureDeleteDialog extends BaseDialog {


    private Context contexts;
    /**
     * Optional; when it is null a button click still dismisses the dialog but nobody is told.
     */
    OnConfirmListener mOnConfirmListener;

    public SureDeleteDialog(Context context) {
        super(context);
        contexts = context;

        setGravity(Gravity.CENTER)
                .setWidth(-1)
                .takeEffect();
        setContentView(R.layout.see_save_dialog);
        TextView bangding_title=findViewById(R.id.bangding_title);
        bangding_title.setText(UiUtils.getString(R.string.text_2226));

        // qu_xiao sends "200" while que_ding below sends "100"; these two literals are the only
        // values this dialog ever passes to onConfirm.
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("200");
                }
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
