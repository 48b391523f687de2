/*
 * Binds Goods rows to the item_my_list_list2 layout through the quick-adapter base class; convert
 * looks up the ziying view in each row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;

public class CommonListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    public CommonListAdapter() {
        super(R.layout.item_my_list_list2);
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods goods) {
        TextView ziying = holder.findView(R.id.ziying);

    }
}
