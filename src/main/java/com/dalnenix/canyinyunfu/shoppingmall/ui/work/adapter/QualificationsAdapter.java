/*
 * Shows QualificationsPic items, and each row shows either the iv picture or the jia view,
 * depending on whether the item's path is empty. A non-empty path is appended to a fixed image
 * base address and loaded by Glide, with zwt_splibiao as both placeholder and error image,
 * centre-cropped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QualificationsPic;

public class QualificationsAdapter extends BaseQuickAdapter<QualificationsPic, BaseViewHolder> {

    public QualificationsAdapter() {
        // Null initial data gives an empty list until the caller sets data.
        super(R.layout.item_work_qualifications, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, QualificationsPic item) {
        String path = item.path;
        holder.setVisible(R.id.iv, !TextUtils.isEmpty(path))
                .setVisible(R.id.jia, TextUtils.isEmpty(path));
        // A null or empty path skips loading, so only the jia view is visible.
        if (!TextUtils.isEmpty(path))
            Glide.with(getContext()).load("http://image.mall.example/" + path).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).centerCrop().into((ImageView) holder.getView(R.id.iv));


    }
}
