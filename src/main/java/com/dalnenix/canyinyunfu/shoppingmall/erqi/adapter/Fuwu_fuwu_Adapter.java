/*
 * Binds service entries (SerArray items) into rows showing a title, an optional explanation and a
 * formatted price. The explanation row collapses when its text is empty, and the price string is
 * parsed as a double before going through the shared Api.decimalFormat.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;

public class Fuwu_fuwu_Adapter extends BaseQuickAdapter<FuwushangInfoBean.SerArray, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Fuwu_fuwu_Adapter(Context context) {
        super(R.layout.erqi_item_fuwu);
        mContext = context;
        // Called with no ids, so no child views are registered for click callbacks.
        addChildClickViewIds();

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FuwushangInfoBean.SerArray item) {
        holder.setIsRecyclable(false);
        TextView titles = holder.findView(R.id.titles);
        TextView infos = holder.findView(R.id.infos);
        TextView price = holder.findView(R.id.price);
        TextView seeDetails = holder.findView(R.id.seeDetails);
        titles.setText(item.title);
        // An empty or null explain hides the row with GONE so it takes no space; the text is still
        // assigned below either way.
        if (TextUtils.isEmpty(item.explain)) {
            infos.setVisibility(View.GONE);
        } else {
            infos.setVisibility(View.VISIBLE);
        }
        infos.setText(item.explain);
        // The price must be a numeric string: null or text such as "abc" makes Double.parseDouble
        // throw, and nothing here catches it.
        price.setText(Api.decimalFormat.format(Double.parseDouble(item.price)));

    }
}
