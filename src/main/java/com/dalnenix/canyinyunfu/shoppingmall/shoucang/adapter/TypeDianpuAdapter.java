/*
 * Draws a list of DInanpuPinpaiBean entries as labelled items, each showing its name. A checked
 * entry is highlighted with colorRMB text and the bj_bk background, and an unchecked one gets
 * color111 text and bj_bk2.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DInanpuPinpaiBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class TypeDianpuAdapter extends BaseQuickAdapter<DInanpuPinpaiBean, BaseViewHolder> {

    public String curName;

    /**
     * Uses the item_search_attr layout and starts with no data list; items are supplied later
     * through the base adapter.
     */
    public TypeDianpuAdapter() {
        super(R.layout.item_search_attr, null);
    }

    public void setCurName(String curName){
        this.curName=curName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DInanpuPinpaiBean item) {
        helper.setText(R.id.text_view, item.name);
        Log.e("zyLog","点了重置了没==="+item.isCheck);
        // Both branches set the colour and the background, so a reused view never keeps the
        // highlight of the entry it showed before.
        if (item.isCheck) {
            helper.setTextColor(R.id.text_view, UiUtils.getColor(R.color.colorRMB));
            helper.setBackgroundResource(R.id.text_view, R.drawable.bj_bk);
        } else {
            helper.setTextColor(R.id.text_view, UiUtils.getColor(R.color.color111));
            helper.setBackgroundResource(R.id.text_view, R.drawable.bj_bk2);
        }

    }
}
