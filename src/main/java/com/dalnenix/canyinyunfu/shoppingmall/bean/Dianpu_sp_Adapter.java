/*
 * BaseQuickAdapter with load-more support that binds each MyDianPu.GoodsList into
 * item_dianpu_shangpin: brand, origin, title, price and cover image. Titles of type 2 items get a
 * styled label prefix built with TextColorSizeHelper, while other titles are set as plain text.
 * Clicks on the gouwuche and qingdan child views are registered in the constructor so the
 * adapter's child-click listener receives them.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.content.Context;
import android.graphics.Color;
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
import com.dalnenix.canyinyunfu.shoppingmall.utils.TextColorSizeHelper;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class Dianpu_sp_Adapter extends BaseQuickAdapter<MyDianPu.GoodsList, BaseViewHolder> implements LoadMoreModule {

    public ItemClick item;
    public ItemClick2 item2;
    private Context mContext;

    public Dianpu_sp_Adapter(Context context) {
        super(R.layout.item_dianpu_shangpin);
        // Only ids registered here fire the BaseQuickAdapter child-click listener.
        this.addChildClickViewIds(R.id.gouwuche, R.id.qingdan);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyDianPu.GoodsList item) {
        // A non-recyclable holder is never reused for another row, so hiding laychandi here cannot
        // carry over to a row that has an origin.
        holder.setIsRecyclable(false);
        TextView dp_shangpin_name = holder.findView(R.id.dp_shangpin_name);
        TextView dp_pinpai = holder.findView(R.id.dp_pinpai);
        TextView dp_shangpin_price = holder.findView(R.id.dp_shangpin_price);
        TextView chandi = holder.findView(R.id.chandi);
        TextView ziying = holder.findView(R.id.ziying);
        ImageView img = holder.findView(R.id.cover);
        LinearLayout laychandi = holder.findView(R.id.laychandi);
        dp_pinpai.setText(item.getBrandstitle());
        // An origin that is null, empty or the literal text "null" hides the whole origin row;
        // otherwise the text is shown.
        if (TextUtils.isEmpty(item.getPlaceof()) || "null".equals(item.getPlaceof()) || item.getPlaceof() == null) {
            laychandi.setVisibility(View.GONE);
        } else {
            chandi.setText(item.getPlaceof());
        }
        if (item.type == 2) {
            List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();
            // content is a space, the label, two spaces and then the title. The span text is the
            // leading space, the label and a single space, which is exactly how content begins: a
            // label X and title T give content " X  T" and span text " X ".
            String content = " " + UiUtils.getString(R.string.text_2307) + "  " + item.getTitle();
            String color = " " + UiUtils.getString(R.string.text_2307) + " ";
            list.add(new TextColorSizeHelper.SpanInfo(color, 31, Color.parseColor("#ffffff"), Color.parseColor("#E01D1C"), 9, true));
            dp_shangpin_name.setText(TextColorSizeHelper.getTextSpan(mContext, content, list));
        } else {
            dp_shangpin_name.setText(item.getTitle());
        }
        // goods_price must parse as a number before Api.decimalFormat formats it.
        dp_shangpin_price.setText("￥ " + Api.decimalFormat.format(Double.parseDouble(item.getGoods_price())));
        // The image path uses the same fixed host prefix as the order detail adapter, and the
        // drawable stands in while loading and on error.
        Glide.with(mContext).load("http://image.mall.example/" + item.getGoodsimg())
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(img);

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
