/*
 * Binds shop order rows for a BaseQuickAdapter list with load-more support. For each order it
 * fills a nested RecyclerView with the order's images and formats the add time, order number and
 * counts. The paid amount is parsed as a double and printed through Api.decimalFormat. Numeric
 * codes sent as strings then pick one status badge and a payment-mode label.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DianpuDingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DianpuOrderListAdapter extends BaseQuickAdapter<DianpuDingdanBean.DianpuSpList, BaseViewHolder> implements LoadMoreModule {
    private RecyclerView recycler_view;
    private OrderListAdapterThre orderListAdapterThre;
    int idy;

    public DianpuOrderListAdapter() {
        super(R.layout.item_dianpu_order_list);
    }


    @Override
    protected void convert(BaseViewHolder holder, DianpuDingdanBean.DianpuSpList data) {
        TextView bianhao = holder.getView(R.id.bianhao);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView num = holder.getView(R.id.num);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tv_pay_mode = holder.getView(R.id.tv_pay_mode);
        TextView rund_daifahuo = holder.getView(R.id.rund_daifahuo);
        TextView rund_caigouzhong = holder.getView(R.id.rund_caigouzhong);
        TextView tv_right = holder.getView(R.id.tv_right);

        // The nested list and its adapter fields are overwritten on every bind, so they refer to
        // the most recently bound row.
        recycler_view = holder.getView(R.id.recycler_view);

        //商品图片
        orderListAdapterThre = new OrderListAdapterThre(data.getImg());
        recycler_view.setAdapter(orderListAdapterThre);

        //日期转换
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The add time is in seconds; appending "000" turns it into milliseconds before parsing,
        // so a value of 12 becomes 12000 ms.
        String sd = sdf.format(new Date(Long.parseLong(data.getAddtime() + "000")));
        tv_time.setText(sd);

        //订单号
        bianhao.setText(data.getOrder_num());
        //商品种类数量
        num.setText(data.getDepartCount() + UiUtils.getString(R.string.text_1964));

        //商品总数量
        tv_num.setText(UiUtils.getString(R.string.text_1672) + data.getNum() + UiUtils.getString(R.string.text_1802));

        //实付款
        tv_price.setText(Api.decimalFormat.format(Double.parseDouble(data.getShop_price())));
        //订单状态
        rund_daifahuo.setVisibility(View.GONE);
        // With the line above, every badge is hidden first because rows are reused and may still
        // show a previous order's badge.
        rund_caigouzhong.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // Status 3 and any unknown status show rund_daifahuo, 4 shows rund_caigouzhong and 5 shows
        // tv_right; a non-numeric status throws NumberFormatException.
        switch (Integer.parseInt(data.getStatus())) {
            case 3:
                rund_daifahuo.setVisibility(View.VISIBLE);
                break;
            case 4:
                rund_caigouzhong.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_right.setVisibility(View.VISIBLE);
                break;
            default:
                rund_daifahuo.setVisibility(View.VISIBLE);
        }

        //支付方式
        switch (Integer.parseInt(data.getType())) {
            case 1:
                tv_pay_mode.setText(UiUtils.getString(R.string.text_1284));
                break;
            case 2:
                tv_pay_mode.setText(UiUtils.getString(R.string.text_1965));
                break;
            default:
        }

    }

    public void idy(int idy) {
        this.idy = idy;
    }
}
