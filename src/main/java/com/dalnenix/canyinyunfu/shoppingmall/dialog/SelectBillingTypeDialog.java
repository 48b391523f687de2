/*
 * Lets the user pick one of two billing types and reports it as an integer to the listener set
 * through setOnSelectTypeListener. Picking a type does not dismiss the dialog, so the caller must
 * close it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public class SelectBillingTypeDialog extends BaseDialog {

    OnSelectTypeListener mOnSelectTypeListener;

    public SelectBillingTypeDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_select_billing_type);

        // The first option reports 0 and the second reports 1; with no listener set, a tap does
        // nothing.
        findViewById(R.id.stv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectTypeListener != null) {
                    mOnSelectTypeListener.onSelectType(0);
                }
            }
        });

        findViewById(R.id.stv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectTypeListener != null) {
                    mOnSelectTypeListener.onSelectType(1);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns both options into no-ops.
     */
    public void setOnSelectTypeListener(OnSelectTypeListener selectTypeListener) {
        mOnSelectTypeListener = selectTypeListener;
    }

    public interface OnSelectTypeListener {
        void onSelectType(int selectType);
    }
}
