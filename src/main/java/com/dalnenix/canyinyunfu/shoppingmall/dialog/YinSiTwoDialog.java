/*
 * Builds a centered, full-width dialog from the yin_si_two_dialog layout, filling its text view
 * with three string resources where the middle one becomes a link that starts XieYiActivity. Its
 * two buttons hand taps straight to the callbacks stored through setOnConfirmListener and
 * setOnConfirmListener2, so all agree and decline behaviour lives in the caller. Register both
 * callbacks before a button can be tapped, since the handlers call them unchecked.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.XieYiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class YinSiTwoDialog extends BaseDialog {
    private final TextView text_view;
    /**
     * Called by the tong_yi button; stays null until setOnConfirmListener assigns it.
     */
    OnConfirmListener mOnConfirmListener;
    OnConfirmListener2 mOnConfirmListener2;

    public YinSiTwoDialog(final Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.yin_si_two_dialog);
        text_view = (TextView) findViewById(R.id.text_view);
        // The append order span1, span2, span3 decides where the link appears in the sentence.
        SpannableString span1 = new SpannableString(UiUtils.getString(R.string.text_1826));
        SpannableString span2 = new SpannableString(UiUtils.getString(R.string.text_1827));
        // Covering 0 to span2.length() makes the entire middle string clickable, and
        // SPAN_EXCLUSIVE_EXCLUSIVE stops neighbouring appended text from joining the link.
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, XieYiActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the standard link look first, then the fixed colour overrides only
                // the text colour.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5D9CEE"));
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString span3 = new SpannableString(UiUtils.getString(R.string.text_1828));
        text_view.append(span1);
        text_view.append(span2);
        text_view.append(span3);
        // LinkMovementMethod is what routes touches on the text view to the ClickableSpan.
        text_view.setMovementMethod(LinkMovementMethod.getInstance());

        //给同意和不同意按钮设置点击监听，接回调
        findViewById(R.id.tong_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnConfirmListener.onConfirm();
            }
        });
        findViewById(R.id.bu_tong_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnConfirmListener2.onConfirm2();
            }
        });
    }

    /**
     * 自定义Dialog监听器
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Each call overwrites the stored listener; the last one set wins.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    /**
     * 自定义Dialog监听器2
     */
    public interface OnConfirmListener2 {
        void onConfirm2();
    }

    /**
     * Overwrites the decline callback the same way.
     */
    public void setOnConfirmListener2(OnConfirmListener2 onConfirmListener2) {
        mOnConfirmListener2 = onConfirmListener2;
    }
}
