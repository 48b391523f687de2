/*
 * Binds each invoice-profile record to one list row: it fills the text fields, picks a unit label
 * and which sections to show from `unit`, and collapses or expands the detail sections from the
 * item's `isSelect` flag. Tapping the expand toggle flips that flag on the item and rebinds the
 * whole list, so the expanded state is kept in the data and not in the view. The delete, modify
 * and `sll` views are registered as child-click targets, so their taps go to the host's
 * child-click listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * @Description 开票资料适配器
 */
public class BillingInfoAdapter extends BaseQuickAdapter<Billing, BaseViewHolder> {

    public BillingInfoAdapter() {
        super(R.layout.item_billing_info);
        // These ids only report taps through the host's child-click listener; the expand toggle
        // gets its own listener inside `convert`.
        addChildClickViewIds(R.id.delete,R.id.modify,R.id.sll);
    }

    @Override
    protected void convert(BaseViewHolder helper, Billing item) {
        helper.setText(R.id.tv_title,item.title)
        .setText(R.id.tv_name,String.format("%s",item.number))
        .setText(R.id.tv_address,String.format("%s",item.address))
        .setText(R.id.tv_phone,item.phone)
        .setText(R.id.tv_bankname,item.bankname)
        .setText(R.id.tv_bankacc,item.bankacc)
        .setText(R.id.type,item.getTypeStr());

        // 展开收起
        TextView look = helper.getView(R.id.look);
        // `look` and `lookView` are fetched by the same id, so both refer to one view.
        View llc1 = helper.getView(R.id.llc1);
        View llc2 = helper.getView(R.id.llc2);
        View llc3 = helper.getView(R.id.llc3);
        View llc5 = helper.getView(R.id.llc5);
        View llc6 = helper.getView(R.id.llc6);
        View lookView = helper.getView(R.id.look);
        TextView tvUnit = helper.getView(R.id.text_unit);
        // Unit 2 hides `llc5`, `llc6` and the expand toggle; units 0 and 1 show all three.
        if(item.unit == 1){
            tvUnit.setText(UiUtils.getString(R.string.text_1224));
            llc5.setVisibility(View.VISIBLE);
            llc6.setVisibility(View.VISIBLE);
            lookView.setVisibility(View.VISIBLE);
        }else if(item.unit == 2){
            tvUnit.setText(UiUtils.getString(R.string.text_1225));
            llc5.setVisibility(View.GONE);
            llc6.setVisibility(View.GONE);
            lookView.setVisibility(View.GONE);
        }else if(item.unit == 0){
            tvUnit.setText(UiUtils.getString(R.string.text_2099));
            llc5.setVisibility(View.VISIBLE);
            llc6.setVisibility(View.VISIBLE);
            lookView.setVisibility(View.VISIBLE);
        }
        // 判断是否展开
        if (item.isSelect) {
            look.setText(UiUtils.getString(R.string.cut_out));
            llc1.setVisibility(View.VISIBLE);
            llc2.setVisibility(View.VISIBLE);
            llc3.setVisibility(View.VISIBLE);
            llc6.setVisibility(View.VISIBLE);
        } else {
            look.setText(UiUtils.getString(R.string.text_2100));
            llc1.setVisibility(View.GONE);
            llc2.setVisibility(View.GONE);
            llc3.setVisibility(View.GONE);
            llc6.setVisibility(View.GONE);
        }
        look.setOnClickListener(v -> {
            item.isSelect = !item.isSelect;
            // Rebinding every row makes `convert` run again and apply the flipped `isSelect` to
            // this row.
            notifyDataSetChanged();
        });
    }
}
