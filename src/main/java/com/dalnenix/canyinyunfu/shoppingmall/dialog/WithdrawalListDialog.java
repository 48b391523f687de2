/*
 * Shows a read-only summary of one withdrawal record, built from values passed in as text; nothing
 * is fetched here. The voucher name is appended to a fixed image host prefix and loaded into the
 * drawee view. The close button only dismisses the popup.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 提现记录详情：金额、银行卡、状态；已完成（type "1"）且有凭证时显示转账凭证图，
 * 有备注（如驳回原因）时显示备注行。
 */
public class WithdrawalListDialog extends BaseDialog {

    public WithdrawalListDialog(Context context, String zprice, String bank, String status, String voucher, String remarks, String type) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.withdrawal_list_dialog);
        ((TextView) findViewById(R.id.text1)).setText(zprice);
        ((TextView) findViewById(R.id.text2)).setText(bank);
        ((TextView) findViewById(R.id.text3)).setText(status);
        ((TextView) findViewById(R.id.text4)).setText(remarks);

        View llc1 = findViewById(R.id.llc1);
        View llc2 = findViewById(R.id.llc2);
        SimpleDraweeView imageView = findViewById(R.id.image_view);
        // Both conditions must hold, so a type other than "1" hides the image even when a voucher
        // exists; a null type is handled because the literal is on the left of equals.
        if ("1".equals(type) && !TextUtils.isEmpty(voucher)) {
            llc1.setVisibility(View.VISIBLE);
            imageView.setImageURI("http://image.mall.example/" + voucher);
        } else {
            llc1.setVisibility(View.GONE);
        }
        // Remarks are set on text4 above in every case; this line only hides the whole row when
        // they are null or empty.
        llc2.setVisibility(TextUtils.isEmpty(remarks) ? View.GONE : View.VISIBLE);

        findViewById(R.id.guan_bi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
