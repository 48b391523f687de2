/*
 * Binds task entries (RenwuItemBean.ListRw) into cards showing an icon, the creation time, a
 * button label, a badge chosen by Is_trus, and fields read from a JSON string. The jierenwu button
 * is registered for child clicks so the host can react per row. The card's title, price and
 * validity come only from nested objects inside item.getData(); if that string is empty or
 * malformed, those views keep their layout text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Fuwu_zhaopin_Adapter extends BaseQuickAdapter<RenwuItemBean.ListRw, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public Fuwu_zhaopin_Adapter(Context context) {
        super(R.layout.erqi_item_rudating);
        mContext = context;
        // Child-click id for the button whose label comes from item.getButton().
        addChildClickViewIds(R.id.jierenwu);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RenwuItemBean.ListRw item) {
        holder.setIsRecyclable(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ImageView iconimage = holder.findView(R.id.iconimage);
        TextView textNeirong = holder.findView(R.id.textNeirong);
        TextView textPrice = holder.findView(R.id.textPrice);
        TextView textYouxiaoqi = holder.findView(R.id.textYouxiaoqi);
        TextView textShangjin = holder.findView(R.id.textShangjin);
        TextView textAddtime = holder.findView(R.id.textAddtime);
        TextView jierenwu = holder.findView(R.id.jierenwu);
        // addtime is a seconds count held as a string, and appending "000" multiplies it by 1000,
        // e.g. "1700" becomes 1700000 ms. A null or non-numeric value throws NumberFormatException
        // here, outside the try block below.
        textAddtime.setText(sdf.format(new Date(Long.parseLong(item.getAddtime() + "000"))));

        jierenwu.setText(item.getButton());
        // The icon field is a relative path appended to the fixed image host prefix.
        Glide.with(mContext).load("http://image.example/" + item.getIcon())
                .into(iconimage);

        // Is_trus "1" and "2" each pick a badge text, text color and background; any other value,
        // null included, hides the badge.
        if ("1".equals(item.getIs_trus())) {
            textShangjin.setText(UiUtils.getString(R.string.text_1887));
            textShangjin.setTextColor(mContext.getResources().getColor(R.color.color999));
            textShangjin.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_hui_kuang_dd));
        } else if ("2".equals(item.getIs_trus())) {
            textShangjin.setText(UiUtils.getString(R.string.text_1579));
            textShangjin.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
            textShangjin.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_red_kuang));
        } else {
            textShangjin.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getData())) {

            try {
                // The data string must be a JSON object whose title, price and validity keys each
                // hold an object with a content field. A missing key makes getJSONObject throw,
                // which skips the remaining fields.
                JSONObject jsonObject = new JSONObject(item.getData());
                String title = jsonObject.getJSONObject("title").optString("content");
                textNeirong.setText(title);
                String content = jsonObject.getJSONObject("price").optString("content");
                // A missing content yields "" from optString, which Double.parseDouble rejects;
                // that NumberFormatException is caught below, leaving the validity text unset.
                textPrice.setText(Api.decimalFormat.format(Double.parseDouble(content)));
                String content1 = jsonObject.getJSONObject("validity").optString("content");
                // The validity is shown after the text_1575 label with one space between them.
                textYouxiaoqi.setText(UiUtils.getString(R.string.text_1575) + " " + content1);

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
