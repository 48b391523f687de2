/*
 * Binds store product rows: title, brand, place of origin, price, cover image loaded with Glide,
 * and a tag shown for type 2 items. The cart and list buttons are registered as child click views,
 * so the host handles them through the adapter's child click listener. Callbacks handed to getItem
 * and getItem2 are only stored in public fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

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
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;

/**
 * 店铺
 */
public class Dianpu_shangpin_Adapter extends BaseQuickAdapter<GoodsXinpin.GoodsList, BaseViewHolder> implements LoadMoreModule {

    private Context mContent;
    public ItemClick item;
    public ItemClick2 item2;

    public Dianpu_shangpin_Adapter(Context context) {
        super(R.layout.item_dianpu_shangpin);
        // Registers gouwuche and qingdan so taps on them reach the child click listener instead of
        // the row click.
        addChildClickViewIds(R.id.gouwuche,R.id.qingdan);
        this.mContent = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsXinpin.GoodsList item) {
        // Rows are not recycled, so hiding laychandi for one product never carries over to another
        // row.
        helper.setIsRecyclable(false);
        TextView dp_shangpin_name = helper.findView(R.id.dp_shangpin_name);
        TextView dp_pinpai = helper.findView(R.id.dp_pinpai);
        TextView dp_shangpin_price = helper.findView(R.id.dp_shangpin_price);
        TextView chandi = helper.findView(R.id.chandi);
        TextView ziying = helper.findView(R.id.ziying);
        ImageView cover = helper.findView(R.id.cover);
        LinearLayout laychandi = helper.findView(R.id.laychandi);

        dp_shangpin_name.setText(item.getTitle());
        dp_pinpai.setText(item.getBrandstitle());

        // The origin counts as missing when it is empty or the literal text "null"; then the whole
        // origin line is hidden, not just left blank.
        if (!TextUtils.isEmpty(item.getBrandsPlaceof()) && !"null".equals(item.getBrandsPlaceof()) && item.getBrandsPlaceof() != null) {
            chandi.setText(item.getBrandsPlaceof());
        } else {
            laychandi.setVisibility(View.GONE);
        }

        // The price string is parsed as a double and formatted with Api.decimalFormat after "￥ ".
        // A non-numeric price throws NumberFormatException during binding.
        dp_shangpin_price.setText("￥ " + Api.decimalFormat.format(Double.parseDouble(item.getGoods_price())));

        // The relative image path is appended to the image host. The same drawable serves as
        // placeholder while loading and as the error image.
        Glide.with(mContent).load("http://image.mall-host.example/" + item.getGoodsimg())
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(cover);

        // Only items with type 2 show the ziying tag.
        if (item.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Stores the callback in the public field item; getItem2 does the same for item2.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }
}
