/*
 * Shows a centered, full-width confirmation of an address built from a name, a phone, region parts
 * and a detail string. Each row is hidden when its value is empty. The region row shows sheng, shi
 * and xian joined into one string. Cancel only closes the dialog. Confirm hands the same values to
 * AddEditAddressActivity.setDialogText, with the region parts already merged, and then closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.AddEditAddressActivity;

public class AddressDialog extends BaseDialog {

    public AddressDialog(Context context, final String sheng, final String shi, final String xian, final String jie, final String names, final String phone, final String address) {
        super(context);

        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_address);

        TextView dialogname = (TextView) findViewById(R.id.dialog_name);
        TextView dialogphone = (TextView) findViewById(R.id.dialog_phone);
        TextView dialogsheng = (TextView) findViewById(R.id.dialog_sheng);
        TextView dialogaddress = (TextView) findViewById(R.id.dialog_address);
        LinearLayout layoutName = (LinearLayout) findViewById(R.id.dialog_name_lay);
        LinearLayout layoutPhone = (LinearLayout) findViewById(R.id.dialog_phone_lay);
        LinearLayout layoutSheng = (LinearLayout) findViewById(R.id.dialog_sheng_lay);
        LinearLayout layoutAddress = (LinearLayout) findViewById(R.id.dialog_address_lay);

        dialogname.setText(names);
        dialogphone.setText(phone);
        // Parts are joined with no separator, so "A", "B" and "C" display as "ABC". The jie value
        // is never part of the displayed text.
        dialogsheng.setText(sheng + shi + xian);
        dialogaddress.setText(address);
        if (TextUtils.isEmpty(names)) {
            layoutName.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(phone)) {
            layoutPhone.setVisibility(View.GONE);
        }
        // The region row is hidden only when all four parts are empty. A non-empty jie alone keeps
        // the row visible, even though its text comes from the other three.
        if (TextUtils.isEmpty(sheng) && TextUtils.isEmpty(shi) && TextUtils.isEmpty(xian) && TextUtils.isEmpty(jie)) {
            layoutSheng.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(address)) {
            layoutAddress.setVisibility(View.GONE);
        }
        findViewById(R.id.dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the merged region string rather than the separate parts, so the receiver
                // gets exactly the text the dialog displayed.
                AddEditAddressActivity.setDialogText(names, phone, sheng + shi + xian, address);
                dismiss();
            }
        });
    }
}
