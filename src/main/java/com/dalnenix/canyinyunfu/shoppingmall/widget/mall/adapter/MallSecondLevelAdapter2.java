/*
 * A RecyclerView adapter for the first list of MallSecondLevelLayout2, showing Mall.Arr categories
 * with the same ten-entry collapse as MallSecondLevelAdapter: more than ten entries show the first
 * nine and an expand row. Tapping the expand row does not expand the list in place. It flips
 * mIsOpen and sends a com.pinpai.yincang broadcast with msg 50, which makes the hosting layout
 * hide this list and show its second one. Ordinary rows call
 * MallSecondLevelLayout2.OnItemClickListener when one is set and otherwise open CategoryActivity,
 * and the name colour follows typecolor and selectPosition.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout2;

import java.util.ArrayList;
import java.util.List;

public class MallSecondLevelAdapter2 extends RecyclerView.Adapter<MallSecondLevelAdapter2.ViewHolder> {
    private final List<Mall.Arr> mMallSecondLevels = new ArrayList<>();
    /**
     * This holds the caller's list; cutOut reads its first nine entries and is reached only when
     * the list holds more than ten.
     */
    private List<Mall.Arr> mOriginalList;
    /**
     * Each tap on the expand row flips this, and each list longer than ten resets it to false;
     * here it only sets the arrow's rotation.
     */
    private boolean mIsOpen;
    MallSecondLevelLayout2.OnItemClickListener mOnItemClickListener;
    public int selectPosition = 0;
    private int typecolor = 0;
    public Context mContext;

    public MallSecondLevelAdapter2(Context context, int type) {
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

    public void setOnItemClickListener(MallSecondLevelLayout2.OnItemClickListener onItemClickListener) {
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
        if (mallSecondLevel.isLast) {
            ivLayoutParams.width = DimenUtils.dp2px(36);
            ivLayoutParams.height = DimenUtils.dp2px(36);
            // The expand row's arrow is a local drawable, loaded through Glide with the same
            // placeholder and error images as the category icons.
            Glide.with(mContext)
                    .load(R.drawable.zhankai)
                    .placeholder(R.drawable.pinpai_hui)
                    .error(R.drawable.zwt_splibiao)
                    .into(holder.ivIcon);
            holder.ivIcon.setRotation(mIsOpen ? 180 : 0);
            // The label is always open_all, whatever mIsOpen holds.
            holder.tvName.setText(UiUtils.getString(R.string.open_all));
        } else {
            ivLayoutParams.width = DimenUtils.dp2px(46);
            ivLayoutParams.height = DimenUtils.dp2px(46);
            Glide.with(mContext)
                    .load("http://image.mall.example/" + mallSecondLevel.icon)
                    .placeholder(R.drawable.pinpai_hui)
                    .error(R.drawable.zwt_splibiao)
                    .into(holder.ivIcon);
            holder.ivIcon.setRotation(0);
            holder.tvName.setText(mallSecondLevel.title);
        }
        holder.ivIcon.setLayoutParams(ivLayoutParams);
        holder.itemView.setOnClickListener(v -> {
            if (mallSecondLevel.isLast) {
                mIsOpen = !mIsOpen;
                // Ask the hosting layout to switch to the expanded list
                Intent intent = new Intent("com.pinpai.yincang");
                intent.putExtra("msg", 50);
                // The layout's receiver reads msg 50 and hides this list in favour of its second
                // list, with an animation.
                mContext.sendBroadcast(intent);
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mallSecondLevel, position);
                } else {
                    CategoryActivity.start(mContext, mallSecondLevel.title, mallSecondLevel.pid, mallSecondLevel.id);
                }
            }
        });
        // typecolor 0 draws every name grey; any other value makes only the row at selectPosition
        // red. For example, selectPosition 0 highlights the first category.
        if (typecolor == 0) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color6F));
        } else {
            if (position == selectPosition) {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color6F));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMallSecondLevels.size();
    }

    public void setNewData(List<Mall.Arr> list) {
        mOriginalList = list;
        // Unlike MallSecondLevelAdapter, a null list is not handled separately: mOriginalList
        // becomes null, and the displayed rows stay as they were through the refresh.
        if (mOriginalList != null && mOriginalList.size() > 10) {
            // Example: 12 entries show entries 0 to 8 and the expand row, while 10 or fewer
            // entries are copied unchanged with no expand row.
            mIsOpen = false;
            cutOut();
        } else {
            if (mOriginalList != null) {
                mMallSecondLevels.clear();
                mMallSecondLevels.addAll(mOriginalList);
            }
            notifyDataSetChanged();
        }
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
            // Holders are never returned to the recycle pool, so each bind starts from a newly
            // created row view.
            setIsRecyclable(false);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
