/*
 * Binds each follow-up record to one row, showing its details text and its addtime value formatted
 * by UiUtils.formatData.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserFollowDetail;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class UnFollowedDetailsAdapter extends BaseQuickAdapter<UserFollowDetail.UserDeList, BaseViewHolder> {


    public UnFollowedDetailsAdapter() {
        super(R.layout.item_un_detail_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFollowDetail.UserDeList item) {
        // The "%s" format passes the formatted time through unchanged.
        helper.setText(R.id.details, item.details)
                .setText(R.id.time, String.format("%s", UiUtils.formatData(item.addtime)));
    }


}
