/*
 * Binds the same TaskEva reviews as Pingjia_Adapter into erqi_item_pingjia2 rows, showing a masked
 * name, the review text and a yyyy-MM-dd date, but with no last-row marker. The phone and dingwei
 * views are registered for child clicks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Pingjia_Adapter2 extends BaseQuickAdapter<FuwushangInfoBean.TaskEva, BaseViewHolder>
        implements LoadMoreModule {

    Context mContext;


    public Pingjia_Adapter2(Context mContext) {
        super(R.layout.erqi_item_pingjia2);
        this.mContext = mContext;
        addChildClickViewIds(R.id.phone, R.id.dingwei);
    }

    @Override
    protected void convert(BaseViewHolder holder, FuwushangInfoBean.TaskEva item) {
        holder.setIsRecyclable(false);

        //字符串转换日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        TextView names = holder.findView(R.id.names);
        TextView scdate = holder.findView(R.id.times);
        TextView pingjiaS = holder.findView(R.id.pingjiainfos);


        if (!TextUtils.isEmpty(item.username)){
            // Only the first character is kept and is followed by "**". An empty or null name
            // leaves the text blank.
            names.setText(item.username.substring(0,1)+"**");
        }else {
            names.setText("");
        }



        pingjiaS.setText(item.evaluate);

        // Appending three zeros turns the seconds value into milliseconds. A null addtime becomes
        // "null000", which throws NumberFormatException.
        scdate.setText(sdf.format(new Date(Long.parseLong(item.addtime + "000"))));

    }
}
