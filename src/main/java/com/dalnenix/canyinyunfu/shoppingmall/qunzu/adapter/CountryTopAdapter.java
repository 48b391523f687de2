/*
 * Renders CountryBean names as plain single-text rows and colours the selected one colorE01D1C and
 * the others color333. Unlike CountryAdapter it shows no index label or check mark. Callbacks
 * handed to getItem and getItem2 are kept in public fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.CountryBean;

public class CountryTopAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> implements LoadMoreModule {
    public ItemClick item;
    public ItemClick2 item2;
    private Context mContext;

    public CountryTopAdapter(Context context) {
        super(R.layout.item_text);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean item) {
        // Rows are not recycled, and both branches set a colour, so no row keeps a stale selection
        // colour.
        helper.setIsRecyclable(false);
        TextView popText = helper.findView(R.id.popText);
        popText.setText(item.name);

        if (item.isSelect) {
            popText.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
        } else {
            popText.setTextColor(mContext.getResources().getColor(R.color.color333));
        }
    }

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Stores the callback in the public field item; getItem2 does the same for item2.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }

}
