/*
 * A RecyclerView adapter for Mall.Arr categories that collapses long lists: with more than ten
 * entries it shows the first nine plus a synthetic expand row, and tapping that row toggles
 * between this collapsed view and the full list followed by the same row. Ordinary rows load their
 * icon from the image host and either call the layout's listener or open CategoryActivity.
 * mOriginalList keeps the caller's list, mMallSecondLevels is the displayed list, and typecolor
 * with selectPosition decides whether a row's name is drawn red.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.ui.category.CategoryActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout;

import java.util.ArrayList;
import java.util.List;

public class MallSecondLevelAdapter extends RecyclerView.Adapter<MallSecondLevelAdapter.ViewHolder> {
    private final List<Mall.Arr> mMallSecondLevels = new ArrayList<>();
    /**
     * This holds the caller's list. cutOut and open rebuild the displayed rows from it, so it must
     * have more than nine entries whenever either one runs; setNewData ensures this by collapsing
     * only lists longer than ten.
     */
    private List<Mall.Arr> mOriginalList;
    /**
     * Whether the expand row currently shows the full list; each tap on that row flips it, and
     * each list longer than ten resets it to false.
     */
    private boolean mIsOpen;
    MallSecondLevelLayout.OnItemClickListener mOnItemClickListener;
    public int selectPosition = 0;
    private int typecolor = 0;
    public Context mContext;

    public MallSecondLevelAdapter(Context context,int type) {
        this.mContext = context;
        this.typecolor = type;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setTypecolor(int typecolor) {
        this.typecolor = typecolor;
    }

    public void setOnItemClickListener(MallSecondLevelLayout.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_second_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mall.Arr mallSecondLevel = mMallSecondLevels.get(position);
        ViewGroup.LayoutParams ivLayoutParams = holder.ivIcon.getLayoutParams();
        // isLast marks the row built by addLast, which has no title or icon of its own.
        if (mallSecondLevel.isLast) {
            ivLayoutParams.width = DimenUtils.dp2px(36);
            ivLayoutParams.height = DimenUtils.dp2px(36);
            ImageLoad.load(holder.ivIcon.getContext(),R.drawable.zhankai,holder.ivIcon);
            // Turning the same arrow by 180 degrees makes it the collapse indicator.
            holder.ivIcon.setRotation(mIsOpen ? 180 : 0);

            holder.tvName.setText(UiUtils.getString(mIsOpen ? R.string.cut_out : R.string.open_all));
        } else {
            ivLayoutParams.width = DimenUtils.dp2px(46);
            ivLayoutParams.height = DimenUtils.dp2px(46);
            Glide.with(mContext)
                    .load("http://image.mall.example/"+mallSecondLevel.icon)
                    .placeholder(R.drawable.zwt_splibiao)
                    .error(R.drawable.zwt_splibiao)
                    .into(holder.ivIcon);
            holder.ivIcon.setRotation(0);
            holder.tvName.setText(mallSecondLevel.title);
        }
        // Setting the params back on the view is what applies the changed icon size.
        holder.ivIcon.setLayoutParams(ivLayoutParams);
        holder.itemView.setOnClickListener(v -> {
            if (mallSecondLevel.isLast) {
                mIsOpen = !mIsOpen;
                if (mIsOpen) {
                    open();
                } else {
                    cutOut();
                }
            }else {
                if(mOnItemClickListener != null){
                    // position is the index in the displayed list; for ordinary rows it always
                    // equals the index in the caller's list, because the expand row is appended
                    // last.
                    mOnItemClickListener.onItemClick(mallSecondLevel,position);
                }else {
                    CategoryActivity.start(mContext, mallSecondLevel.title, mallSecondLevel.pid, mallSecondLevel.id);
                }
            }
        });
        // With typecolor 0 every name is grey; otherwise only the row at selectPosition is red.
        // Example: typecolor 1 with selectPosition 2 turns the third row red.
        if(typecolor ==0){
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color6F));
        }else{
            if(position ==selectPosition ){
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.red));
            }else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color6F));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMallSecondLevels.size();
    }

    public void setNewData(List<Mall.Arr> list) {
        // A null list keeps the current rows and mOriginalList, and only refreshes.
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        mOriginalList = list;
        // Example: 15 entries show entries 0 to 8 plus the expand row, 10 rows in all; exactly 10
        // entries are shown as they are, with no expand row.
        if (mOriginalList!=null&&mOriginalList.size()>10){
            mIsOpen = false;
            cutOut();
        }else{
            if (mOriginalList != null) {
                mMallSecondLevels.clear();
                mMallSecondLevels.addAll(mOriginalList);
            }
            notifyDataSetChanged();
        }
    }

    public void updateNewData(List<Mall.Arr> list) {
        setNewData(list);
    }

    private void cutOut() {
        mMallSecondLevels.clear();
        for (int i = 0; i < 9; i++) {
            mMallSecondLevels.add(mOriginalList.get(i));
        }
        addLast();
        notifyDataSetChanged();
    }

    private void open() {
        mMallSecondLevels.clear();
        mMallSecondLevels.addAll(mOriginalList);
        addLast();
        notifyDataSetChanged();
    }

    private void addLast() {
        Mall.Arr last = new Mall.Arr();
        last.isLast = true;
        mMallSecondLevels.add(last);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never returned to the recycle pool, so each bind works on a newly
            // created row view.
            setIsRecyclable(false);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
