/*
 * Offers the same two choices on the item_cart_detailed_add layout, but for a single order id
 * string instead of a list. The first button closes this dialog and shows a new CreateListDialog
 * for the order. The second opens MyListActivity.rela for it and then closes. The close image only
 * dismisses.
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

public class CartDetailedAddTwoDialog extends BaseDialog {

    String joinedIds = "";

    public CartDetailedAddTwoDialog(Context context, String orderid) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_cart_detailed_add);

        ImageView tui = (ImageView) findViewById(R.id.tui);
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView1 = (TextView) findViewById(R.id.text_view1);
        TextView textView2 = (TextView) findViewById(R.id.text_view2);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // orderid is parsed on each tap rather than in the constructor. A non-numeric id
                // therefore throws NumberFormatException only when a button is pressed, not when
                // the dialog is built.
                new CreateListDialog(context, Integer.parseInt(orderid)).show();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is parsed again here, separately from the other button's handler,
                // with the same numeric requirement.
                MyListActivity.rela(context, Integer.parseInt(orderid), 1, 1);
                dismiss();
            }
        });
    }
}
