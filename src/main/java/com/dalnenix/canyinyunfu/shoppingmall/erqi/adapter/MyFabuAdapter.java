/*
 * Binds published task orders (DingdanBean.DingdanList) into list cards and registers the edit and
 * cancel views for child clicks. The icon, status title and creation time are set directly. The
 * examine code picks the review text and whether the cancel view shows, and isModify toggles the
 * edit view. The title, validity, price and the tuoguan section are parsed from the item's JSON
 * data string, and that section depends on both Is_trus and the examine code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFabuAdapter extends BaseQuickAdapter<DingdanBean.DingdanList, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    String task_idy;

    public MyFabuAdapter(Context context) {
        super(R.layout.erqi_item_renwu_list);
        mContext = context;
        // Taps on the edit and cancel views go to the host's child-click listener, which tells
        // them apart by view id.
        addChildClickViewIds(R.id.xiugaistatus, R.id.quxiaoRenwu);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DingdanBean.DingdanList item) {
        holder.setIsRecyclable(false);
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ImageView iconimage = holder.getView(R.id.statusImage);
        TextView status = holder.getView(R.id.status);
        TextView title = holder.getView(R.id.text_title);
        TextView fabuTime = holder.getView(R.id.fabuTime);
        TextView textYouxiaoqi = holder.getView(R.id.textYouxiaoqi);
        TextView shenheStatus = holder.getView(R.id.shenheStatus);
        TextView xiugaistatus = holder.getView(R.id.xiugaistatus);
        TextView paidanStatus = holder.getView(R.id.paidanStatus);
        TextView prices = holder.getView(R.id.prices);
        TextView tuoguanPrice = holder.getView(R.id.tuoguan_price);
        TextView tuoguanStatus = holder.getView(R.id.tuoguan_status);
        TextView quxiaoRenwu = holder.getView(R.id.quxiaoRenwu);
        TextView tuoguanFuhao = holder.getView(R.id.tuoguan_fuhao);
        Glide.with(mContext).load("http://image.example/" + item.getIcon())
                .into(iconimage);
        status.setText(item.getStatusTitle());

        // Examine codes "0" to "3" each map to a review text. Any other code leaves the layout's
        // default text, and a null code throws NullPointerException in the string switch.
        switch (item.getExamine()) {
            case "0":
                shenheStatus.setText(UiUtils.getString(R.string.text_1577));
                break;
            case "1":
                shenheStatus.setText(UiUtils.getString(R.string.text_1888));
                break;
            case "2":
                shenheStatus.setText(UiUtils.getString(R.string.text_1889));
                break;
            case "3":
                shenheStatus.setText(UiUtils.getString(R.string.cancelled));
                break;
        }
        // Code "3" hides the cancel view, so a task in that state offers no cancel tap.
        if ("3".equals(item.getExamine())) {
            quxiaoRenwu.setVisibility(View.GONE);
        } else {
            quxiaoRenwu.setVisibility(View.VISIBLE);
        }
        Log.e("zyLog", "是否显示修改==" + item.getIsModify());
        // Only "1" shows the edit view; null or any other value hides it.
        if ("1".equals(item.getIsModify())) {
            xiugaistatus.setVisibility(View.VISIBLE);
        } else {
            xiugaistatus.setVisibility(View.GONE);
        }
        // The review text is always shown and the paidanStatus view is always hidden, whatever the
        // item holds.
        shenheStatus.setVisibility(View.VISIBLE);
        paidanStatus.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getData())) {
            try {
                // getJSONObject throws when title, validity or price is absent, which skips every
                // later field in this block, including the tuoguan section.
                JSONObject jsonObject = new JSONObject(item.getData());
                //任务title
                String titleText = jsonObject.getJSONObject("title").optString("content");
                title.setText(titleText);


                String youxiaoqi = jsonObject.getJSONObject("validity").optString("content");
                textYouxiaoqi.setText(youxiaoqi);
                String price = jsonObject.getJSONObject("price").optString("content");
                // An empty or non-numeric content makes parseDouble throw; the catch below then
                // leaves the tuoguan views with their layout defaults.
                prices.setText(Api.decimalFormat.format(Double.parseDouble(price)));
                if ("1".equals(item.getIs_trus())) {
                    tuoguanStatus.setText(UiUtils.getString(R.string.text_1576));
                    // 0.00 + "" yields "0.0", which parses back to 0.0, so tuoguan_price shows
                    // zero in the Api.decimalFormat format.
                    tuoguanPrice.setText(Api.decimalFormat.format(Double.parseDouble(0.00 + "")));
                } else if ("2".equals(item.getIs_trus())) {
                    // For Is_trus "2", examine "2" or "3" switches the label to text_1890 followed
                    // by a full-width colon; both branches show the full task price.
                    if ("2".equals(item.getExamine()) || "3".equals(item.getExamine())) {
                        tuoguanStatus.setText(UiUtils.getString(R.string.text_1890) + "：");
                        tuoguanPrice.setText(Api.decimalFormat.format(Double.parseDouble(price)));
                    } else {
                        tuoguanStatus.setText(UiUtils.getString(R.string.text_1576));
                        tuoguanPrice.setText(Api.decimalFormat.format(Double.parseDouble(price)));
                    }


                } else {
                    // Any other Is_trus value hides the label, the symbol view and the amount
                    // together.
                    tuoguanStatus.setVisibility(View.GONE);
                    tuoguanFuhao.setVisibility(View.GONE);
                    tuoguanPrice.setVisibility(View.GONE);
                }


            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // This runs after the JSON block, so the time is set even when parsing failed. addtime is
        // seconds held as a string, and appending "000" gives milliseconds, e.g. "90" becomes
        // 90000.
        fabuTime.setText(sdf.format(new Date(Long.parseLong(item.getAddtime() + "000"))));

    }
}
