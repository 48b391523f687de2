/*
 * Same picker as AllCategoryLayout, using the same layout resource but a four-column grid and
 * AllCategoryAdapterTwo. It starts hidden, and show loads the names and selection and makes it
 * visible. Taps on the backdrop, on the image view or on a category hide it again; a category tap
 * does so only when a listener is registered.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

/**
 * 全部分类 view
 */
public class AllCategoryLayoutTwo extends LinearLayout {

    private AllCategoryAdapterTwo mAllCategoryAdapter;
    private OnClickItemListener mOnClickItemListener;

    public AllCategoryLayoutTwo(Context context) {
        this(context, null);
    }

    public AllCategoryLayoutTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Hidden from construction; show is the only method here that makes it visible.
        setVisibility(INVISIBLE);
        setOnClickListener((view) -> {
            dismiss();
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_all_category, this, true);
        // Consumes taps inside the panel, so only taps on the surrounding area reach the outer
        // dismiss listener.
        findViewById(R.id.container).setOnClickListener(v -> {

        });

        findViewById(R.id.image).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mAllCategoryAdapter = new AllCategoryAdapterTwo(new OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {
                if (mOnClickItemListener != null) {
                    // The listener runs before dismiss, so it sees the picker still visible; if it
                    // calls show again, dismiss then hides the picker anyway.
                    mOnClickItemListener.onClickItem(view, position);
                    dismiss();
                }
            }
        }));
    }

    public void show(String selectStr, List<String> strings) {
        mAllCategoryAdapter.setNewData(selectStr, strings);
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
