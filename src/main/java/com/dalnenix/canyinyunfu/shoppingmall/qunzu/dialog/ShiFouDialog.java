/*
 * Shows a two-button dialog with a caller-supplied title. The buttons report fixed strings to the
 * listener: "50" from qu_xiao, labelled text_1779, and "100" from que_ding, labelled text_2236.
 * Neither button dismisses the dialog, and with no listener set, taps do nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class ShiFouDialog extends BaseDialog {

    OnConfirmListener mOnConfirmListener;
    private Context contexts;

    public ShiFouDialog(Context context, String title) {
        super(context);
        this.contexts = context;
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.see_save_dialog);
        TextView bangding_title = (TextView) findViewById(R.id.bangding_title);
        TextView qu_xiao1 = (TextView) findViewById(R.id.qu_xiao);
        TextView que_ding1 = (TextView) findViewById(R.id.que_ding);

        bangding_title.setText(title);
        qu_xiao1.setText(UiUtils.getString(R.string.text_1779));
        que_ding1.setText(UiUtils.getString(R.string.text_2236));

        // Reports "50" and leaves closing the dialog to the listener.
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("50");
                }
            }
        });
        // Reports "100" and leaves closing the dialog to the listener.
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm("100");
                }
            }
        });

    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String id);
    }
}
