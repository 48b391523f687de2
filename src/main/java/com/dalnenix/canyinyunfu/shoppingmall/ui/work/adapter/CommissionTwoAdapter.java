/*
 * Lists withdrawal records in item_commission_two rows and opens a WithdrawalListDialog with one
 * record's details when its row is tapped. Binding writes the bean's fields into five text views
 * and turns the type code into a localized status label. The tap handler reads that label back
 * from the view instead of working it out again, so the dialog shows the same status as the row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.WithdrawalListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.WithdrawalListDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

public class CommissionTwoAdapter extends RecyclerView.Adapter<CommissionTwoAdapter.ViewHolder> {

    List<WithdrawalListBean.DataBean.ListBean> list;
    Context context;

    public CommissionTwoAdapter(Context context, List<WithdrawalListBean.DataBean.ListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CommissionTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommissionTwoAdapter.ViewHolder holder, int position) {
        WithdrawalListBean.DataBean.ListBean listBean = list.get(position);

        holder.text_view1.setText(listBean.getMd());
        holder.text_view3.setText(listBean.getZprice());
        holder.text_view4.setText(listBean.getHi());
        // Shows the bank name followed by the card value in brackets; the click handler builds the
        // same string again for the dialog.
        holder.text_view5.setText(listBean.getBank()+"("+listBean.getCard()+")");

        // Maps the type codes 0, 1 and 2 to the text_1788, completed and text_2081 strings.
        switch (listBean.getType()) {
            case "0":
                holder.text_view6.setText(UiUtils.getString(R.string.text_1788));
                break;
            case "1":
                holder.text_view6.setText(UiUtils.getString(R.string.completed));
                break;
            case "2":
                holder.text_view6.setText(UiUtils.getString(R.string.text_2081));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBean and holder are captured from this bind, so the dialog gets the record
                // and the status text bound into this holder, along with the raw type, the voucher
                // and the remarks.
                new WithdrawalListDialog(context,listBean.getZprice(),listBean.getBank()+"("+listBean.getCard()+")",holder.text_view6.getText().toString(),listBean.getVoucher(),listBean.getRemarks(),listBean.getType()).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_view1;
        private final TextView text_view3;
        private final TextView text_view4;
        private final TextView text_view5;
        private final TextView text_view6;

        public ViewHolder(View view) {
            super(view);

            text_view1 = view.findViewById(R.id.text_view1);
            text_view3 = view.findViewById(R.id.text_view3);
            text_view4 = view.findViewById(R.id.text_view4);
            text_view5 = view.findViewById(R.id.text_view5);
            text_view6 = view.findViewById(R.id.text_view6);
        }

    }
}
