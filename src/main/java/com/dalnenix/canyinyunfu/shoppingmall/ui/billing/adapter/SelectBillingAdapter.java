/*
 * Lists billing entries with a type label, title and number, a check icon shown only when the
 * adapter is built with isSelect true, a detail button that opens BillingDetailDialog, and a
 * delete button. Deleting asks for confirmation, then delete sends the invoiceDel request under a
 * loading dialog and removes the row only once the server reports success.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BillingDetailDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class SelectBillingAdapter extends BaseQuickAdapter<Billing, BaseViewHolder> {
    /**
     * Fixed at construction; it only decides whether the check icon is visible, while each
     * Billing's own isSelect picks the icon image.
     */
    boolean isSelect;

    public SelectBillingAdapter(boolean isSelect) {
        super(R.layout.item_select_billing, null);

        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Billing billing) {
        baseViewHolder.setText(R.id.type, billing.getTypeStr())
                .setText(R.id.title, billing.title)
                .setText(R.id.bankacc, billing.number)
                .setVisible(R.id.iv_check, isSelect)
                .setImageResource(R.id.iv_check, billing.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

        baseViewHolder.getView(R.id.detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BillingDetailDialog(v.getContext(), billing).show();
            }
        });

        baseViewHolder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel has a null listener, so it just closes the dialog; only the positive
                // button leads to delete.
                new AlertDialog.Builder(v.getContext())
                        .setMessage(UiUtils.getString(R.string.text_1942) + "？")
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete(billing);
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Returns the first Billing whose isSelect flag is set, or null if none is set or the list is
     * empty.
     */
    public Billing getSelectItem() {
        for (Billing item : getData()) {
            if (item.isSelect) return item;
        }

        return null;
    }

    private void delete(Billing billing) {
        // The loading dialog uses the adapter's context and is dismissed on both outcomes.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        NetClient.quickCreate().invoiceDel(UserUtils.getUserId(), billing.id).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                // remove drops the same object from the adapter data and updates the view.
                remove(billing);
            }

            @Override
            public void onFail() {
                // On failure the row stays and no message is shown.
                dialog.dismiss();
            }
        });
    }
}
