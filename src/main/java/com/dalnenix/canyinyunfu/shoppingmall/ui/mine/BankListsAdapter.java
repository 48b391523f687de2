/*
 * Binds bank card rows into a RecyclerView, each showing the card's icon, its bank name and its
 * card text. Data is set through ListArray, and taps are forwarded through two callbacks
 * registered by the owning screen: one for the delete icon and one for the whole row. Both
 * callbacks receive the position the row was bound with.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class BankListsAdapter extends RecyclerView.Adapter<BankListsAdapter.ViewHolder> {
    /**
     * Null until ListArray is called; getItemCount reports 0 in that state.
     */
    List<BankListBean.DataBean.ListBean> list;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_lists, parent, false);
        return new BankListsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BankListBean.DataBean.ListBean listBean = list.get(position);
        // The icon field holds a relative path that is appended to the image host prefix before
        // loading.
        holder.sim.setImageURI("http://image.mall.example/"+listBean.getIcon());
        holder.text_view1.setText(listBean.getBank());
        holder.text_view3.setText(listBean.getCards());

        //点击删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete callback must be registered through getItem before any row is tapped,
                // since it is called here without a check.
                item.OnItemClick(position);
            }
        });
        //跳转详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, getItem2 must have registered the row callback before a tap.
                item2.OnItemClick2(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list reference only and does not notify the RecyclerView, so the caller has to
     * set or refresh the adapter afterwards.
     */
    public void ListArray(List<BankListBean.DataBean.ListBean> data) {
        this.list = data;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private final SimpleDraweeView sim;
        private final TextView text_view1;
        private final TextView text_view2;
        private final TextView text_view3;
        private final ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sim = itemView.findViewById(R.id.sim);
            text_view1 = itemView.findViewById(R.id.text_view1);
            text_view2 = itemView.findViewById(R.id.text_view2);
            text_view3 = itemView.findViewById(R.id.text_view3);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    //删除接口回调
    public interface ItemClick {
        void OnItemClick(int pos);
    }

    public ItemClick item;

    public void getItem(ItemClick item) {
        this.item = item;
    }


    //跳转详情页接口回调
    public interface ItemClick2 {
        void OnItemClick2(int pos);
    }

    public ItemClick2 item2;

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }
}
