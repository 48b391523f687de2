/*
 * Single-choice list of TimeBean items. onBindViewHolder colours each row from its cheaked flag. A
 * tap sets the flag on the tapped item only, rebinds every row, then reports the position to the
 * ItemClick registered through getItem. The flags live in the caller's list objects, so the caller
 * can read the selection there.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

/**
 * Des:账户安全-有效期选择适配器。单选：点中的一项置 cheaked，其余清除，再回调 ItemClick。
 */
public class SetTimeAdapter extends RecyclerView.Adapter<SetTimeAdapter.ViewHolder> {

    /**
     * Kept as given; the adapter writes cheaked flags straight into these items.
     */
    private final List<TimeBean> mList;
    private ItemClick item;

    public SetTimeAdapter(List<TimeBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_set_time_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeBean timeBean = mList.get(position);
        holder.name.setText(timeBean.getNames());
        // 选中：红底白字；未选中：浅灰底深色字
        holder.name.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                timeBean.isCheaked() ? R.color.colorE01D1C : R.color.colorF5F5));
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                timeBean.isCheaked() ? R.color.white : R.color.color333));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current position at tap time instead of the bound one, and ignores
                // taps while the holder has no position, e.g. during removal.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Example: with three items, tapping position 1 gives false, true, false, so
                // exactly one stays selected.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheaked(i == pos);
                }
                // Every row is rebound so the previous selection loses its red colour too.
                notifyDataSetChanged();
                if (item != null) {
                    item.OnItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.widget_set_time_name);
        }
    }

    /**
     * Registers the single tap callback, replacing any earlier one.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
