/*
 * Shows a centered dialog with one text field. The field's content goes to the listener when
 * confirm is clicked. Empty text shows text_1811 instead, and a missing listener makes confirm do
 * nothing. Confirm leaves the dialog open, so the caller dismisses it; btnCancel only closes.
 * titleText sets the heading text.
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
 * 功能描述 输入名称弹窗
 */
public class ExcelDialog extends BaseDialog {

    public ExcelDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_excel);
        EditText editText = findViewById(R.id.et);
        titleText = findViewById(R.id.titleText);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sceneName = editText.getText().toString();
                if (TextUtils.isEmpty(sceneName)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1811), 0);
                    return;
                }
                // Without a listener the entry is dropped and the dialog stays open.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(sceneName);
                }
            }
        });
    }

    ExcelDialog.OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(ExcelDialog.OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
    /**
     * Set in the constructor, so titleText(String) can be called any time after construction.
     */
    TextView titleText;
    public void titleText(String title) {
        titleText.setText(title);

    }
    //声明onConfirm接口，交给当前操作的Activity/Fragment去编写实现逻辑
    public interface OnConfirmListener {
        void onConfirm(String message);
    }
}
