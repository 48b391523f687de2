/*
 * Binds transaction beans to item_commission_one rows, each showing a title, three amounts and a
 * bracketed percentage label. The mode given at construction decides what each row shows. It also
 * decides whether tapping the row's llc container opens the detail screen with that row's id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.TransactionDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

/**
 * Transaction rows. mode is fixed at construction and switches every row between two modes
 * together.
 */
public class CommissionOneAdapter extends RecyclerView.Adapter<CommissionOneAdapter.ViewHolder> {

    List<TransactionListBean.DataBean.ListBean> list;
    public TiXianAdapter.ItemClick item;
    Context context;
    int mode;

    /**
     * The list is kept by reference, not copied, so later edits to it show up after the adapter is
     * notified.
     */
    public CommissionOneAdapter(Context context, List<TransactionListBean.DataBean.ListBean> list, int mode) {
        this.list = list;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public CommissionOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommissionOneAdapter.ViewHolder holder, int position) {
        // The three amount fields are set straight from the bean's strings, with no formatting.
        holder.title_name.setText(list.get(position).getTitle());
        holder.price1.setText(list.get(position).getDealprice());
        holder.price2.setText(list.get(position).getCollection());
        holder.price3.setText(list.get(position).getCommission());
        // Builds the label from an open bracket, the localized text_2080 string, the bean's prop
        // value, a percent sign and a closing bracket, so prop 12 gives a label ending in 12%). It
        // is filled in both modes even though mode 0 hides it.
        holder.title_yongjin.setText("("+ UiUtils.getString(R.string.text_2080) + list.get(position).prop+"%)");

        // When mode is 0, the percentage is hidden, the arrow is shown and a tap opens
        // TransactionDetailsActivity. Any other value shows the percentage, hides the arrow and
        // makes taps do nothing.
        if (mode == 0) {
            holder.title_yongjin.setVisibility(View.GONE);
            holder.jiantou.setVisibility(View.VISIBLE);
        }else {
            holder.title_yongjin.setVisibility(View.VISIBLE);
            holder.jiantou.setVisibility(View.GONE);
        }

        // The listener is attached in every mode and checks mode only when tapped; position is the
        // bind-time index, and the id is read from the list at tap time.
        holder.llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    // Opens the details screen through its static start helper, passing the
                    // adapter's stored context and the row's id.
                    TransactionDetailsActivity.start(context, list.get(position).getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets their
     * values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title_name;
        private final TextView price1;
        private final TextView price2;
        private final TextView price3;
        private final TextView title_yongjin;
        private final LinearLayoutCompat llc;
        private final ImageView jiantou;

        public ViewHolder(View view) {
            super(view);

            title_name = view.findViewById(R.id.title_name);
            price1 = view.findViewById(R.id.price1);
            price2 = view.findViewById(R.id.price2);
            price3 = view.findViewById(R.id.price3);
            title_yongjin = view.findViewById(R.id.title_yongjin);
            llc = view.findViewById(R.id.llc);
            jiantou = view.findViewById(R.id.jiantou);
        }

    }


    public void getItem(TiXianAdapter.ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
