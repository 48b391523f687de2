/*
 * Third step of account cancellation: the user picks a reason from a radio group, may type a note,
 * and taps a confirm area that sends the cancellation request. The radio listener and the confirm
 * listener share the reasonType field. It starts at 1 (nothing picked), becomes 2 for the first
 * five buttons and 3 for the sixth. The confirm handler reads it to decide whether to warn, send
 * at once, or first require non-empty text. A server status of 0 clears the local login and opens
 * the fourth step screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CancellationBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountCancellationThreeActivity extends BaseActivity {
    private RadioGroup radio_group;
    private TextView text_view;
    private LinearLayoutCompat llc;
    private EditText edit;
    private TextView text_num;
    /**
     * Selection state read by the confirm handler: 1 means no reason chosen yet, 2 means one of
     * radio_button1 to radio_button5, and 3 means radio_button6, which also requires text in the
     * edit field.
     */
    int reasonType = 1;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1138));
        
        radio_group = findViewById(R.id.radio_group);
        text_view = findViewById(R.id.text_view);
        llc = findViewById(R.id.llc);
        edit = findViewById(R.id.edit);
        text_num = findViewById(R.id.text_num);

        /**
         * 监听选择哪一项
         */
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any listed button restyles the confirm text with the filled background and white
                // text to show a reason is chosen, and only the sixth case sets reasonType to 3.
                // An id not listed leaves both the style and reasonType unchanged.
                switch (checkedId) {
                    case R.id.radio_button1:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 2;
                        break;
                    case R.id.radio_button2:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 2;
                        break;
                    case R.id.radio_button3:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 2;
                        break;
                    case R.id.radio_button4:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 2;
                        break;
                    case R.id.radio_button5:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 2;
                        break;
                    case R.id.radio_button6:
                        text_view.setBackgroundResource(R.drawable.yuan_20dp);
                        text_view.setTextColor(Color.WHITE);
                        reasonType = 3;
                        break;
                }
            }
        });

        /**
         * 文本框监听
         */
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text, so typing 12 characters shows "12/50";
                // this watcher only displays the 50 and does not enforce it.
                int length = s.toString().length();
                text_num.setText(length +"/50");
            }
        });

        /**
         * 确定
         */
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with no button checked, reasonType is still 1 and only a toast appears;
                // after checking radio_button6 with an empty box, the text_1218 toast appears
                // instead of a request.
                if(reasonType == 1){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2071),0);
                }else if(reasonType == 2){
                   cancelAccount();
                }else if(reasonType == 3 ){
                    // The check is untrimmed, so a note of only spaces counts as filled.
                    if(!TextUtils.isEmpty(edit.getText().toString())){
                        cancelAccount();
                    }else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1218),0);
                    }
                }
            }
        });
    }

    /**
     * 账号注销
     */
    public void cancelAccount() {
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer, before any request is made. Only the user id is passed here; the chosen reason
        // and the typed note are not.
        OkHttpUtils.getInstance().getCancellation(Integer.parseInt(UserUtils.getUserId()), new Observer<CancellationBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CancellationBean cancellationBean) {
                // The server message is shown for every response, whether or not it reports
                // success.
                ToastUtils.showToastNew(cancellationBean.getMsg(),0);
                // Only status 0 counts as success. The local session is cleared before the next
                // screen opens, and this activity itself is not finished here.
                if(cancellationBean.getStatus() == 0){
                    //退出登录
                    UserUtils.loginOut();
                    Intent intent = new Intent(mContext,AccountCancellationFourActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures show a generic string, and the user stays logged in on
                // this screen.
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166),0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation_three;
    }

}
