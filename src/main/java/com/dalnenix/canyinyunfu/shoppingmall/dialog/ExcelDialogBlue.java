/*
 * Copies ExcelDialog, using the same dialog_excel layout, input check and listener contract, but
 * gives the confirm view the yuan_18dp_blue background. A non-empty entry goes to the listener and
 * the dialog stays open; empty input shows text_1811. btnCancel dismisses. titleText changes the
 * heading.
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
 * 功能描述 输入名称弹窗（蓝色确认按钮）
 */
public class ExcelDialogBlue extends BaseDialog {

    public ExcelDialogBlue(Context context) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_excel);
        EditText editText = findViewById(R.id.et);
        titleText = findViewById(R.id.titleText);
        // Replaces whatever background the layout gives the confirm view; this is the only
        // difference from ExcelDialog.
        findViewById(R.id.confirm).setBackground(context.getResources().getDrawable(R.drawable.yuan_18dp_blue));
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
                // No listener means the click is ignored and the dialog does not close.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(sceneName);
                }
            }
        });
    }

    ExcelDialogBlue.OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(ExcelDialogBlue.OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }
    /**
     * Set in the constructor; titleText(String) depends on it, so it works only after
     * construction.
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
