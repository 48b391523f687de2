/*
 * Shows a centered phone-number dialog with cancel and confirm buttons and an inline error line
 * under the input. Confirm reads the field; an empty field gets a toast, and any other text goes
 * to the registered OnConfirmListener. Each edit to the field calls setTextError("", 0), so an
 * error the listener showed disappears as soon as the user types again. If no listener is set,
 * confirm does nothing for non-empty input.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class AddUserDialog extends BaseDialog {

     private final EditText et_phone;
     private Context contexts;
     private TextView errorText,bangding_title;
    private LinearLayoutCompat editLay;

    public AddUserDialog(Context contexts) {
        super(contexts);
        // Kept so setTextError can load the border drawables after construction.
        this.contexts = contexts;
        setGravity(Gravity.CENTER).setWidth(-1).takeEffect();
        setContentView(R.layout.phone_adviser_dialog);
        // These lookups must follow setContentView; before the layout is set, findViewById would
        // return null and the later setText calls would fail.
        et_phone =  findViewById(R.id.et_phone);//输入手机号码
        bangding_title =  findViewById(R.id.bangding_title);
        errorText =  findViewById(R.id.errorText);//异常文本提示
        editLay =  findViewById(R.id.editLay);

        bangding_title.setText(UiUtils.getString(R.string.text_2272));
        et_phone.setHint(UiUtils.getString(R.string.text_1759));

        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phones = et_phone.getText().toString();
                // TextUtils.isEmpty only catches zero-length text, so input such as "   " passes
                // this check and reaches the listener unchanged.
                if (TextUtils.isEmpty(phones)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1815),0);
                }else {
                    // The dialog stays open after confirm; the listener decides whether to dismiss
                    // it or call setTextError(message, 1).
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm(phones);
                    }
                }
            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change, including changes made in code, and resets the field
                // to its normal look.
                setTextError("",0);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Status 0 hides the message and restores the grey border; status 1 shows the message with the
     * red-line border; any other status leaves both as they are.
     */
    public void setTextError(String message, int status){
        if (status==0){
            errorText.setVisibility(View.GONE);
            editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui));
        }else if (status==1){
            errorText.setText(message);
            errorText.setVisibility(View.VISIBLE);
            editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui_redline));
        }
    }


    /**
     * Stays null until setOnConfirmListener is called; the confirm handler checks for null, so
     * there is no crash when it is unset.
     */
    OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(String phone);

    }


}
