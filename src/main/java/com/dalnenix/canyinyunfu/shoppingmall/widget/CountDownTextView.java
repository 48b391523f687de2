/*
 * A text view that, once startCountDown runs, disables itself and shows the remaining seconds
 * through widget_count_down every second for 60 seconds. mTimer also serves as the counting flag:
 * it is non-null from the start until reset. reset is called when the timer finishes or when
 * release runs. It restores the text saved at the start and re-enables the view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 获取验证码按钮：startCountDown 后 60 秒内不可点击，每秒显示剩余秒数，
 * 结束后恢复原来的文字并重新可点。页面销毁时调用 release 停止计时。
 */
public class CountDownTextView extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private CountDownTimer mTimer;
    private CharSequence mNormalText;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始倒计时。已在倒计时中时不重新开始。
     */
    public void startCountDown() {
        if (mTimer != null) {
            return;
        }
        // Saved before the first tick replaces it, so reset can bring it back.
        mNormalText = getText();
        setEnabled(false);
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60 and the last one 1.
                long seconds = (millisUntilFinished + INTERVAL_MILLIS - 1) / INTERVAL_MILLIS;
                // For example, 59,990 ms left gives (59990+999)/1000 = 60, and 10 ms left gives 1.
                setText(getContext().getString(R.string.widget_count_down, seconds));
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        mTimer.start();
    }

    /**
     * 停止倒计时并恢复原文字；未开始时什么也不做。
     */
    public void release() {
        if (mTimer != null) {
            mTimer.cancel();
            reset();
        }
    }

    private void reset() {
        // Cleared first, so startCountDown can run again and performClick lets clicks through.
        mTimer = null;
        setText(mNormalText);
        setEnabled(true);
    }

    /**
     * A click while counting down is ignored, also when it comes from performClick.
     */
    @Override
    public boolean performClick() {
        if (mTimer != null) {
            // Returning false reports that no click was handled.
            return false;
        }
        return super.performClick();
    }
}
