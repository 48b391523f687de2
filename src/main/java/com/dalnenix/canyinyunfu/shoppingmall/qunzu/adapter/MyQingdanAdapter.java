/*
 * Lists MyList items by title in item_my_qingdan rows. The addText view is registered as a child
 * click target, so the host handles its taps through the adapter's child click listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;

import java.text.SimpleDateFormat;

public class MyQingdanAdapter extends BaseQuickAdapter<MyList, BaseViewHolder> implements LoadMoreModule {

    public ItemClick item;
    public ItemClick2 item2;

    public MyQingdanAdapter(Context context) {
        super(R.layout.item_my_qingdan);
        addChildClickViewIds(R.id.addText);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyList item) {
        // Rows are not recycled, so each holder is bound to one item only.
        helper.setIsRecyclable(false);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TextView userName = helper.findView(R.id.userName);
        TextView addText = helper.findView(R.id.addText);
        // Only the title is bound; addText keeps the text and look from the layout.
        userName.setText(item.title);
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
