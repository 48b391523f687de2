/*
 * A full-size overlay that shows a titled five-column grid of strings and hides itself by becoming
 * INVISIBLE. show hands the selected string and list to AllPinpaiAdapter and makes the overlay
 * visible. Tapping the backdrop or the image view hides it, while taps on the container are
 * consumed. A tap on an item goes from the adapter to the inner listener and then to the listener
 * set through setOnClickItemListener, after which the overlay is dismissed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.List;

public class AllpinpaiLayout extends LinearLayout {

    private AllPinpaiAdapter mAllCategoryAdapter;
    private OnClickItemListener mOnClickItemListener;

    public AllpinpaiLayout(Context context) {
        this(context, null);
    }
    public AllpinpaiLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // It starts hidden. INVISIBLE still takes part in layout, so the overlay keeps its size
        // while hidden.
        setVisibility(INVISIBLE);
        // Only taps outside the container reach this listener, because the container consumes its
        // own clicks.
        setOnClickListener(v -> dismiss());
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_all_category, this, true);
        // Swallow clicks on the content so they don't dismiss the layout
        findViewById(R.id.container).setOnClickListener(v -> {
        });

        TextView title = findViewById(R.id.allTitles);
        String replace = UiUtils.getString(R.string.text_2341);
        title.setText(replace);
        View rms = findViewById(R.id.image);
        rms.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        RecyclerView recyclerView = findViewById(R.id.rv_category);
        // Five cells per row, so an eleven-item list fills two rows and one cell of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mAllCategoryAdapter = new AllPinpaiAdapter(new OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {
                // If no outer listener is set, item taps do nothing and the overlay stays open.
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClickItem(view, position);
                    // Dismissing after the callback lets the listener run while the overlay is
                    // still visible.
                    dismiss();

                }
            }
        });
        recyclerView.setAdapter(mAllCategoryAdapter);
    }

    /**
     * The adapter gets new data before the overlay is made visible, so the grid never shows stale
     * items.
     */
    public void show(String selectStr, List<String> strings) {
        mAllCategoryAdapter.setNewData(selectStr,strings);
        setVisibility(VISIBLE);
    }


    public void dismiss() {
        setVisibility(INVISIBLE);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }
}
