/*
 * Inflates item_qian_detail for each String in the adapter's data. convert binds nothing, so every
 * row shows the layout exactly as inflated.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class QianDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QianDetailAdapter() {
        super(R.layout.item_qian_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
