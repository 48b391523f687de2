/*
 * Fills a bottom-aligned, full-width dialog with the fields of one Billing record, one TextView
 * per field. Everything is set once in the constructor, and no click handlers are added here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;

public class BillingDetailDialog extends BaseDialog {

    public BillingDetailDialog (Context context, final Billing billing) {
        super(context);

        setGravity(Gravity.BOTTOM).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_billing_detail);

        TextView type = (TextView) findViewById(R.id.type);
        TextView title = (TextView) findViewById(R.id.title);
        TextView number = (TextView) findViewById(R.id.number);
        TextView bankname = (TextView) findViewById(R.id.bankname);
        TextView address = (TextView) findViewById(R.id.address);
        TextView phone = (TextView) findViewById(R.id.phone);

        type.setText(billing.getTypeStr());
        title.setText(billing.title);
        number.setText(billing.number);
        // Bank name and account share one view as "name/account". When the bank name is empty the
        // view is cleared even if an account exists, so bankname "" with bankacc "123" shows
        // nothing.
        if (TextUtils.isEmpty(billing.bankname)) {
            bankname.setText("");
        } else {
            bankname.setText(billing.bankname + "/" + billing.bankacc);
        }
        address.setText(billing.address);
        phone.setText(billing.phone);
    }
}
