/*
 * Shows brand choices as selectable tags, coloring each one by its isSelect flag. It starts with
 * no data, and curName is only stored through setCurName.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.BrandsBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class PinpaiAdapter extends BaseQuickAdapter<BrandsBean, BaseViewHolder> {

    public String curName;

    public PinpaiAdapter() {
        super(R.layout.item_search_attr, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandsBean item) {
        helper.setText(R.id.text_view, item.name);
        // isSelect true gives colorRMB text on bj_bk; false gives color111 text on bj_bk2.
        helper.setTextColor(R.id.text_view, UiUtils.getColor(item.isSelect ? R.color.colorRMB : R.color.color111));
        helper.setBackgroundResource(R.id.text_view, item.isSelect ? R.drawable.bj_bk : R.drawable.bj_bk2);
    }

    public void setCurName(String curName) {
        this.curName = curName;
    }
}
