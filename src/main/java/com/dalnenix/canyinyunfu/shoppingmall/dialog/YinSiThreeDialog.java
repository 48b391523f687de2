/*
 * Shows a centered, full-width consent dialog whose text is three string resources appended in
 * order, with the middle piece a tappable link that opens XieYiActivity. The agree and decline
 * buttons only forward taps to the callbacks registered through setOnConfirmListener and
 * setOnConfirmListener2, so the caller decides what each choice does. Both callbacks must be set
 * before a button is tapped, because the click handlers call them without a null check.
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

public class YinSiThreeDialog extends BaseDialog {
    private final TextView text_view;
    /**
     * Invoked by the agree button; null until setOnConfirmListener is called.
     */
    OnConfirmListener mOnConfirmListener;
    OnConfirmListener2 mOnConfirmListener2;

    public YinSiThreeDialog(final Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.yin_si_three_dialog);
        text_view = (TextView) findViewById(R.id.text_view);
        // Only span2 carries a span, so after the three appends only the middle text reacts to
        // taps and span1 and span3 stay plain.
        SpannableString span1 = new SpannableString(UiUtils.getString(R.string.text_1826));
        SpannableString span2 = new SpannableString(UiUtils.getString(R.string.text_1827));
        // The span runs from 0 to span2.length(), the whole middle string, and the exclusive flags
        // keep text appended around it out of the link.
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, XieYiActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link styling such as the underline, and
                // the colour set next replaces the default link colour.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#5D9CEE"));
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString span3 = new SpannableString(UiUtils.getString(R.string.text_1828));
        text_view.append(span1);
        text_view.append(span2);
        text_view.append(span3);
        // Without LinkMovementMethod the link is drawn but taps never reach the span's onClick.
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
     * A later call replaces the earlier listener, so only the most recent one receives agree taps.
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
     * Same replacement rule as setOnConfirmListener, applied to the decline button.
     */
    public void setOnConfirmListener2(OnConfirmListener2 onConfirmListener2) {
        mOnConfirmListener2 = onConfirmListener2;
    }
}
