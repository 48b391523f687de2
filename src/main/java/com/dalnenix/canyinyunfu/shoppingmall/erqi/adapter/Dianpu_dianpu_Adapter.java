/*
 * Binds plain strings into erqi_item_mendian rows and sets only the name text. The phone and
 * dingwei icons are registered for child clicks, so the host receives their taps together with the
 * row position. LoadMoreModule adds the library's load-more support.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class Dianpu_dianpu_Adapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Dianpu_dianpu_Adapter(Context mContext) {
        super(R.layout.erqi_item_mendian);
        this.mContext = mContext;
        addChildClickViewIds(R.id.phone,R.id.dingwei);
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        holder.setIsRecyclable(false);
        TextView name= holder.findView(R.id.name);
        ImageView phone = holder.findView(R.id.phone);
        ImageView dingwei = holder.findView(R.id.dingwei);
        name.setText(bean);

    }
}
