/*
 * Binds selectable category rows: each row shows the title with its count in parentheses. The
 * selected row shows the check-mark icon and colorE01D1C text; other rows hide the icon and use
 * color333.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.FenleiBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class FenleiAdapter extends BaseQuickAdapter<FenleiBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public FenleiAdapter(Context mContext) {
        super(R.layout.item_textselect_duigou);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, FenleiBean model) {
        ImageView duigouimage = holder.findView(R.id.duigouimage);
        TextView text = holder.findView(R.id.popText);

        // Both branches set the icon and the color, because a recycled holder keeps the previous
        // row's look.
        if (model.isCheck) {
            duigouimage.setVisibility(View.VISIBLE);//显示对勾图标
            text.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
        } else {
            duigouimage.setVisibility(View.GONE);//隐藏对勾图标
            text.setTextColor(UiUtils.getColor(R.color.color333));
        }
        // For example, title "Tea" with count 12 renders as "Tea (12)".
        text.setText(model.title + " (" + model.count + ")");
    }

    public ItemClick item;
    public ItemClick2 item2;

    /**
     * getItem and getItem2 only store the callbacks passed in.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public interface ItemClick {
        void OnItemClick();
    }
}
