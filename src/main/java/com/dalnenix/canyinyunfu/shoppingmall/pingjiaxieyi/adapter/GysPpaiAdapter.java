/*
 * Renders a supplier's brands as tags, one ShapeTextView per brand name, and serves as the nested
 * list inside GongyingshangAdapter's rows. Listener slots and child click ids are set up, but
 * binding touches only the name text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.GongyingshangBean;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public class GysPpaiAdapter extends BaseQuickAdapter<GongyingshangBean.Brands, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;
    public ItemClick item;

    public interface ItemClick {
        void OnItemClick();
    }

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public ItemClick2 item2;

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }

    public GysPpaiAdapter(Context context) {
        super(R.layout.item_pinpai_pinpai);
        // Registers hewolianxi and name_phone for child clicks, the same ids the supplier row
        // adapter uses.
        addChildClickViewIds(R.id.hewolianxi, R.id.name_phone);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GongyingshangBean.Brands data) {
        // Binding only writes data.name, so a null name leaves the tag empty.
        holder.setIsRecyclable(false);

        ShapeTextView tv_text = holder.findView(R.id.tv_text);
        tv_text.setText(data.name);

    }
}
