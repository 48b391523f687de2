/*
 * Drives the search filter bar. Each SearchCondition becomes a row showing its selection or its
 * default text, with an arrow that flips and recolours when the condition is open or has a
 * selection. Tapping a row opens only that condition and reports it to OnShowSelectAttrListener,
 * while dismiss closes them all. Every row also carries a layout toggle, an all label and a price
 * sort button. Their state lives in the adapter fields layoutMode and sort, so it survives
 * rebinding, and it is reported through the three ItemClick callbacks and sticky EventBus events.
 * Those callbacks are called without null checks, so all three must be registered through getItem
 * before the controls are tapped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchCondition;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventJiaGe;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventSearch;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchConditionAdapter extends RecyclerView.Adapter<SearchConditionAdapter.ViewHolder> {
    private List<SearchCondition> mSearchConditions;
    private OnShowSelectAttrListener mOnShowSelectAttrListener;
    public ItemClick item;
    public ItemClick2 item2;
    public ItemClick3 item3;


    /**
     * Receives the layout mode in force before the toggle changes it.
     */
    public interface ItemClick {
        void OnItemClick(int position);
    }

    /**
     * Receives the sort value after the price tap has advanced it, so always 1 or 2.
     */
    public interface ItemClick2 {
        void OnItemClick(int position);
    }

    /**
     * Called when the all label is tapped, before the label turns colorRMB and the sticky
     * EventSearch is posted.
     */
    public interface ItemClick3 {
        void OnItemClick();
    }

    /**
     * text is the condition's default label; selectText is its current choice and may be empty.
     */
    public interface OnShowSelectAttrListener {
        void showSelectAttr(String text, String selectText);
    }


    SearchActivityNew searchActivity = new SearchActivityNew();

    /**
     * Requires setNewData to have run first, since the list is iterated without a null check; the
     * flags change on the caller's own SearchCondition objects.
     */
    public void dismiss() {
        for (SearchCondition searchCondition : mSearchConditions) {
            searchCondition.isShow = false;
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_condition, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shared by every row: 1 shows the heng icon and any other value shows shu; each tap on the
     * toggle flips it between 1 and 2.
     */
    public int layoutMode = 1;
    /**
     * 0 greys both price arrows, 1 highlights the top arrow, and 2 highlights the bottom arrow.
     */
    public int sort = 0;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder is never handed back for reuse, so each row keeps its own views and listeners
        // for as long as the list shows it.
        holder.setIsRecyclable(false);
        SearchCondition searchCondition = mSearchConditions.get(position);
        // Shows selectText when it is non-empty, otherwise the default text.
        holder.textView.setText(!TextUtils.isEmpty(searchCondition.selectText) ? searchCondition.selectText : searchCondition.text);
        holder.container.setOnClickListener(v -> {
            // Exactly one condition ends up open, the tapped one, and the full refresh then
            // rebinds every row's arrow state from those flags.
            for (SearchCondition sc : mSearchConditions) {
                sc.isShow = sc == searchCondition;
            }
            notifyDataSetChanged();
            if (mOnShowSelectAttrListener != null) {
                mOnShowSelectAttrListener.showSelectAttr(searchCondition.text, searchCondition.selectText);
            }
            holder.text_quan_bu.setTextColor(UiUtils.getColor(R.color.color111));
        });

        // A condition counts as active while open or while it has a selection; either way the
        // arrow points up (rotated 180) and text and arrow use colorRMB.
        if (searchCondition.isShow || !TextUtils.isEmpty(searchCondition.selectText)) {
            holder.ivArrow.setRotation(180);
            holder.textView.setTextColor(UiUtils.getColor(R.color.colorRMB));
            holder.ivArrow.setColorFilter(UiUtils.getColor(R.color.colorRMB));
            holder.text_quan_bu.setTextColor(UiUtils.getColor(R.color.color111));
        } else {
            holder.ivArrow.setRotation(0);
            holder.textView.setTextColor(UiUtils.getColor(R.color.color111));
            holder.ivArrow.setColorFilter(UiUtils.getColor(R.color.color111));
            // When closed, the all label turns colorE01D1C only if the row's shown text equals
            // string text_1193; otherwise it keeps whatever colour it had.
            if (holder.textView.getText().toString().trim().equals(UiUtils.getString(R.string.text_1193))) {
                holder.text_quan_bu.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
            }

        }
        if (layoutMode == 1) {
            holder.textView_h.setImageResource(R.drawable.heng);
        } else {
            holder.textView_h.setImageResource(R.drawable.shu);
        }

        holder.textView_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace from mode 1: the callback receives 1, then the field becomes 2; the next
                // tap sends 2 and sets it back to 1.
                item.OnItemClick(layoutMode);
                if (layoutMode == 1) {
                    holder.textView_h.setImageResource(R.drawable.heng);
                    layoutMode = 2;
                } else {
                    holder.textView_h.setImageResource(R.drawable.shu);
                    layoutMode = 1;
                }
            }
        });
        holder.text_quan_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item3.OnItemClick();
                holder.text_quan_bu.setTextColor(UiUtils.getColor(R.color.colorRMB));
                // Posted sticky, so EventBus keeps it as the latest EventSearch for subscribers
                // that register later.
                EventBus.getDefault().postSticky(new EventSearch(0,2));
            }
        });

        // Redrawn from the shared field on every bind, so a full refresh keeps the arrows in step
        // with the current sort.
        if (sort == 0) {
            holder.image_top.setImageResource(R.drawable.top_hui);
            holder.image_botton.setImageResource(R.drawable.botton_hui);
        } else if (sort == 1) {
            holder.image_top.setImageResource(R.drawable.top_run);
            holder.image_botton.setImageResource(R.drawable.botton_hui);
        } else if (sort == 2) {
            holder.image_top.setImageResource(R.drawable.top_hui);
            holder.image_botton.setImageResource(R.drawable.botton_run);
        }


        holder.jia_ge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One chain: the first tap sorts from low to high, then taps alternate 1→2, 2→1.
                if (sort == 0) {
                    sort = 1;
                    holder.image_top.setImageResource(R.drawable.top_run);
                    holder.image_botton.setImageResource(R.drawable.botton_hui);
                } else if (sort == 2) {
                    sort = 1;
                    holder.image_top.setImageResource(R.drawable.top_run);
                    holder.image_botton.setImageResource(R.drawable.botton_hui);
                } else if (sort == 1) {
                    sort = 2;
                    holder.image_top.setImageResource(R.drawable.top_hui);
                    holder.image_botton.setImageResource(R.drawable.botton_run);
                }

                // Sticky, so a subscriber that registers later still receives the latest sort;
                // item2 then gets the same value.
                EventBus.getDefault().postSticky(new EventJiaGe(sort));
                item2.OnItemClick(sort);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A missing list counts as zero rows, so the adapter can be attached before setNewData.
        return mSearchConditions == null ? 0 : mSearchConditions.size();
    }

    public void setNewData(List<SearchCondition> searchConditions) {
        // The list is kept as given; dismiss and row taps later change isShow on these same
        // objects.
        mSearchConditions = searchConditions;
        notifyDataSetChanged();
    }

    public void setOnShowSelectAttrListener(OnShowSelectAttrListener listener) {
        mOnShowSelectAttrListener = listener;
    }

    /**
     * Returns the adapter's own list, including the isShow flags set by taps and dismiss.
     */
    public List<SearchCondition> getData() {
        return mSearchConditions;
    }

    /**
     * All three overloads are setters; Java picks one by the interface type of the argument.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public void getItem(ItemClick2 item2) {
        this.item2 = item2;
    }

    public void getItem(ItemClick3 item3) {
        this.item3 = item3;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ShapeLinearLayout container;
        ShapeLinearLayout container_two;
        ImageView ivArrow;
        ImageView textView_h;
        ShapeTextView jia_ge;
        TextView text_quan_bu;
        private final TextView shuzhi;
        private final ImageView image_top;
        private final ImageView image_botton;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text_view);
            container = (ShapeLinearLayout) itemView.findViewById(R.id.container);
            container_two = (ShapeLinearLayout) itemView.findViewById(R.id.container_two);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            textView_h = (ImageView) itemView.findViewById(R.id.text_view_h);
            jia_ge = itemView.findViewById(R.id.jia_ge);
            text_quan_bu = itemView.findViewById(R.id.text_quan_bu);
            shuzhi = itemView.findViewById(R.id.shuzhi);
            image_top = itemView.findViewById(R.id.image_top);
            image_botton = itemView.findViewById(R.id.image_botton);
        }
    }
}
