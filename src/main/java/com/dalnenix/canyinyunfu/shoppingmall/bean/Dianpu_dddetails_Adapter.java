/*
 * BaseQuickAdapter with load-more support that binds each DianpuDingdanDetails.GoodsList into
 * item_dianpu_dingdan_detail. Each row shows the title, spec text, quantity, total price, cover
 * image, a unit price derived from total and quantity, and a badge shown only for type 2. The two
 * callback interfaces are stored through getItem and getItem2 into public fields for callers to
 * read.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class Dianpu_dddetails_Adapter extends BaseQuickAdapter<DianpuDingdanDetails.GoodsList, BaseViewHolder> implements LoadMoreModule {

    public ItemClick item;
    public ItemClick2 item2;
    private Context mContext;

    public Dianpu_dddetails_Adapter(Context context) {
        super(R.layout.item_dianpu_dingdan_detail);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DianpuDingdanDetails.GoodsList item) {
        // A non-recyclable holder is never reused for another row, so the badge visibility set
        // below stays with this row.
        holder.setIsRecyclable(false);
        TextView dp_shangpin_name = holder.findView(R.id.dp_shangpin_name);
        TextView dp_shangpin_guige = holder.findView(R.id.dp_shangpin_guige);
        TextView dp_shangpin_shuliang = holder.findView(R.id.dp_shangpin_shuliang);
        TextView dp_shangpin_danjia = holder.findView(R.id.dp_shangpin_danjia);
        TextView dp_shangpin_price = holder.findView(R.id.dp_shangpin_price);
        ImageView img = holder.findView(R.id.cover);
        TextView ziying = (TextView) holder.findView(R.id.ziying);
        dp_shangpin_name.setText(item.getTitle());
        dp_shangpin_guige.setText(item.getFlag_title());
        dp_shangpin_shuliang.setText("X " + item.getNum() + " " + UiUtils.getString(R.string.text_1802));
        // shop_price is treated as the line total and must parse as a number; it is shown without
        // a currency sign, while the unit price below gets one.
        dp_shangpin_price.setText(Api.decimalFormat.format(Double.parseDouble(item.getShop_price())));
        // The image path is appended to a fixed host prefix, and the same drawable is shown while
        // loading and on failure.
        Glide.with(mContext)
                .load("http://image.mall.example/" + item.getImg())
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(img);
        // Unit price is total over quantity in float arithmetic: shop_price "30" with num "3"
        // gives 10.0. num must be a whole-number string. The float passes through its string form
        // before Double.parseDouble, so 10/3 becomes 3.3333333 rather than the widened binary
        // value of the float.
        float unitPrice = Float.parseFloat(item.getShop_price()) / Integer.parseInt(item.getNum());
        dp_shangpin_danjia.setText("￥ " + Api.decimalFormat.format(Double.parseDouble("" + unitPrice)));
        // Type 2 shows the ziying badge; any other type hides it.
        if (item.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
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
