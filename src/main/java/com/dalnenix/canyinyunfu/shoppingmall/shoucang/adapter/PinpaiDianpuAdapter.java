/*
 * Binds brand chips for the shop search from DInanpuPinpaiBean: each shows the name, and chips
 * whose isCheck is true use colorRMB text on bj_bk while the others use color111 on bj_bk2.
 * setCurName stores a name string on the public curName field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DInanpuPinpaiBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 搜索品牌分类选择
 */

public class PinpaiDianpuAdapter extends BaseQuickAdapter<DInanpuPinpaiBean, BaseViewHolder> {
    public String curName;

    public PinpaiDianpuAdapter() {
        // Passing null starts the adapter with no data until a list is supplied.
        super(R.layout.item_search_attr, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DInanpuPinpaiBean attrBean) {
        holder.setText(R.id.text_view, attrBean.name);
        // Writes each chip's isCheck value to the error log under the zyLog tag on every bind.
        Log.e("zyLog", "点了重置了没===" + attrBean.isCheck);
        // The style is reset in both branches, so a reused chip never keeps the selected look
        // after isCheck is cleared.
        if (attrBean.isCheck) {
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
