/*
 * Binds SettledArr entries into the erqi_item_people2 layout: the name view gets corName, and the
 * jingyan view gets the experience text behind a label, or nothing when there is no experience.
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

public class Fuwu_people_Adapter2 extends BaseQuickAdapter<FuwushangInfoBean.SettledArr, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Fuwu_people_Adapter2(Context context) {
        super(R.layout.erqi_item_people2);
        mContext = context;
        addChildClickViewIds();

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FuwushangInfoBean.SettledArr item) {
        holder.setIsRecyclable(false);
        TextView nameId = holder.findView(R.id.name);
        TextView jingyanId = holder.findView(R.id.jingyan);
        nameId.setText(item.corName);
        // Empty or null experience writes an empty string, so the view shows nothing. Any other
        // value is appended straight after the text_1705 label with no separator, e.g. "3" becomes
        // the label plus "3".
        if (TextUtils.isEmpty(item.experience)) {
            jingyanId.setText("");
        } else {
            jingyanId.setText(UiUtils.getString(R.string.text_1705) + item.experience);
        }
        
    }
}
