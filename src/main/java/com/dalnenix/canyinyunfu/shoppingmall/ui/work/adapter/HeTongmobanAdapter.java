/*
 * Shows the title of each HeTongmobanB in an item_hetongmoban row and reports taps on a row's ll
 * view to the ItemClick set through getItem.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class HeTongmobanAdapter extends BaseQuickAdapter<HeTongmobanB, BaseViewHolder> {
    public ItemClick item;

    public HeTongmobanAdapter() {
        super(R.layout.item_hetongmoban);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HeTongmobanB b) {
        baseViewHolder.setText(R.id.title, b.title);

        baseViewHolder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the layout position at tap time, not at bind time, so it matches the row's
                // current place in the list.
                int layoutPosition = baseViewHolder.getLayoutPosition();
                item.OnItemClick(layoutPosition);
            }
        });
    }

    /**
     * Must be called before any row is tapped, since the click handler calls item directly.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
