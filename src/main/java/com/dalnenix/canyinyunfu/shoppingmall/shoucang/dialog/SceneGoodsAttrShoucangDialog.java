/*
 * Shows a centered dialog with two choices for a spec selection that arrives as a JSON array
 * string. The first choice closes this dialog, rebuilds the array keeping only the attrId and num
 * of each entry as strings, and opens GoodsDetaledDialog with the result. The second choice passes
 * the original string unchanged to MyListActivity.scene along with fixed arguments, then closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetaledDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *场景中商品添加到清单，弹出对话框
 */
public class SceneGoodsAttrShoucangDialog extends BaseDialog {
    String s = "";

    public SceneGoodsAttrShoucangDialog(final Context context, final String attr) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_cart_detailed_add);
        ImageView tui = findViewById(R.id.tui);
        tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView text_view1 = findViewById(R.id.text_view1);
        TextView text_view2 = findViewById(R.id.text_view2);
        text_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first does not stop the handler; the captured context is still used
                // below to open the next dialog.
                dismiss();
                JSONArray Array = new JSONArray();
                try {
                    JSONArray sceneArr;
                    // If attr is not a valid JSON array, the exception is only printed and "[]" is
                    // passed on; a failure partway through keeps the entries already copied.
                    sceneArr = new JSONArray(attr);
                    for (int i = 0; i < sceneArr.length(); i++) {
                        JSONObject attrObject = sceneArr.getJSONObject(i);
                        JSONObject sceneObj = new JSONObject();
                        // optString turns a missing key into an empty string and a number into its
                        // text, so num 2 becomes "2".
                        sceneObj.put("attrId", attrObject.optString("attrId"));
                        sceneObj.put("num", attrObject.optString("num"));
                        Array.put(sceneObj);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String sceneInfo = Array.toString();
                GoodsDetaledDialog dialog = new GoodsDetaledDialog(context, sceneInfo);
                dialog.show();
            }
        });


        text_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty first argument and the unmodified attr string; 4 and 2 are
                // forwarded exactly as written.
                MyListActivity.scene(context, "", attr, 4, 2);
                dismiss();
            }
        });
    }

}
