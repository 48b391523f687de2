/*
 * BaseQuickAdapter with load-more support that shows only the unitName of each FapiaoBean.Data in
 * the name view of item_fapiao. The Context argument is not kept. Callbacks passed to getItem and
 * getItem2 are stored in public fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class FapiaoAdapter extends BaseQuickAdapter<FapiaoBean.Data, BaseViewHolder> implements LoadMoreModule {

    public ItemClick item;
    public ItemClick2 item2;

    public FapiaoAdapter(Context context) {
        super(R.layout.item_fapiao);

    }

    @Override
    protected void convert(BaseViewHolder holder, FapiaoBean.Data item) {

        // Holders are not reused, so each row keeps its own views.
        holder.setIsRecyclable(false);
        TextView name = holder.findView(R.id.name);

        name.setText(item.unitName);
    }

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Stores the callback in the public item field; getItem2 does the same for item2.
     */
    public void getItem(ItemClick itemClick) {
        this.item = itemClick;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 itemClick2) {
        this.item2 = itemClick2;
    }
}
