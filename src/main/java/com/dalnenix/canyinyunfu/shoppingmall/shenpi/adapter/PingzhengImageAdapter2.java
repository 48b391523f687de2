/*
 * Binds image paths into rows of one layout, loading each through Glide from a fixed host prefix.
 * The caller passes the list, a total count and an open flag together through setNewData, which
 * refreshes every row, and onBindViewHolder reads all three. When the total count is above 4, the
 * last list position swaps the noseall layout for seeallLay, and that toggle's icon and label
 * follow the open flag. A tap on any row, the toggle included, goes by position to the listener
 * set with getItem.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.List;

/**
 * Shows a list of image paths. With more than 4 images in all, the last row becomes an
 * expand/collapse toggle instead of an image.
 */
public class PingzhengImageAdapter2 extends RecyclerView.Adapter<PingzhengImageAdapter2.ViewHolder> {

    /**
     * Rows are bound from this list by position, so it must be set through setNewData before the
     * adapter is attached or counted.
     */
    private List<String> mOriginalList;
    public Context mContext;
    public int selectPosition = 0;

    /**
     * Read only for the last row when the total count is above 4: true picks the shouqi_img icon
     * with text_2384, false picks zhankai_img with open_all.
     */
    private boolean openstatus;

    /**
     * Set by the caller apart from the list, so the more-than-4 test can differ from the rows
     * shown: with a total of 9 and a 4-entry list, positions 0 to 2 are images and position 3 is
     * the toggle.
     */
    private int allSize = 0;  //总数量。

    /**
     * Typed as ShenpiLeixingAdapter.ItemClick, so callers register that adapter's interface
     * through getItem.
     */
    public ShenpiLeixingAdapter.ItemClick item;

    public PingzhengImageAdapter2(Context mContext) {
        this.mContext = mContext;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi_imagepz_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        ViewGroup.LayoutParams layoutParams = holder.runImageview.getLayoutParams();

        // 4 images or fewer in all: every row is a plain image and no toggle row is shown.
        if (allSize <= 4) {
            holder.seeallLay.setVisibility(View.GONE);
            holder.noseall.setVisibility(View.VISIBLE);
            Glide.with(mContext).load("http://image.shop.example/" + mOriginalList.get(pos)).into(holder.runImageview);
        } else {
            // With more than 4 images, the last position never loads its path. It draws a
            // placeholder drawable under the toggle layout instead.
            if (pos == mOriginalList.size() - 1) {
                holder.seeallLay.setVisibility(View.VISIBLE);
                holder.noseall.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.bantouming_image).into(holder.runImageview);

                if (openstatus) {
                    holder.seeallImage.setBackground(mContext.getResources().getDrawable(R.drawable.shouqi_img));
                    holder.seealText.setText(UiUtils.getString(R.string.text_2384));
                } else {
                    holder.seeallImage.setBackground(mContext.getResources().getDrawable(R.drawable.zhankai_img));
                    holder.seealText.setText(UiUtils.getString(R.string.open_all));
                }
            }else{
                holder.seeallLay.setVisibility(View.GONE);
                holder.noseall.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("http://image.shop.example/" + mOriginalList.get(pos)).into(holder.runImageview);
            }
        }

        // The listener is called with no null check, so getItem must be called before any row can
        // be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.OnItemClick(pos);
            }
        });
    }

    public void getItem(ShenpiLeixingAdapter.ItemClick item) {
        this.item = item;
    }

    @Override
    public int getItemCount() {
        // Counts the list as passed, toggle row included, and needs setNewData to have run first.
        return mOriginalList.size();
    }

    /**
     * All three values are replaced together and every row is rebound, so a change to the open
     * flag alone also needs the list and count passed again.
     */
    public void setNewData(List<String> mOriginalList, boolean openst, int size) {
        this.mOriginalList = mOriginalList;
        this.openstatus = openst;
        this.allSize = size;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView runImageview;
        ImageView seeIcon;
        ImageView seeallImage;
        RelativeLayout seeallLay;
        TextView seealText;
        RelativeLayout noseall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Holders are never reused, so visibility set for one position is never carried into
            // another.
            setIsRecyclable(false);

            runImageview = (RoundedImageView) itemView.findViewById(R.id.runImageview);
            seeIcon = itemView.findViewById(R.id.seeIcon);
            seeallImage = itemView.findViewById(R.id.seeallImage);
            seeallLay = itemView.findViewById(R.id.seeallLay);
            seealText = itemView.findViewById(R.id.seealText);
            noseall = itemView.findViewById(R.id.noseall);
        }
    }

}
