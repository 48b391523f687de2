/*
 * First step of account cancellation. It builds an agreement sentence whose middle span opens
 * ZhuXiaoXieYiActivity, a row that toggles agreeState, and a button that acts only once the user
 * has agreed. When agreed, the button asks the server about the current user. If krevenue, order
 * and isUser are all 0 it opens AccountCancellationTwoActivity; otherwise it passes those three
 * values to AccountCancellationFiveActivity and closes this screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CancellationPDBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountCancellationActivity extends BaseActivity {

    /**
     * 1 means not agreed and 2 means agreed, and the click handlers only ever switch between these
     * two values. It starts at 1, so the first tap on the row agrees.
     */
    int agreeState = 1;
    private TextView text_view,zhu_xiao;
    private LinearLayoutCompat llc;
    private ImageView image_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1138));
        text_view = findViewById(R.id.text_view);
        llc = findViewById(R.id.llc);
        zhu_xiao = findViewById(R.id.zhu_xiao);
        image_view = findViewById(R.id.image_view);

        // The three strings are appended in order to form one sentence, and only the middle one is
        // clickable.
        SpannableString spannableString = new SpannableString(UiUtils.getString(R.string.text_1162));

        SpannableString spannableString1 = new SpannableString(UiUtils.getString(R.string.text_1163));
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, ZhuXiaoXieYiActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The colour is set after super so it replaces the default link colour the
                // superclass applies.
                ds.setColor(Color.parseColor("#5D9CEE"));
            }
        }, 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString(UiUtils.getString(R.string.text_1164));
        text_view.append(spannableString);
        text_view.append(spannableString1);
        text_view.append(spannableString2);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        text_view.setMovementMethod(LinkMovementMethod.getInstance());

        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the checkbox icon, the button background and the button text
                // colour together, so the look of the button always matches agreeState.
                if (agreeState == 1) {
                    image_view.setImageResource(R.drawable.ic_check_box_sel);
                    zhu_xiao.setBackgroundResource(R.drawable.yuan_20dp);
                    zhu_xiao.setTextColor(Color.parseColor("#FFFFFF"));
                    agreeState = 2;
                } else if (agreeState == 2) {
                    image_view.setImageResource(R.drawable.ic_check_box_nor);
                    zhu_xiao.setBackgroundResource(R.drawable.yuan_20dp_hui);
                    zhu_xiao.setTextColor(Color.parseColor("#666666"));
                    agreeState = 1;
                }
            }
        });

        zhu_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreeState == 2) {
                    checkCancellable();
                } else if (agreeState == 1) {
                    // While not agreed, a tap only shows the text_1165 toast and no request is
                    // made.
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1165),0);
                }
            }
        });
    }

    public void checkCancellable() {
        // Integer.parseInt throws NumberFormatException when the stored user id is empty or not
        // numeric, and nothing here catches it.
        OkHttpUtils.getInstance().getCancellationPD(Integer.parseInt(UserUtils.getUserId()), new Observer<CancellationPDBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CancellationPDBean cancellationPDBean) {
                // All three values must be 0 to continue. Example: krevenue 0, order 2 and isUser
                // 0 goes to the Five screen with those values.
                if (cancellationPDBean.getData().getKrevenue() == 0 && cancellationPDBean.getData().getOrder() == 0 && cancellationPDBean.getData().getIsUser() == 0) {
                    Intent intent = new Intent(mContext, AccountCancellationTwoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AccountCancellationFiveActivity.class);
                    intent.putExtra("krevenue",cancellationPDBean.getData().getKrevenue());
                    intent.putExtra("order",cancellationPDBean.getData().getOrder());
                    intent.putExtra("isUser",cancellationPDBean.getData().getIsUser());
                    startActivity(intent);
                    // Only this branch finishes the activity; on the Two path this screen stays in
                    // the back stack.
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
