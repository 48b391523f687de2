/*
 * Shows a centered dialog where a price can be lowered. It displays the original price and a limit
 * equal to money minus sup_discount_rate, formatted by Api.decimalFormat. lengthFilter limits the
 * input to two decimal places. On que_ding, a non-empty entry at or below the formatted limit goes
 * to the listener, and a larger one shows text_1810. The dialog never closes itself on confirm;
 * only a click on llc1 dismisses it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 功能描述 改价
 */
public class DiscountPriceGialog extends BaseDialog {

    public DiscountPriceGialog(Context context, String money, String sup_discount_rate) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.item_diacount_price);
        findViewById(R.id.llc1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clicks on llc2 are caught and do nothing.
        findViewById(R.id.llc2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView confirmButton = (TextView) findViewById(R.id.que_ding);
        TextView price_one = (TextView) findViewById(R.id.price_one);
        TextView price_two = (TextView) findViewById(R.id.price_two);
        price_one.setText(UiUtils.getString(R.string.text_1808) + money);
        // Both arguments must parse as doubles, or the constructor throws. For example, money
        // "100" and sup_discount_rate "20" give a limit of 80.
        double maxPrice = Double.parseDouble(money) - Double.parseDouble(sup_discount_rate);
        // The entry is later checked against this formatted text, not the raw double, so the limit
        // enforced is the one on screen.
        String maxPriceText = Api.decimalFormat.format(maxPrice);
        price_two.setText(UiUtils.getString(R.string.text_1809) + maxPriceText);
        EditText priceInput = (EditText) findViewById(R.id.et_verification_code);
        // setFilters replaces any filters set in the layout, leaving lengthFilter as the only one.
        priceInput.setFilters(new InputFilter[]{lengthFilter});
        new LoadingDialog(context);
        priceInput.setMinEms(1);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = priceInput.getText().toString();
                // An empty field shows text_1730 and stops before any parsing.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1730), 0);
                    return;
                }
                // With no listener set, clicking que_ding does nothing, not even the over-limit
                // toast.
                if (mOnConfirmListener != null) {
                    // With a limit of "80", "80" and "79.99" reach the listener, while "80.5" only
                    // shows the toast. The entry must parse as a double.
                    if (Double.parseDouble(code) <= Double.parseDouble(maxPriceText)) {
                        mOnConfirmListener.onConfirm(code);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1810), 0);
                    }
                }
            }
        });
    }


    DiscountPriceGialog.OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(DiscountPriceGialog.OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    //声明onConfirm接口，交给当前操作的Activity/Fragment去编写实现逻辑
    public interface OnConfirmListener {
        void onConfirm(String message);
    }

    /**
     * A "." typed into an empty field becomes "0.". Once the text already has two digits after the
     * dot, further keystrokes after the dot are dropped: "12.34" plus "5" stays "12.34".
     */
    private final InputFilter lengthFilter = new InputFilter() {

        // Returning null accepts the typed text as it is, and returning "" drops it.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            //小数点后输入两位
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] splitArray = dest.toString().split("\\.");
            // The dstart check blocks only edits after the dot. So "12.34" still accepts a digit
            // at the front and becomes "912.34". Text without a dot splits into one part and is
            // never blocked here.
            if (splitArray.length > 1 && splitArray[1].length() == 2 && dstart > dest.toString().indexOf('.')) {
                return "";
            }

            return null;
        }
    };

    /**
     * Works like lengthFilter with a set number of decimals, but once that count is reached it
     * blocks input at any position, including before the dot.
     */
    class MyInputFilter implements InputFilter {

        int dotLength;

        public MyInputFilter(int dotLength) {

            this.dotLength = dotLength;

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            //小数点后输入位数控制
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] splitArray = dest.toString().split("\\.");

            // With dotLength 2, "5.12" rejects every further keystroke, even one typed before the
            // dot.
            if (splitArray.length > 1 && splitArray[1].length() == dotLength) {
                return "";
            }

            return null;
        }
    }
}
