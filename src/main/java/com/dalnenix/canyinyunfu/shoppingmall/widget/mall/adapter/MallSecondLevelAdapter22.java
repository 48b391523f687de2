/*
 * Shows a list of Mall.Arr entries as icon-and-title rows in a RecyclerView. setNewData keeps the
 * caller's list and copies it into the displayed list; when it holds more than ten entries, an
 * extra marker row is appended. The marker row draws a fixed toggle icon, and tapping it flips the
 * open flag and sends a broadcast. Tapping any other row goes to the registered listener, or opens
 * CategoryActivity when no listener is set. Title colour depends on typecolor and selectPosition.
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

public class MallSecondLevelAdapter22 extends RecyclerView.Adapter<MallSecondLevelAdapter22.ViewHolder> {

    private final List<Mall.Arr> mMallSecondLevels = new ArrayList<>();
    /**
     * Holds the caller's list itself, not a copy, so cutOut and open rebuild the displayed rows
     * from whatever that list contains at the time they run.
     */
    private List<Mall.Arr> mOriginalList;
    /**
     * Drives the marker icon's rotation: 180 degrees when true, 0 when false.
     */
    private boolean mIsOpen;
     MallSecondLevelLayout2.OnItemClickListener2 mOnItemClickListener;

    public Context mContext;

    public MallSecondLevelAdapter22(Context context, int badgeTVWidth) {
        this.mContext = context;
    }

    /**
     * Affects colour only when typecolor is non-zero, and setSelectPosition does not refresh the
     * list, so the caller must notify the adapter after changing it.
     */
    public int selectPosition = 0;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    public void setOnItemClickListener(MallSecondLevelLayout2.OnItemClickListener2 onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * Zero paints every title grey; any other value paints the row at selectPosition red and the
     * rest grey.
     */
    private int typecolor=0;
    public void setTypecolor(int typecolor) {
        this.typecolor = typecolor;
    }
    @NonNull
    @Override
    public MallSecondLevelAdapter22.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_second_level, parent, false);
        return new MallSecondLevelAdapter22.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallSecondLevelAdapter22.ViewHolder holder, int position) {

        Mall.Arr  mallSecondLevel = mMallSecondLevels.get(position);
        boolean last = mallSecondLevel.isLast;
        ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
        // The marker row has no icon or title of its own, so it gets a smaller 36dp local icon and
        // a fixed string instead of a 46dp remote image.
        if (last) {
            layoutParams.width = DimenUtils.dp2px(36);
            layoutParams.height = DimenUtils.dp2px(36);
            Glide.with(mContext).
                    load(R.drawable.zhankai).
                    placeholder(R.drawable.pinpai_hui).
                    placeholder(R.drawable.zwt_splibiao).
                    error(R.drawable.zwt_splibiao).
                    into(holder.ivIcon);
            holder.ivIcon.setRotation(mIsOpen ? 180f : 0f);
            holder.tvName.setText(UiUtils.getString(R.string.cut_out));
        } else {
            layoutParams.width = DimenUtils.dp2px(46);
            layoutParams.height = DimenUtils.dp2px(46);
            Glide.with(mContext).
                    load("http://image.shopping.example/" + mallSecondLevel.icon).
                    placeholder(R.drawable.pinpai_hui).
                    placeholder(R.drawable.zwt_splibiao).
                    error(R.drawable.zwt_splibiao).
                    into(holder.ivIcon);
            holder.ivIcon.setRotation(0f);
            holder.tvName.setText(mallSecondLevel.title);
        }
        holder.ivIcon.setLayoutParams(layoutParams);

        // The lambda captures this bind's item and position; holders are not recycled, so a row
        // keeps the data it was first bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mallSecondLevel.isLast) {
                // Only the flag changes here, and the adapter is not notified, so the icon's
                // rotation changes the next time the marker row is bound.
                mIsOpen =! mIsOpen;
                Intent intent = new Intent("com.pinpai.yincang");
                intent.putExtra("msg", 100);
                mContext.sendBroadcast(intent);
            } else {
                if (mOnItemClickListener != null) {
                    // The listener receives the adapter position, which counts from zero over the
                    // displayed rows.
                    mOnItemClickListener.onItemClick(mallSecondLevel, position);
                } else {
                    // 分类二级页面
                    CategoryActivity.start(mContext, mallSecondLevel.title,mallSecondLevel.pid, mallSecondLevel.id);
                }
            }

        });
        if (typecolor==0) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color6F));
        }else {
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


    /**
     * For example, a 12-entry list becomes 13 rows, the last being the marker, while an 8-entry
     * list shows exactly 8 rows with no marker. A list of more than ten also resets the open flag
     * to false.
     */
    public void setNewData(List<Mall.Arr> mallSecondLevels) {
        mOriginalList = mallSecondLevels;
        if (mOriginalList != null && mOriginalList.size() > 10) {
            mIsOpen = false;
            cutOut();
        } else {
            // With a null list, the previously shown rows stay in place and are only redrawn.
            if (mOriginalList != null) {
                mMallSecondLevels.clear();
                mMallSecondLevels.addAll(mOriginalList);
            }
            notifyDataSetChanged();
        }
    }

    private void cutOut() {
        mMallSecondLevels.clear();
        for (int i = 0; i < mOriginalList.size(); i++) {
            mMallSecondLevels.add(mOriginalList.get(i));
        }
        addLast();
        notifyDataSetChanged();
    }

    /**
     * Needs mOriginalList to be non-null, because it copies that list and then appends the marker.
     */
    private void open() {
        mMallSecondLevels.clear();
        mMallSecondLevels.addAll(mOriginalList);
        addLast();
        notifyDataSetChanged();
    }

    /**
     * The marker is a blank Mall.Arr whose only meaningful field is isLast, which onBindViewHolder
     * and the click handler use to tell it apart from data rows.
     */
    private void addLast() {
        Mall.Arr mallSecondLevel = new Mall.Arr();
        mallSecondLevel.isLast = true;
        mMallSecondLevels.add(mallSecondLevel);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            // Stops RecyclerView from reusing this holder for other positions, so each row's
            // listener and layout size stay with the holder that was created for it.
            setIsRecyclable(false);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);

        }
    }
}
