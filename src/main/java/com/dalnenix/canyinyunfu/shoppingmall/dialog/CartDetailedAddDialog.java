/*
 * Shows a centered, full-width choice dialog for a list of ids and joins them into one
 * comma-separated string. The first text button closes this dialog and shows a CartSceneDialog
 * built from the same list. The second opens MyListActivity.cart with the joined string. The close
 * image only dismisses.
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

import java.util.ArrayList;

public class CartDetailedAddDialog extends BaseDialog {
    /**
     * Built once in the constructor. It stays empty when the list is empty.
     */
    String joinedIds = "";

    public CartDetailedAddDialog(Context context, ArrayList<String> list) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_cart_detailed_add);

        // Commas go only between items, so ["3","7","9"] gives "3,7,9" and ["5"] gives "5".
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                joinedIds += list.get(i);
            } else {
                joinedIds += list.get(i) + ",";
            }
        }
        ImageView tui = (ImageView) findViewById(R.id.tui);
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView textView1 = (TextView) findViewById(R.id.text_view1);
        TextView textView2 = (TextView) findViewById(R.id.text_view2);
        // The scene dialog is created up front, so it exists even if its button is never tapped.
        // It is shown only after this dialog is dismissed.
        CartSceneDialog cartSceneDialog = new CartSceneDialog(context,list);
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cartSceneDialog.show();
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the joined string rather than the list, and starts the screen before
                // closing this dialog.
                MyListActivity.cart(context,joinedIds,2,2);
                dismiss();
            }
        });
    }
}
