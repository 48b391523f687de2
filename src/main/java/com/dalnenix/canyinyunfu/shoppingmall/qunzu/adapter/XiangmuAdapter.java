/*
 * Binds each XiangmuBean into a row with its title, number, member count followed by a fixed
 * label, creation time and creator name. Taps on liaotianshi reach the owner as child clicks
 * through the base adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XiangmuAdapter extends BaseQuickAdapter<XiangmuBean, BaseViewHolder> implements LoadMoreModule {

    public XiangmuAdapter(Context mContext) {
        super(R.layout.item_qunzu_xiangmu);
        addChildClickViewIds(R.id.liaotianshi);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiangmuBean item) {
        // Keeps the holder out of the recycled pool, so each row is bound on a fresh view.
        helper.setIsRecyclable(false);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TextView userName = helper.findView(R.id.userName);
        TextView xiangmu_number = helper.findView(R.id.xiangmu_number);
        TextView xiangmu_user = helper.findView(R.id.xiangmu_user);
        TextView createTime = helper.findView(R.id.createTime);
        TextView createBy = helper.findView(R.id.createBy);

        userName.setText(item.title);
        xiangmu_number.setText(item.number);
        // The member count is shown as its raw text followed directly by the label string, with no
        // space between them.
        xiangmu_user.setText(item.usernum + UiUtils.getString(R.string.text_2207));
        // addtime is in seconds, and appending "000" turns it into milliseconds before formatting.
        // A null or non-numeric addtime makes Long.parseLong throw.
        createTime.setText(simpleDateFormat.format(new Date(Long.parseLong(item.addtime + "000"))));
        createBy.setText(item.username);
    }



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
}
