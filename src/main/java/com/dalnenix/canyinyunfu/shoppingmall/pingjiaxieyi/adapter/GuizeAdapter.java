/*
 * Shows qualification rules as a plain list, one row per entry holding only its title text. The
 * constructor's context is not kept, and the two listener slots are only stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.ZizhiBean;

public class GuizeAdapter extends BaseQuickAdapter<ZizhiBean.Data, BaseViewHolder> implements LoadMoreModule {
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

    public GuizeAdapter(Context context) {
        super(R.layout.item_zizhiguize);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZizhiBean.Data data) {
        // Keeps this holder out of RecyclerView's reuse pool. Binding sets only the title, so each
        // row shows data.title exactly as given.
        holder.setIsRecyclable(false);
        TextView nameZizhi = holder.findView(R.id.nameZizhi);
        nameZizhi.setText(data.title);
    }
}
