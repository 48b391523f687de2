/*
 * Collects a phone number in a centred, full-width dialog and hands any non-empty entry to the
 * listener registered through setOnConfirmListener. The caller switches the title and hint between
 * three modes with settext, and reports a rejected number with setTextError. Every edit in the
 * field resets that error state, so the error stays visible only until the user types again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * Centred, full-width dialog that collects a phone number and passes it to the confirm listener.
 * It never dismisses itself on confirm, so the caller decides when to close it or to show an error
 * through setTextError.
 */
public class PhoneAdviserDialog extends BaseDialog {

    /**
     * Optional callback; while it is null the confirm button still validates the input but reports
     * nothing.
     */
    OnConfirmListener mOnConfirmListener;
    private final EditText et_phone;
    private TextView bangding_title, errorText;
    private LinearLayoutCompat editLay;
    /**
     * Kept from the constructor so setTextError can load its background drawables.
     */
    private Context contexts;

    public PhoneAdviserDialog(Context context) {
        super(context);
        this.contexts = context;
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.phone_adviser_dialog);
        et_phone = findViewById(R.id.et_phone);
        bangding_title = findViewById(R.id.bangding_title);
        errorText = findViewById(R.id.errorText);
        editLay = findViewById(R.id.editLay);

        // Cancel only dismisses; nothing is reported to the listener.
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed on exactly as typed, with no trimming or format check, so
                // only a fully empty field is rejected.
                String phone = et_phone.getText().toString();
                // On empty input a toast is shown and the method returns, so the listener is not
                // called and the dialog stays open.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1815),0);
                    return;
                }
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(phone);
                }
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including one made with setText, hides the error line and restores
                // the grey background; the empty title is ignored in mode 0.
                setTextError("", 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only 0, 2 and 4 are handled; 2 and 4 share the same hint and differ only in title, and any
     * other value leaves both views unchanged.
     */
    public void settext(int count) {
        switch (count) {
            case 0:
                bangding_title.setText(UiUtils.getString(R.string.text_1816));
                et_phone.setHint(UiUtils.getString(R.string.text_1817));
                break;
            case 2:
                bangding_title.setText(UiUtils.getString(R.string.text_1773));
                et_phone.setHint(UiUtils.getString(R.string.text_1774));
                break;
            case 4:
                bangding_title.setText(UiUtils.getString(R.string.text_1527));
                et_phone.setHint(UiUtils.getString(R.string.text_1774));
                break;
        }
    }

    /**
     * Mode 0 hides the error line and restores the plain background, ignoring title; mode 1 shows
     * title under a red-outlined input; any other count changes nothing.
     */
    public void setTextError(String title, int count) {
        switch (count) {
            case 0://留空
                errorText.setVisibility(View.GONE);
                editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui));
                break;
            case 1://显示
                errorText.setText(title);
                errorText.setVisibility(View.VISIBLE);
                editLay.setBackground(contexts.getResources().getDrawable(R.drawable.yuan_8dp_hui_redline));
                break;
        }
    }

    /**
     * Passing null turns the confirm button back into a validation-only check.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener){
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String phone);
    }
}
