/*
 * Multi-type adapter for UnFollowedDetailsBean rows: the bean's item type picks layout item_un_pic
 * for 0 or item_un_pic_add for 1.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class UnFollowedDetailsAdapter2 extends BaseMultiItemQuickAdapter<UnFollowedDetailsBean, BaseViewHolder> {

    public UnFollowedDetailsAdapter2() {
        addItemType(0, R.layout.item_un_pic);
        addItemType(1, R.layout.item_un_pic_add);
    }

    /**
     * Binds no data, so each row shows its layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, UnFollowedDetailsBean item) {
    }
}
