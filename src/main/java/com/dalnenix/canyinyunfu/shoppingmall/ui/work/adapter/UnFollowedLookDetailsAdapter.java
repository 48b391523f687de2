/*
 * Shows one image per string item by handing the string, the adapter's context and the row's iv
 * ImageView to ImageLoad.load, using the item_detail_pic layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

public class UnFollowedLookDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UnFollowedLookDetailsAdapter() {
        super(R.layout.item_detail_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoad.load(getContext(),item,(ImageView) helper.getView(R.id.iv));
    }
}
