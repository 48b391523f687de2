/*
 * Puts each string into the phone TextView of an item_call_phone row. Holders are kept out of
 * recycling, and LoadMoreModule enables the library's load-more support.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class Dianpu_phone_Adapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Dianpu_phone_Adapter(Context mContext) {
        super(R.layout.item_call_phone);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        holder.setIsRecyclable(false);
        TextView phone = holder.findView(R.id.phone);

        phone.setText(bean);

    }
}
