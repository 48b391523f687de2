/*
 * Lists ShifuBean entries in erqi_item_shifu rows with load-more support. Each row shows the name,
 * experience, industry, address and phone taken from the entry's nested data object. A missing
 * value is replaced by the string resource R.string.text_1864. The text_paidans view is registered
 * for child clicks so the hosting screen can react to it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.ShifuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class PaidanSelectAdapter extends BaseQuickAdapter<ShifuBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;


    public PaidanSelectAdapter(Context mContext) {
        super(R.layout.erqi_item_shifu);
        this.mContext = mContext;
        addChildClickViewIds(R.id.text_paidans);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShifuBean item) {
        // With recycling off, each holder is bound once and then dropped rather than reused, so
        // rows that scroll in get newly created views.
        holder.setIsRecyclable(false);
        TextView shifuName = holder.findView(R.id.shifu_name);

        TextView experience = holder.findView(R.id.gzjingyan);
        TextView fwhangye = holder.findView(R.id.fwhangye);
        TextView address = holder.findView(R.id.dizhi);
        TextView phones = holder.findView(R.id.dianhua);
        TextView textPaidan = holder.findView(R.id.text_paidan);



        // The name is set as it is, with no fallback, and setText(null) shows empty text.
        shifuName.setText(item.getData().getCorName());

        // A field counts as missing when it is null, empty, or the literal text "null".
        // TextUtils.isEmpty already covers null, so this chain cannot throw. Example: an
        // experience of "null" shows the fallback, while "3" shows 3.
        if (TextUtils.isEmpty(item.getData().getExperience()) || item.getData().getExperience() == null || "null".equals(item.getData().getExperience())) {
            experience.setText(UiUtils.getString(R.string.text_1864));
        } else {
            experience.setText(item.getData().getExperience());
        }

        // Industry, address and phone below follow the same fallback rule as experience.
        if (TextUtils.isEmpty(item.getData().getIndustry()) || item.getData().getIndustry() == null || "null".equals(item.getData().getIndustry())) {
            fwhangye.setText(UiUtils.getString(R.string.text_1864));
        } else {
            fwhangye.setText(item.getData().getIndustry());
        }

        if (TextUtils.isEmpty(item.getData().getAddress()) || item.getData().getAddress() == null || "null".equals(item.getData().getAddress())) {
            address.setText(UiUtils.getString(R.string.text_1864));
        } else {
            address.setText(item.getData().getAddress());
        }

        if (TextUtils.isEmpty(item.getData().getPrPhone()) || item.getData().getPrPhone() == null || "null".equals(item.getData().getPrPhone())) {
            phones.setText(UiUtils.getString(R.string.text_1864));
        } else {
            phones.setText(item.getData().getPrPhone());
        }

    }
}
