/*
 * Shows a one-field input dialog in the phone_adviser_dialog layout, with its title, hint and
 * button text replaced. Confirm passes the typed text to the listener, or shows a toast when the
 * field is empty. Neither path dismisses the dialog. Editing the text hides any error that
 * setTextError displayed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SetTimeDialog extends BaseDialog {

    OnConfirmListener mOnConfirmListener;

    private final EditText et_phone;

    private Context contexts;
    private TextView bangding_title;
    private TextView errorText;

    private TextView que_ding;

    private LinearLayoutCompat editLay;

    public SetTimeDialog(Context context) {
        super(context);
        this.contexts = context;
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        // Shares its layout with another dialog, so the texts set below override that layout's
        // own.
        setContentView(R.layout.phone_adviser_dialog);
        et_phone = (EditText) findViewById(R.id.et_phone);
        bangding_title = (TextView) findViewById(R.id.bangding_title);
        errorText = (TextView) findViewById(R.id.errorText);
        editLay = (LinearLayoutCompat) findViewById(R.id.editLay);
        que_ding = (TextView) findViewById(R.id.que_ding);

        bangding_title.setText(UiUtils.getString(R.string.text_2219));
        et_phone.setHint(UiUtils.getString(R.string.text_2220));
        que_ding.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确定
                String id = et_phone.getText().toString();

                // Only a zero-length string is rejected; text made only of spaces is passed on
                // unchanged.
                if (TextUtils.isEmpty(id)) {

                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2221), 0);
                } else {
                    // Nothing happens when no listener is set; dismissing after a valid entry is
                    // left to the caller.
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm(id);
                    }
                }

            }
        });


        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any edit hides the error and restores the normal field background.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //取消掉错误信息
                setTextError("", 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * 设置输入框的错误提示
     */
    public void setTextError(String message, int status) {
        // Status 0 hides the message and sets the normal background. Status 1 shows the message
        // with a red-outlined background. Other values change nothing.
        if (status == 0) {
            errorText.setVisibility(View.GONE);
            editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui));
        } else if (status == 1) {
            //错误提示
            errorText.setText(message);
            errorText.setVisibility(View.VISIBLE);
            editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui_redline));
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String id);
    }
}
