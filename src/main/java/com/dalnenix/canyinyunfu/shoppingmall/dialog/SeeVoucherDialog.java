/*
 * Shows a voucher image in a centred, full-width dialog that closes when the image is tapped.
 * Glide loads the image from the voucher path added to a fixed base address.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class SeeVoucherDialog extends BaseDialog {

    private final ImageView image_view;

    public SeeVoucherDialog(Context context, String voucher) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.see_voucher_dialog);
        image_view = findViewById(R.id.image_view);
        // voucher is added after the base path as given, with no encoding. The same placeholder
        // drawable is shown while loading and if the load fails, and centerCrop fills the view by
        // cropping the image.
        Glide.with(context)
                .load("http://image.shop.example/" + voucher)
                    .placeholder(R.drawable.zwt_spxq)
                    .error(R.drawable.zwt_spxq)
                    .centerCrop()
                .into(image_view);

        // Tapping the image is the close action this class sets up.
        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
