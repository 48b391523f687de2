/*
 * Shows QualificationsPic items in erqi_item_tupian cells. An item with a path shows its image in
 * iv, and an item with an empty path shows the jia view instead.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QualificationsPic;

public class FabuTupianAdapter  extends BaseQuickAdapter<QualificationsPic, BaseViewHolder> {
    public FabuTupianAdapter() {
        // Passing null data makes the adapter start with an empty list.
        super(R.layout.erqi_item_tupian,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualificationsPic item) {
        String path =item.path;
        // Exactly one of iv and jia is visible for each item. setVisible switches to invisible
        // rather than gone, so the hidden view keeps its space.
        helper.setVisible(R.id.iv,!TextUtils.isEmpty(path));
        helper.setVisible(R.id.jia,TextUtils.isEmpty(path));
        if (!TextUtils.isEmpty(path)) {
            // The path is appended to the image host. Both placeholder and error use zwt_splibiao,
            // and centerCrop fills the cell.
            Glide.with(getContext())
                    .load("http://image.mall.example/"+path)
                    .placeholder(R.drawable.zwt_splibiao)
                    .error(R.drawable.zwt_splibiao)
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv));
        }
    }
}
