/*
 * Binds one row per voucher stage. Each row gets a stage name picked from the state code and the
 * stage time. It then shows either a nested list of voucher images, handled by
 * LookVoucherAdapterTwo, or a placeholder text when the stage has no voucher list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeVoucherBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

public class LookVoucherAdapter extends RecyclerView.Adapter<LookVoucherAdapter.ViewHolder> {
    Context context;
    List<SeeVoucherBean.DataBean> data;
    /**
     * Keeps the list reference and the context; the context is passed on to each nested image
     * adapter.
     */
    public LookVoucherAdapter(Context mContext, List<SeeVoucherBean.DataBean> data) {
        this.data = data;
        this.context = mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_voucher, parent, false);
        return new LookVoucherAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // States "1" to "4" map to four stage names; any other state leaves text_name unchanged.
        switch (data.get(position).getState()) {
            case "1":
                holder.text_name.setText(UiUtils.getString(R.string.text_2017));
                break;
            case "2":
                holder.text_name.setText(UiUtils.getString(R.string.text_2018));
                break;
            case "3":
                holder.text_name.setText(UiUtils.getString(R.string.text_2019));
                break;
            case "4":
                holder.text_name.setText(UiUtils.getString(R.string.text_2020));
                break;
        }

        // A votime of 0 hides the time label and value; any other value shows both.
        if (data.get(position).getVotime()==0) {
            holder.text_view.setVisibility(View.GONE);
            holder.text_time.setVisibility(View.GONE);
        } else {
            holder.text_view.setVisibility(View.VISIBLE);
            holder.text_time.setVisibility(View.VISIBLE);
        }
        // The time is formatted even when hidden, so the view also holds text for a value of 0.
        holder.text_time.setText(UiUtils.formatData(data.get(position).getVotime()));

        // A null voucher list hides the nested list and shows the placeholder text instead.
        if (data.get(position).getVoucher()==null){
            holder.recycler_view.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
        }else {
            holder.recycler_view.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
        }

        // The nested adapter is built even for a null list; LookVoucherAdapterTwo then reports 0
        // items, so nothing is drawn. A new one is made on each bind because holders are reused
        // across stages.
        LookVoucherAdapterTwo  lookVoucherAdapterTwo = new LookVoucherAdapterTwo(context,data.get(position).getVoucher());
        holder.recycler_view.setAdapter(lookVoucherAdapterTwo);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final RecyclerView recycler_view;
        private final TextView text_name;
        private final TextView text_time;
        private final TextView text;
        private final TextView text_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_name = itemView.findViewById(R.id.text_name);
            text_time = itemView.findViewById(R.id.text_time);
            text = itemView.findViewById(R.id.text);
            text_view = itemView.findViewById(R.id.text_view);
            recycler_view = itemView.findViewById(R.id.recycler_view);
        }
    }
}
