/*
 * Binds brand chips from SearchAttr: each shows the name, and selected chips use colorRMB text on
 * bj_bk while the others use color111 on bj_bk2. setCurName stores a name string on the public
 * curName field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchAttr;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class PinpaiAdapter extends BaseQuickAdapter<SearchAttr, BaseViewHolder> {
    public String curName;

    public PinpaiAdapter() {
        // Passing null starts the adapter with no data until a list is supplied.
        super(R.layout.item_search_attr, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchAttr attrBean) {
        holder.setText(R.id.text_view, attrBean.name);
        // Both branches set the text color and the background, because recycled holders would
        // otherwise keep the last chip's style.
        if (attrBean.isSelect) {
            holder.setTextColor(R.id.text_view, UiUtils.getColor(R.color.colorRMB));
            holder.setBackgroundResource(R.id.text_view, R.drawable.bj_bk);
        } else {
            holder.setTextColor(R.id.text_view, UiUtils.getColor(R.color.color111));
            holder.setBackgroundResource(R.id.text_view, R.drawable.bj_bk2);
        }
    }

    public void setCurName(String curName) {
        this.curName = curName;
    }
}
