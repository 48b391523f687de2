/*
 * Offers two follow-up actions for a goods attribute in a centred dialog. One shows the
 * attribute's details in GoodsDetaledDialog and the other opens MyListActivity for the goods. Each
 * choice, and the close icon, dismisses this dialog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;

public class SceneGoodsAttrDialog extends BaseDialog {

   String s = "";

    /**
     * goodsId and attr are only forwarded to the next screen or dialog, never shown here.
     */
    public SceneGoodsAttrDialog(final Context context, final String goodsId, final String attr) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_cart_detailed_add);
        ImageView tui = findViewById(R.id.tui);
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView detailed = findViewById(R.id.text_view1);
        TextView goodsList = findViewById(R.id.text_view2);
        detailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog is dismissed before the details dialog opens, so the two are never
                // on screen together.
                dismiss();
                new GoodsDetaledDialog(context,attr).show();
            }
        });
        goodsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list screen with goodsId, attr and the fixed values 3 and 2, then
                // dismisses this dialog.
                MyListActivity.scene(context, goodsId, attr,3,2);
                dismiss();
            }
        });
    }
}
