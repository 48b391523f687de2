/*
 * Verifies a phone number given by the caller with an SMS code. The get-code control asks the
 * server to send a code and starts its countdown only after the request succeeds. The confirm
 * button checks that a code was typed and hands the phone and code to the listener. The dialog
 * never dismisses itself on confirm, so the caller checks the code and closes it.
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;

public class SendCodeGialog extends BaseDialog {

    /**
     * Optional; without it, confirm only validates that a code was entered.
     */
    OnConfirmListener mOnConfirmListener;
    private final CountDownTextView mTvGetVerificationCode;
    /**
     * Created on the first addCall; holds every code request started from this dialog.
     */
    private Set<Call<?>> mCallSet;
    private TextView title;

    public SendCodeGialog(final Context context, final String phone, String titles) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_send_code);
        TextView confirmBtn = findViewById(R.id.que_ding);
        TextView qu_xiao = findViewById(R.id.qu_xiao);
        title = findViewById(R.id.title);

        // A null or empty titles keeps the title text from the layout.
        if (!TextUtils.isEmpty(titles)) {
            title.setText(titles);
        }
        final EditText etVerificationCode = findViewById(R.id.et_verification_code);

        new LoadingDialog(context);
        mTvGetVerificationCode = findViewById(R.id.tv_get_verification_code);

        qu_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is fixed at construction; if it is empty, an error toast is shown and
                // no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
                    return;
                }
                // The phone and the fixed value "3" are sent to the sendcode endpoint.
                Call<Base<String>> call = NetClient.getInstance().createApiService()
                        .sendcode(phone,"3");
                addCall(call);

                call.enqueue(new CommonCallback<String>() {

                    @Override
                    public void onSuccess(String base) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1818),1);
                        // The countdown starts only on success, so a failed request leaves the
                        // control ready to tap again.
                        mTvGetVerificationCode.startCountDown();
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is not trimmed, so a code of only spaces passes the empty check.
                String code = etVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1819),0);
                    return;
                }
                if (mOnConfirmListener != null) {
                    // The phone passed on is the one given at construction, not one typed by the
                    // user.
                    mOnConfirmListener.onConfirm(phone, code);
                }
            }
        });
    }

    /**
     * The set is created on first use; as a HashSet it holds each call once.
     */
    protected void addCall(Call<?> call) {
        if (mCallSet == null) {
            mCallSet = new HashSet<>();
        }
        mCallSet.add(call);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }



    public interface OnConfirmListener {
        void onConfirm(String phone, String code);
    }
}
