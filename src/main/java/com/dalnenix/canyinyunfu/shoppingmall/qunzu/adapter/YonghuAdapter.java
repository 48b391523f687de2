/*
 * Binds each YonghuInfoBean into an item_yonghu row showing the member name, phone and a
 * yyyy-MM-dd date built from addtime, and draws the row divider everywhere except on the last row.
 * The last row is found by comparing the holder position with listSize, so callers must call
 * setListSize with the current count before rows are bound. Paging comes from the LoadMoreModule
 * interface.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YonghuAdapter extends BaseQuickAdapter<YonghuInfoBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Zero means the count is unknown, and every row then keeps its divider.
     */
    private int listSize = 0;

    public void setListSize(int size) {
        this.listSize = size;
    }

    public YonghuAdapter(Context context) {
        super(R.layout.item_yonghu);
    }

    @Override
    protected void convert(BaseViewHolder helper, YonghuInfoBean item) {
        helper.setIsRecyclable(false);
        // A new formatter is built on each bind, using the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        TextView userName = helper.findView(R.id.userName);
        TextView userPhone = helper.findView(R.id.userPhone);
        TextView dateTime = helper.findView(R.id.dateTime);
        View lastLine = helper.findView(R.id.lastLine);
        userName.setText(item.member_name);
        userPhone.setText(item.member_phone);
        // addtime is in seconds; append "000" to get milliseconds
        dateTime.setText(sdf.format(new Date(Long.parseLong(item.addtime + "000"))));
        // With listSize 5, only the row at position 4 hides lastLine. Visibility is set on every
        // path so that no earlier state carries over.
        if (listSize > 0) {
            if (helper.getPosition() == listSize - 1) {
                lastLine.setVisibility(View.GONE);
            } else {
                lastLine.setVisibility(View.VISIBLE);
            }
        } else {
            lastLine.setVisibility(View.VISIBLE);
        }
    }

    public ItemClick item;

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public ItemClick2 item2;

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }

    public interface ItemClick2 {
        //点击
        void OnItemClick2();
    }
}
