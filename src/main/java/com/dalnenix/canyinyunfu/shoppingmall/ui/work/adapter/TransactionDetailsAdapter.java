/*
 * Renders one row per payment stage of a transaction. Each row gets a label from the stage's state
 * code, the price after a yuan sign, a label picked by the order type shared by all rows, and an
 * optional formatted pay time. The stage's type code is applied last and sets both the price
 * colour and whether the pay time line shows, overriding the choice made from the pay time.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder> {
    List<TransactionDetailsBean.DataBean.StageBean> stage;
    /**
     * Given once in the constructor and applied to every row alike.
     */
    String orderType;

    public TransactionDetailsAdapter(List<TransactionDetailsBean.DataBean.StageBean> stage, String orderType) {
        this.stage = stage;
        this.orderType = orderType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionDetailsBean.DataBean.StageBean stageBean = stage.get(position);
        // Only codes "0" to "4" set a label; any other code leaves text_view1 as it was.
        switch (stageBean.getState()) {
            case "0":
                holder.text_view1.setText(UiUtils.getString(R.string.text_2085));
                break;
            case "1":
                holder.text_view1.setText(UiUtils.getString(R.string.text_1651));
                break;
            case "2":
                holder.text_view1.setText(UiUtils.getString(R.string.text_1304));
                break;
            case "3":
                holder.text_view1.setText(UiUtils.getString(R.string.text_1305));
                break;
            case "4":
                holder.text_view1.setText(UiUtils.getString(R.string.text_1306));
                break;
        }

        // A price of 100 is shown as "￥100".
        holder.text_view2.setText("￥" + stageBean.getPrice());
        // Only "1" and "2" set text_view3; any other value leaves it unchanged.
        switch (orderType) {
            case "1":
                holder.text_view3.setText(UiUtils.getString(R.string.text_1284));
                break;
            case "2":
                holder.text_view3.setText(UiUtils.getString(R.string.text_1285));
                break;
        }
        // A pay time of 0 hides the line; any other value is formatted by UiUtils.formatData2.
        if (stageBean.getPaytime() == 0) {
            holder.text_view4.setVisibility(View.GONE);
        } else {
            holder.text_view4.setVisibility(View.VISIBLE);
            holder.text_view4.setText(UiUtils.formatData2(stageBean.getPaytime()));
        }

        // Runs after the pay time check, so it wins: a stage with pay time 0 and type "2" ends up
        // with text_view4 visible, and type "1" hides it even when a pay time exists. Other codes
        // keep the pay time decision and the current price colour.
        switch (stageBean.getType()) {
            case "1":
                holder.text_view4.setVisibility(View.GONE);
                // Type "1" shows the price in grey, type "2" in red.
                holder.text_view2.setTextColor(Color.parseColor("#666666"));
                break;
            case "2":
                holder.text_view4.setVisibility(View.VISIBLE);
                holder.text_view2.setTextColor(Color.parseColor("#E01D1C"));
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_view1;
        private final TextView text_view2;

        private final TextView text_view3;

        private final TextView text_view4;


        public ViewHolder(View view) {

            super(view);

            text_view1 = (TextView) view.findViewById(R.id.text_view1);
            text_view2 = (TextView) view.findViewById(R.id.text_view2);
            text_view3 = (TextView) view.findViewById(R.id.text_view3);
            text_view4 = (TextView) view.findViewById(R.id.text_view4);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return stage == null ? 0 : stage.size();
    }
}
