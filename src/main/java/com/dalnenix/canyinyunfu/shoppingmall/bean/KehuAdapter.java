/*
 * BaseQuickAdapter with load-more support that fills item_kehu from KehuListBean: username,
 * zrevenue as given, phone, and addtime rendered as a date-time string. The Context argument is
 * not kept. Callbacks passed to getItem and getItem2 are stored in public fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KehuAdapter extends BaseQuickAdapter<KehuListBean, BaseViewHolder> implements LoadMoreModule {

    public ItemClick item;
    public ItemClick2 item2;

    public KehuAdapter(Context context) {
        super(R.layout.item_kehu);

    }

    @Override
    protected void convert(BaseViewHolder holder, KehuListBean item) {

        holder.setIsRecyclable(false);
        // A new formatter is built on each bind, using the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TextView username = holder.findView(R.id.username);
        TextView jine = (TextView) holder.findView(R.id.jine);
        TextView phone = (TextView) holder.findView(R.id.phone);
        TextView time = (TextView) holder.findView(R.id.time);
        username.setText(item.getUsername());
        jine.setText(item.getZrevenue());
        phone.setText(item.getPhone());
        // addtime holds seconds; appending "000" turns it into milliseconds for Date, so
        // "1700000000" becomes 1700000000000. It must contain only digits, since Long.parseLong
        // rejects anything else, and a null addtime concatenates to "null000".
        time.setText(format.format(new Date(Long.parseLong(item.getAddtime() + "000"))).toString());
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public void getItem(ItemClick itemClick) {
        this.item = itemClick;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 itemClick2) {
        this.item2 = itemClick2;
    }
}
