/*
 * Overlay category picker that stays INVISIBLE until show fills its five-column grid and reveals
 * it. Taps on the area outside the inner container or on the image view close it. A category tap
 * is forwarded to the outside listener with its position and then closes the picker, but only when
 * a listener is set.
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
public class AllCategoryLayout extends LinearLayout {

    private AllCategoryAdapter mAllCategoryAdapter;
    private OnClickItemListener mOnClickItemListener;

    public AllCategoryLayout(Context context) {
        this(context, null);
    }

    public AllCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // INVISIBLE, not GONE, so the view keeps its place in the layout while hidden.
        setVisibility(INVISIBLE);
        // A click that reaches this view itself, outside the clickable container, dismisses it.
        setOnClickListener((view) -> {
            dismiss();
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_all_category, this, true);
        // The empty listener makes the container clickable, so taps inside it are consumed there
        // and do not fall through to this view's dismiss handler.
        findViewById(R.id.container).setOnClickListener(v -> {

        });

        findViewById(R.id.image).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(mAllCategoryAdapter = new AllCategoryAdapter(new OnClickItemListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Without an outside listener a category tap is ignored and the picker stays open.
                if (mOnClickItemListener != null) {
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
