/*
 * Renders SearchAttr options as chips whose look follows item.isSelect: selected items get
 * colorRMB text on bj_bk, the rest get color111 text on bj_bk2.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchAttr;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SearchAttrAdapter extends BaseQuickAdapter<SearchAttr, BaseViewHolder> {
    public String curName;

    public SearchAttrAdapter() {
        super(R.layout.item_search_attr, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAttr item) {
        helper.setText(R.id.text_view, item.name);
        helper.setTextColor(R.id.text_view, UiUtils.getColor(item.isSelect ? R.color.colorRMB : R.color.color111));
        // Colour and background are set in both states so a reused chip never carries over the
        // previous option's selection look.
        helper.setBackgroundResource(R.id.text_view, item.isSelect ? R.drawable.bj_bk : R.drawable .bj_bk2);
    }

    public void setCurName(String curName) {
        this.curName = curName;
    }
}
