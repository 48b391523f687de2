/*
 * Shows a list of RegisterUser entries in a RecyclerView. Each row has the username, the phone
 * number and a checkbox image that follows the entry's select flag. The list is held by reference
 * and can be swapped with updatelist. Row taps are not handled here: the bound position is passed
 * to the listener given through setOnClickListener, which must be set before any row is tapped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBeanTwo;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.RegisterUser;

import java.util.ArrayList;
import java.util.List;

public class SelectUserAdapter extends RecyclerView.Adapter<SelectUserAdapter.ViewHolder> {
    List<RegisterUser> mGoodsAttrList;
    Context context;
    /**
     * Holds the entry of the row bound most recently; every onBindViewHolder call overwrites it.
     */
    RegisterUser goodsAttr;
    public interface ItemClick{
        void  OnItemClick(ArrayList<GoodsCartAddBeanTwo> goodsCartList);
    }
    public ItemClick item;
    /**
     * 传递展示信息
     * @param mGoodsAttrList
     * @param context
     */
    public SelectUserAdapter(List<RegisterUser> mGoodsAttrList, Context context){
        this.mGoodsAttrList=mGoodsAttrList;
        this.context=context;
    }
    /**
     * Replaces only the list reference and does not notify RecyclerView, so the caller must
     * trigger a refresh such as notifyDataSetChanged before the rows change.
     */
    public  void updatelist(List<RegisterUser> mGoodsAttrList){
        this.mGoodsAttrList=mGoodsAttrList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_user,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        goodsAttr = mGoodsAttrList.get(position);
        // The checkbox image follows isSelect only at bind time, so changing the flag shows
        // nothing until the row is bound again.
        if (goodsAttr.isSelect()){
            holder.check.setImageResource(R.drawable.ic_check_box_sel);
        }else {
            holder.check.setImageResource(R.drawable.ic_check_box_nor);
        }
        // Marks the holder as not recyclable, which keeps its view out of RecyclerView's reuse
        // pool.
        holder.setIsRecyclable(false);
        holder.username.setText(goodsAttr.getUsername());
        holder.title.setText(goodsAttr.getPhone());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, not the holder's current adapter
                // position.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mGoodsAttrList==null?0:mGoodsAttrList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView title,username;
        ImageView check;
        private final View view;
        public ViewHolder(View view){
            super(view);
            title=(TextView)view.findViewById(R.id.title);
            username=(TextView)view.findViewById(R.id.username);
            check = (ImageView) view.findViewById(R.id.check);
            this.view = view.findViewById(R.id.view);

        }
    }
    public  void getItem(ItemClick Item){
        this.item=Item;

    }
    private setOnClickListener onClickListener;

    public void setOnClickListener(setOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface setOnClickListener{
        void  onClickListener(int position);
    }
}
