/*
 * Holds up to six characters in mPassword and mirrors them in six TextView boxes, each filled box
 * showing MASK. add, remove and clear keep the box contents in step with mPassword's length. add
 * notifies the listener when the sixth character lands.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.databinding.ViewPayEditBinding;

/**
 * 6位支付密码输入框：view_pay_edit 的六个格子。数字只能由 add 写入（通常来自 Keyboard），
 * 每个已输入的格子显示一个圆点；第6位写入后回调 OnInputFinishedListener。
 */
public class PayEditText extends LinearLayout {

    private static final int LENGTH = 6;
    private static final String MASK = "●";

    private final TextView[] mBoxes;
    /**
     * Invariant: its length equals the number of boxes showing MASK, from 0 to LENGTH.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private OnInputFinishedListener mOnInputFinishedListener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPayEditBinding binding = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        mBoxes = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3,
                binding.tvPay4, binding.tvPay5, binding.tvPay6};
    }

    /**
     * 追加一位。已满6位时忽略；写满第6位时回调一次完整密码。
     */
    public void add(String value) {
        if (mPassword.length() >= LENGTH || value == null || value.isEmpty()) {
            return;
        }
        // The box at the current length is the next empty one, so it is marked before the append
        // moves the length on.
        mBoxes[mPassword.length()].setText(MASK);
        mPassword.append(value);
        // Fires only on the step from five to six, since any later add returns early; remove or
        // clear must run before another callback can happen.
        if (mPassword.length() == LENGTH && mOnInputFinishedListener != null) {
            mOnInputFinishedListener.onInputFinished(mPassword.toString());
        }
    }

    /**
     * 删除最后一位，为空时不做任何事。
     */
    public void remove() {
        if (mPassword.length() == 0) {
            return;
        }
        mPassword.deleteCharAt(mPassword.length() - 1);
        // After the delete, the length indexes the box just vacated, e.g. going from 4 to 3 clears
        // mBoxes[3].
        mBoxes[mPassword.length()].setText("");
    }

    /**
     * 清空全部格子，例如两次输入不一致时重新输入。
     */
    public void clear() {
        // Does not call the listener.
        mPassword.setLength(0);
        for (TextView box : mBoxes) {
            box.setText("");
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener onInputFinishedListener) {
        mOnInputFinishedListener = onInputFinishedListener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
