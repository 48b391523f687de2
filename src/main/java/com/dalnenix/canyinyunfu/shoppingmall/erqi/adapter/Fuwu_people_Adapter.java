/*
 * Binds settled entries (SettledArr) into rows of the erqi_item_people layout, showing corName in
 * the name view and, when present, the experience value after a fixed label string.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class Fuwu_people_Adapter extends BaseQuickAdapter<FuwushangInfoBean.SettledArr, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Fuwu_people_Adapter(Context context) {
        super(R.layout.erqi_item_people);
        mContext = context;
        addChildClickViewIds();

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FuwushangInfoBean.SettledArr item) {
        holder.setIsRecyclable(false);
        TextView nameId = holder.findView(R.id.name);
        TextView jingyanId = holder.findView(R.id.jingyan);
        nameId.setText(item.corName);
        // An empty or null experience clears the text instead of showing the label alone.
        // Otherwise the text_1705 label is prefixed directly, so experience "5" gives the label
        // followed by "5" with no space added.
        if (TextUtils.isEmpty(item.experience)) {
            jingyanId.setText("");
        } else {
            jingyanId.setText(UiUtils.getString(R.string.text_1705) + item.experience);
        }

    }
}
