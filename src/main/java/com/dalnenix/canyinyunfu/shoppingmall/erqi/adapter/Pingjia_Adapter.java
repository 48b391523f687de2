/*
 * Binds FuwushangInfoBean.TaskEva reviews into erqi_item_pingjia rows, each showing a masked name,
 * the review text and a date. The allPingjia view appears only on the row whose position equals
 * allSize - 1. The caller therefore has to pass the total count through setAllSize before rows
 * bind.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Pingjia_Adapter extends BaseQuickAdapter<FuwushangInfoBean.TaskEva, BaseViewHolder>
        implements LoadMoreModule {

    Context mContext;
    private LinearLayoutCompat LinearLayoutCompat;
    private int allSize = 0;


    public Pingjia_Adapter(Context mContext) {
        super(R.layout.erqi_item_pingjia);
        this.mContext = mContext;
        addChildClickViewIds(R.id.allPingjia);
    }

    @Override
    protected void convert(BaseViewHolder holder, FuwushangInfoBean.TaskEva item) {
        // Recycling is off, so each holder is bound only once and the visibility set below is
        // never carried over to another item.
        holder.setIsRecyclable(false);

        //字符串转换日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        TextView names = holder.findView(R.id.names);
        TextView scdate = holder.findView(R.id.times);
        TextView pingjiaS = holder.findView(R.id.pingjiainfos);
        LinearLayoutCompat allpingjia = holder.findView(R.id.allPingjia);


        // Example: after setAllSize(5), only position 4 shows allPingjia. With the default allSize
        // of 0 the target is -1, so no bound row shows it.
        if (allSize - 1 == holder.getPosition()) {
            allpingjia.setVisibility(View.VISIBLE);
        } else {
            allpingjia.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.username)) {
            // Keeps the first character and adds two asterisks, so "abc" shows as "a**".
            names.setText(item.username.substring(0, 1) + "**");
        } else {
            names.setText("");
        }

        pingjiaS.setText(item.evaluate);


        // addtime holds seconds, and appending "000" turns it into milliseconds. For example,
        // 1600000000 becomes 1600000000000, which is then formatted as yyyy-MM-dd in the default
        // time zone. A non-numeric value throws NumberFormatException here.
        scdate.setText(sdf.format(new Date(Long.parseLong(item.addtime + "000"))));

    }

    public void setAllSize(int size) {
        this.allSize = size;
    }
}
