/*
 * Shows mailboxes as a single-choice list: tapping a row leaves only that item's isSelect set and
 * redraws all rows, and getSelectItem returns it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MailBox;

public class BillingMailAdapter extends BaseQuickAdapter<MailBox, BaseViewHolder> {
    public BillingMailAdapter() {
        super(R.layout.item_billing_mail, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MailBox mailBox) {
        baseViewHolder.setText(R.id.text, mailBox.mailbox);

        baseViewHolder.setImageResource(R.id.iv_select, mailBox.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is rewritten, so at most one flag stays true; with position
                // NO_POSITION (-1), none do.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).isSelect = i == baseViewHolder.getAdapterPosition();
                }

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the first flagged item, or null when the list is empty or nothing is chosen.
     */
    public MailBox getSelectItem() {
        for (MailBox item : getData()) {
            if (item.isSelect) return item;
        }
        return null;
    }
}
