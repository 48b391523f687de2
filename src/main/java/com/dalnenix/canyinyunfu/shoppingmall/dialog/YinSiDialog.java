/*
 * Builds a centered, full-width dialog whose body joins three string resources in one TextView,
 * with only the middle piece clickable to open XieYiActivity. The agree and disagree buttons do
 * nothing themselves. Each one calls only the listener set through its matching setter. Callers
 * must register listeners to react, and to close the dialog if they want it closed.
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

/**
 * 隐私政策弹框（启动页同意链的第一个）。text_view1 是标题，text_view2 是带协议链接的正文，
 * 同意和不同意分别回调 OnConfirmListener 和 OnConfirmListener2。
 */
public class YinSiDialog extends BaseDialog {
    /**
     * Set by setOnConfirmListener and null until then, in which case a tap on the agree button is
     * ignored.
     */
    OnConfirmListener mOnConfirmListener;
    OnConfirmListener2 mOnConfirmListener2;

    public YinSiDialog(final Context context) {
        super(context);
        // Gravity and width go through BaseDialog's chained setters, with takeEffect closing the
        // chain, before the content view is set.
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.yin_si_dialog);
        TextView text_view1 = (TextView) findViewById(R.id.text_view1);
        TextView text_view2 = (TextView) findViewById(R.id.text_view2);
        text_view1.setText(UiUtils.getString(R.string.text_1161));

        // span1 and span3 get no span; they are appended unchanged on either side of span2.
        SpannableString span1 = new SpannableString(UiUtils.getString(R.string.text_1826));
        SpannableString span2 = new SpannableString(UiUtils.getString(R.string.text_1827));
        // 只有中间一段是链接，打开协议页
        span2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Starts the activity from the dialog's context; the dialog itself is not
                // dismissed here.
                Intent intent = new Intent(context, XieYiActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Calls super first so the default link drawing, such as the underline, is kept
                // and only the color is replaced.
                ds.setColor(Color.parseColor("#5D9CEE"));
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString span3 = new SpannableString(UiUtils.getString(R.string.text_1828));
        // append keeps each SpannableString's spans, so span2's click span survives in the
        // combined text.
        text_view2.append(span1);
        text_view2.append(span2);
        text_view2.append(span3);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the link would not respond.
        text_view2.setMovementMethod(LinkMovementMethod.getInstance());

        //给同意和不同意按钮设置点击监听，接回调
        findViewById(R.id.tong_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog is left to the listener; nothing here dismisses it.
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm();
                }
            }
        });
        findViewById(R.id.bu_tong_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener2 != null) {
                    mOnConfirmListener2.onConfirm2();
                }
            }
        });
    }

    /**
     * 同意
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Replaces any earlier listener; passing null turns the agree button into a no-op.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    /**
     * 不同意
     */
    public interface OnConfirmListener2 {
        void onConfirm2();
    }

    /**
     * Replaces any earlier listener; passing null turns the disagree button into a no-op.
     */
    public void setOnConfirmListener2(OnConfirmListener2 onConfirmListener2) {
        mOnConfirmListener2 = onConfirmListener2;
    }
}
