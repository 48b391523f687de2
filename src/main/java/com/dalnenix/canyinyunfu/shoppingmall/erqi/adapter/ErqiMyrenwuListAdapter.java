/*
 * Binds DingdanBean.DingdanList orders into erqi_item_renwu_list rows. The order's data field is a
 * JSON string whose title, validity and price objects each carry a content value; these fill the
 * title, the validity and the price, and is_trus decides how the hosted price is shown. The
 * buttons in laiAnniu depend on the order status, the TASK_ID value read from SPUtils on each
 * bind, whether the current user owns the order, and the make_status, is_pits and is_make flags.
 * paidanStatus and zhifu are registered for child clicks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ErqiMyrenwuListAdapter extends BaseQuickAdapter<DingdanBean.DingdanList, BaseViewHolder> implements LoadMoreModule {

    Context mContext;
    int idy;
    /**
     * Read again from SPUtils at the start of every convert call, so a changed TASK_ID shows up on
     * the next bind. It is compared with "0" and "1".
     */
    String task_idy;

    public ErqiMyrenwuListAdapter(Context mContext) {
        super(R.layout.erqi_item_renwu_list);
        this.mContext = mContext;
        addChildClickViewIds(R.id.paidanStatus, R.id.zhifu);
    }

    @Override
    protected void convert(BaseViewHolder holder, DingdanBean.DingdanList dingdan) {
        // Needed because several branches below only hide views and never make them visible again.
        holder.setIsRecyclable(false);
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        // Formats in the device's default time zone and locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ImageView statusImage = holder.getView(R.id.statusImage);
        TextView status = holder.getView(R.id.status);
        TextView text_title = holder.getView(R.id.text_title);
        TextView tuoguan_fuhao = holder.getView(R.id.tuoguan_fuhao);
        TextView fabuTime = holder.getView(R.id.fabuTime);
        TextView textYouxiaoqi = holder.getView(R.id.textYouxiaoqi);
        TextView shenheStatus = holder.getView(R.id.shenheStatus);
        TextView xiugaistatus = holder.getView(R.id.xiugaistatus);
        TextView paidanStatus = holder.getView(R.id.paidanStatus);
        TextView tuoguan_price = holder.getView(R.id.tuoguan_price);
        TextView tuoguan_status = holder.getView(R.id.tuoguan_status);
        TextView zhifu = holder.getView(R.id.zhifu);
        TextView prices = holder.getView(R.id.prices);
        LinearLayout laiAnniu = holder.getView(R.id.laiAnniu);

        Glide.with(mContext).load("http://image.mall.example/" +dingdan.getIcon()).into(statusImage);
        status.setText(dingdan.getStatusTitle());
        // Hidden on every bind; no branch below makes it visible.
        xiugaistatus.setVisibility(View.GONE);
        // Empty or null data skips the whole JSON block. The title, validity, prices, hosted-price
        // views and fabuTime then keep the layout's values.
        if (!TextUtils.isEmpty(dingdan.getData())){
            try {
                JSONObject object =new JSONObject(dingdan.getData());
                // getJSONObject throws when title, validity or price is missing, and that skips
                // everything after it, including fabuTime. Expected shape:
                // {"title":{"content":..},"validity":{"content":..},"price":{"content":"12.5"}}.
                String content = object.getJSONObject("title").optString("content");
                text_title.setText(content);
                String content1 = object.getJSONObject("validity").optString("content");
                textYouxiaoqi.setText(content1);
                String content2 = object.getJSONObject("price").optString("content");
                String value = Api.decimalFormat.format(Double.parseDouble(content2));
                prices.setText(value);
                // An is_trus of "1" shows a hosted price of 0 formatted. "2" shows the same price
                // as prices. Any other value hides the label, the sign and the amount.
                if ("1".equals(dingdan.getIs_trus())){
                    tuoguan_status.setText(UiUtils.getString(R.string.text_1576));
                    String tPrice = "0";
                    String tValue = Api.decimalFormat.format(Double.parseDouble(tPrice));
                    tuoguan_price.setText(tValue);
                }else if ("2".equals(dingdan.getIs_trus())){
                    tuoguan_status.setText(UiUtils.getString(R.string.text_1576));
                    String tValue = Api.decimalFormat.format(Double.parseDouble(content2));
                    tuoguan_price.setText(tValue);
                }else {
                    tuoguan_status.setVisibility(View.GONE);
                    tuoguan_fuhao.setVisibility(View.GONE);
                    tuoguan_price.setVisibility(View.GONE);
                }
                //时间戳转时间
                fabuTime.setText(formatter.format(new Date(Long.parseLong(dingdan.getAddtime() + "000"))));
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Status "3" or "-1" hides the whole button row.
        if ("3".equals(dingdan.getStatus()) || "-1".equals(dingdan.getStatus())){
            laiAnniu.setVisibility(View.GONE);
        }else {
            laiAnniu.setVisibility(View.VISIBLE);
             // shenheStatus is hidden in every branch. Only a TASK_ID of "1" can show
             // paidanStatus; "0" and every other value hide it.
             if ("0".equals(task_idy)){
                shenheStatus.setVisibility(View.GONE);
                paidanStatus.setVisibility(View.GONE);
            } else if ("1".equals(task_idy)){
                shenheStatus.setVisibility(View.GONE);
                 // When the current user id equals the order's uid, paidanStatus is hidden.
                 if (UserUtils.getUserId().equals(dingdan.getUid())){
                    paidanStatus.setVisibility(View.GONE);
                 }else{
                     // For other users, make_status "0" shows paidanStatus, and "1" shows it
                     // unless is_pits is "2" or is_make is "1". Any other make_status hides it.
                     // For example, make_status "1" with is_pits "0" and is_make "0" leaves it
                     // visible.
                     if ("0".equals(dingdan.getMake_status())){
                         paidanStatus.setVisibility(View.VISIBLE);
                     }else if ("1".equals(dingdan.getMake_status())){
                         if ("2".equals(dingdan.getIs_pits())){
                             paidanStatus.setVisibility(View.GONE);
                         }else if ("1".equals(dingdan.getIs_make())){
                             paidanStatus.setVisibility(View.GONE);
                         }else {
                             paidanStatus.setVisibility(View.VISIBLE);
                         }
                     }else {
                         paidanStatus.setVisibility(View.GONE);
                     }
                 }
                // Text and background are set whether or not the button is visible. is_pits "1"
                // gets text_1525 on yuan_18dp; any other value gets text_1886 on yuan_18dp_fen.
                if ("1".equals(dingdan.getIs_pits())){
                    paidanStatus.setText(UiUtils.getString(R.string.text_1525));
                    paidanStatus.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_18dp));
                }else {
                    paidanStatus.setText(UiUtils.getString(R.string.text_1886));
                    paidanStatus.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_18dp_fen));
                }
            }else {
                shenheStatus.setVisibility(View.GONE);
                paidanStatus.setVisibility(View.GONE);
            }
            if ("-1".equals(dingdan.getStatus())){
                xiugaistatus.setVisibility(View.GONE);
                shenheStatus.setVisibility(View.GONE);
                paidanStatus.setVisibility(View.GONE);
            }
            // zhifu is touched only when make_status is "0": it is shown to the order's owner and
            // hidden from everyone else. For any other make_status it keeps the layout's
            // visibility.
            if ("0".equals(dingdan.getMake_status())){
                if (UserUtils.getUserId().equals(dingdan.getUid())){
                    zhifu.setVisibility(View.VISIBLE);
                }else {
                    zhifu.setVisibility(View.GONE);
                }
            }
        }
    }

    public void idy(int index) {
        idy = index;
    }
}
