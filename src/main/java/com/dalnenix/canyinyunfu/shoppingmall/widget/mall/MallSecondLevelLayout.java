/*
 * A compound view that inflates a single RecyclerView and forwards data, selection, text-colour
 * mode and click listeners to a MallSecondLevelAdapter, which collapses lists longer than ten
 * entries behind an expand row. The layout keeps little state of its own: the adapter owns the
 * displayed list, the selected position and the colour mode.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter.MallSecondLevelAdapter;

import java.util.List;

public class MallSecondLevelLayout extends LinearLayout {
    private MallSecondLevelAdapter mMallSecondLevelAdapter;
    OnItemClickListener mOnItemClickListener;
    /**
     * This is passed to the adapter constructor in initView while it is still 0, so the adapter
     * starts in the plain colour mode until setType is called.
     */
    private int textcolor = 0;

    public MallSecondLevelLayout(Context context) {
        this(context, null);
    }

    public MallSecondLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The adapter only stores the type, so this full refresh is what repaints the names.
     */
    public void setType(int i) {
        this.textcolor = i;
        mMallSecondLevelAdapter.setTypecolor(i);
        mMallSecondLevelAdapter.notifyDataSetChanged();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mall_second_level, this, true);

        RecyclerView rvSecondLevel = findViewById(R.id.rv_second_level);
        rvSecondLevel.setAdapter(mMallSecondLevelAdapter = new MallSecondLevelAdapter(getContext(), textcolor));
    }

    public void setData(List<Mall.Arr> mallSecondLevels) {
        mMallSecondLevelAdapter.setNewData(mallSecondLevels);
    }

    public void updateData(List<Mall.Arr> mallSecondLevels) {
        mMallSecondLevelAdapter.updateNewData(mallSecondLevels);
    }

    /**
     * Only a non-zero type makes the selected row red, so the selection shows only after setType
     * has been called with a non-zero value.
     */
    public void setSelectPos(int pos) {
        mMallSecondLevelAdapter.setSelectPosition(pos);
        mMallSecondLevelAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
        // Once a listener is set, taps on ordinary rows call it instead of opening
        // CategoryActivity.
        mMallSecondLevelAdapter.setOnItemClickListener(onItemClickListener);
    }

    public interface OnItemClickListener {
        void onItemClick(Mall.Arr arr, int position);
    }
}
