/*
 * Centered dialog collecting one or two numeric quantities, each labelled with its unit. The
 * constructor prefills both fields and hides the second row when dw2 is empty. Confirm checks that
 * the required fields are filled and hands both strings to the registered OnConfirmListener. The
 * dialog does not close itself on confirm; closing is left to the listener or the cancel button.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class NumTwoDialog extends BaseDialog {
    OnConfirmListener mOnConfirmListener;
    private final EditText et_one;
    private final EditText et_two;
    private final TextView text_dw1;
    private final TextView text_dw2;
    private final TextView text_name;
    private final LinearLayout rl1;
    private final LinearLayout rl2;

    /**
     * 两个数量输入对话框，第二个单位为空时隐藏第二行
     */
    public NumTwoDialog(Context mContext, final String dw1, final String dw2, String num1, String num2, String textName) {
        super(mContext);

        setGravity(Gravity.CENTER).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.num_two_dialog);
        et_one = findViewById(R.id.et_one);
        et_two = findViewById(R.id.et_two);
        text_dw1 = findViewById(R.id.text_dw1);
        text_dw2 = findViewById(R.id.text_dw2);
        text_name = findViewById(R.id.text_name);
        text_name.setText(textName);
        et_one.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Both fields accept digits only and are filtered by InputFilterMinMax with bounds 1 and
        // 99999.
        et_one.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});
        et_two.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_two.setFilters(new InputFilter[]{new InputFilterMinMax(1, 99999)});
        rl1 = findViewById(R.id.rl1);
        rl2 = findViewById(R.id.rl2);
        et_one.setText(num1);
        et_two.setText(num2);
        text_dw1.setText(dw1);
        text_dw2.setText(dw2);
        // An empty or null second unit hides its row, and the same test makes the second field
        // optional on confirm.
        if (TextUtils.isEmpty(dw2)) {
            rl2.setVisibility(View.GONE);
        }
        findViewById(R.id.qu_xiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String one = et_one.getText().toString();
                String two = et_two.getText().toString();
                // An empty first field always blocks confirm. The second is checked only when dw2
                // is set, so with one row, two may be passed on as an empty string.
                if (TextUtils.isEmpty(one)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1814), Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.isEmpty(dw2)) {
                    if (TextUtils.isEmpty(two)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1814), Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // Called without a null check, so setOnConfirmListener must run before the user
                // can tap confirm.
                mOnConfirmListener.onConfirm(one, two);
            }
        });

    }


    /**
     * 设置数量选择监听
     *
     * @param listener 监听器
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mOnConfirmListener = listener;
    }


    public interface OnConfirmListener {
        void onConfirm(String num1, String num2);
    }
}
