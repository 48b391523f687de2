/*
 * Collects a name for a merged list in a centred, full-width popup. Cancel closes it, and confirm
 * checks the trimmed name and then hands it to the listener together with the ids string from the
 * constructor. Confirm never closes the dialog itself, so the registered listener has to dismiss
 * it. Subclasses can replace the title and the listener after super returns.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 合并清单弹窗：输入合并后新清单的名称。确认时把名称和构造时传入的清单 id 串（逗号分隔）
 * 交给监听，由调用方提交并在成功后关闭。
 */
public class MergeDialog extends BaseDialog {

    /**
     * Package-private so that subclasses can set it. It stays null until setOnConfirmListener is
     * called, and while it is null a valid confirm does nothing.
     */
    OnConfirmListener mOnConfirmListener;

    public MergeDialog(Context context, final String ids) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_create_list);
        TextView popTitle = findViewById(R.id.popTitle);
        popTitle.setText(UiUtils.getString(R.string.screens_merge_title));
        final EditText et = findViewById(R.id.et);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et.getText().toString().trim();
                // A name made only of spaces is empty after trim and is rejected here; for
                // example, "   " shows the prompt and returns.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1993), 0);
                    return;
                }
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(name, ids);
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String newsName, String mid);
    }
}
