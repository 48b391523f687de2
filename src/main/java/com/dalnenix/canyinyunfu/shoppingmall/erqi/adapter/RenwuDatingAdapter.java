/*
 * Binds RenwuItemBean.ListRw tasks into erqi_item_rudating rows with load-more support. Each bind
 * formats the add time, loads the icon with Glide, and styles a badge from is_trus. It also reads
 * the title, price and validity out of a JSON string held in the item's data field. A tap on
 * jierenwu reaches the child-click listener, and that view's label is the item's button text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class RenwuDatingAdapter extends BaseQuickAdapter<RenwuItemBean.ListRw, BaseViewHolder>
        implements LoadMoreModule {

    Context mContext;

    public RenwuDatingAdapter(Context mContext) {
        super(R.layout.erqi_item_rudating);
        this.mContext = mContext;
        addChildClickViewIds(R.id.jierenwu);
    }

    @Override
    protected void convert(BaseViewHolder holder, RenwuItemBean.ListRw item) {
        // Holders are not recycled, which is why the badge hidden below never needs to be made
        // visible again for another item.
        holder.setIsRecyclable(false);

        //字符串转换日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        ImageView img = holder.findView(R.id.iconimage);
        TextView taskCostent = holder.findView(R.id.textNeirong);
        TextView taskCost = holder.findView(R.id.textPrice);
        TextView taskAvailable = holder.findView(R.id.textYouxiaoqi);
        TextView taskSend = holder.findView(R.id.textShangjin);
        TextView times = holder.findView(R.id.textAddtime);
        TextView jirenwu = holder.findView(R.id.jierenwu);
        // addtime is in seconds, and the appended "000" makes it milliseconds before it is
        // formatted in the device's default time zone.
        times.setText(sdf.format(new Date(Long.parseLong(item.getAddtime() + "000"))));

        jirenwu.setText(item.getButton());

        // The icon value is added to a fixed base address, so it has to be a path relative to that
        // host.
        String urlList = "http://image.example/" + item.getIcon();
        // Glide.with(mContext) ties the image request to that Context's lifecycle.
        Glide.with(mContext).load(urlList).into(img);


        // An is_trus of "1" gives a grey badge and "2" gives a red one. Any other value, including
        // null, hides the badge.
        if ("1".equals(item.getIs_trus())) {
            taskSend.setText(UiUtils.getString(R.string.text_1887));
            taskSend.setTextColor(mContext.getResources().getColor(R.color.color999));
            taskSend.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_hui_kuang_dd));
        } else if ("2".equals(item.getIs_trus())) {
            taskSend.setText(UiUtils.getString(R.string.text_1579));
            taskSend.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
            taskSend.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_red_kuang));
        } else {
            taskSend.setVisibility(View.GONE);
        }
        // An empty data string leaves the title, price and validity texts as the layout defines
        // them.
        if (!TextUtils.isEmpty(item.getData())) {
            try {
                // The expected shape is
                // {"title":{"content":...},"price":{"content":...},"validity":{"content":...}}.
                // optString returns "" when content is absent.
                JSONObject jsonObject = new JSONObject(item.getData());

                // getJSONObject throws JSONException when a key is missing, which the catch
                // below covers.
                String content = jsonObject.getJSONObject("title").optString("content");

                taskCostent.setText(content);


                // The price is parsed to a double and formatted with Api.decimalFormat. An empty
                // or non-numeric price throws, and because all reads share one try block, the
                // title stays set while validity is left unset.
                String price = jsonObject.getJSONObject("price").optString("content");
                taskCost.setText(Api.decimalFormat.format(Double.parseDouble(price)));

                String ysq = jsonObject.getJSONObject("validity").optString("content");

                taskAvailable.setText(UiUtils.getString(R.string.text_1575)+" " + ysq);

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }
}
