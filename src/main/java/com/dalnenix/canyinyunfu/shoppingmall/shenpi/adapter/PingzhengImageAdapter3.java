/*
 * Shows image paths in rows of one layout, loading each through Glide from a fixed host prefix.
 * setNewData keeps the full list and fills mMallSecondLevels, which sets the row count: it copies
 * the list whole up to SIZE entries, and cutOut cuts it to the first SIZE - 1 when the list is
 * longer. onBindViewHolder reads each image from the full list by position. When that list holds 4
 * or more entries, the row at its last index shows seeallLay in place of seeIcon. Row taps go by
 * position to the listener set with getItem.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.content.Context;
import android.util.Log;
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PingzhengImageAdapter3 extends RecyclerView.Adapter<PingzhengImageAdapter3.ViewHolder> {

    /**
     * The full list as passed, still used by onBindViewHolder after mMallSecondLevels has been
     * cut.
     */
    private List<String> mOriginalList;

    private final static int SIZE = 10;

    /**
     * Final and filled in place, so every refill clears it first; its size alone is the row count.
     */
    private final List<String> mMallSecondLevels = new ArrayList<>();
    public Context mContext;

    public int selectPosition = 0;

    /**
     * Set false whenever setNewData cuts the list.
     */
    private boolean mIsOpen;

    public ShenpiLeixingAdapter.ItemClick item;

    public PingzhengImageAdapter3(Context mContext) {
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
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi_imagepz_item,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        ViewGroup.LayoutParams layoutParams = holder.runImageview.getLayoutParams();

        Glide.with(mContext).load("http://image.shop.example/" + mOriginalList.get(pos)).into(holder.runImageview);
        // Logs the position, path and full list size under the zyLog tag on every bind.
        Log.e("zyLog", "解析的数据==" + pos + "=====" + mOriginalList.get(pos) + "======" + mOriginalList.size());
        // Uses the full list's size, not the row count: with 3 entries every row shows seeIcon,
        // and with 4 or more only index size - 1 shows seeallLay.
        if (mOriginalList.size() < 4) {
            holder.seeallLay.setVisibility(View.GONE);
            holder.seeIcon.setVisibility(View.VISIBLE);
        } else {
            if (pos == mOriginalList.size() - 1) {
                holder.seeallLay.setVisibility(View.VISIBLE);
                holder.seeIcon.setVisibility(View.GONE);
            }else{
                holder.seeallLay.setVisibility(View.GONE);
                holder.seeIcon.setVisibility(View.VISIBLE);
            }
        }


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
        // With 15 entries passed, cutOut leaves 9 here, so positions 0 to 8 are bound from the
        // full list.
        return mMallSecondLevels.size();
    }

    /**
     * More than SIZE entries collapses the list. Exactly 10 shows all 10. Null shows no rows.
     */
    public void setNewData(List<String> mallSecondLevels) {
        mOriginalList = mallSecondLevels;

        if (mallSecondLevels != null && mallSecondLevels.size() > SIZE) {
            mIsOpen = false;
            cutOut();
        } else {
            // Covers null and lists of up to SIZE entries: clear, then copy only if non-null, so
            // null gives zero rows.
            mMallSecondLevels.clear();
            if (mOriginalList != null) {
                mMallSecondLevels.addAll(mOriginalList);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 收起
     */
    private void cutOut() {
        mMallSecondLevels.clear();
        // Copies indices 0 to 8 when SIZE is 10; setNewData only calls this when the list has more
        // than SIZE entries, so every index exists.
        for (int i = 0; i < SIZE - 1; i++) {
            mMallSecondLevels.add(mOriginalList.get(i));
        }
        addLast();
        notifyDataSetChanged();
    }

    /**
     * 展开
     */
    private void open() {
        // Refills the rows with every entry, runs addLast, then rebinds all rows.
        mMallSecondLevels.clear();
        mMallSecondLevels.addAll(mOriginalList);
        addLast();
        notifyDataSetChanged();
    }

    private void addLast() {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView runImageview;
        ImageView seeIcon;
        ImageView seeallImage;
        RelativeLayout seeallLay;
        TextView seealText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Holders are never reused, so each position keeps the visibility set in its own bind.
            setIsRecyclable(false);

            runImageview = (RoundedImageView) itemView.findViewById(R.id.runImageview);
            seeIcon = itemView.findViewById(R.id.seeIcon);
            seeallImage = itemView.findViewById(R.id.seeallImage);
            seeallLay = itemView.findViewById(R.id.seeallLay);
            seealText = itemView.findViewById(R.id.seealText);
        }
    }
}
