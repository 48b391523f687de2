/*
 * Turns the BottomItemLayout children of this layout into a tab bar. After inflation it collects
 * those children, colors the default one as selected and listens for their clicks. A click is
 * reported to the registered listener with the item's position among the collected items. The
 * click does not move the highlight itself; the caller has to call setSelect for that.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏
 */
public class BottomBarLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Filled only in onFinishInflate, in child order; setSelect and onClick both index into it.
     */
    private final List<BottomItemLayout> mItemLayouts = new ArrayList<>();
    //默认选中
    private int mDefaultSelectIndex = 0;
    //用来判断是否已经渲染完成
    private boolean mIsFinishInflate = false;
    private OnBottomBarItemClickListener mOnBottomBarItemClickListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Before inflation finishes the index is only stored, and onFinishInflate applies it;
     * afterwards it is applied at once through setSelect.
     */
    public void setDefaultSelectIndex(int defaultSelectIndex) {
        mDefaultSelectIndex = defaultSelectIndex;
        if (mIsFinishInflate) {
            setSelect(defaultSelectIndex);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //避免刷新时重复添加
        mItemLayouts.clear();
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View itemView = getChildAt(i);
            if (itemView instanceof BottomItemLayout) {
                BottomItemLayout bottomItemLayout = (BottomItemLayout) itemView;
                bottomItemLayout.setOnClickListener(this);
                // Compared with the child index i, which counts every child view, while setSelect
                // and onClick count only BottomItemLayout children.
                bottomItemLayout.setSelected(i == mDefaultSelectIndex);
                mItemLayouts.add(bottomItemLayout);
            }
        }
        mIsFinishInflate = true;
    }

    public void setSelect(int selectIndex) {
        for (int i = 0; i < mItemLayouts.size(); i++) {
            mItemLayouts.get(i).setSelected(i == selectIndex);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < mItemLayouts.size(); i++) {
            if (mItemLayouts.get(i) == v) {
                if (mOnBottomBarItemClickListener != null) {
                    mOnBottomBarItemClickListener.onBottomBarItemClick(i, v);
                }
                break;
            }
        }
    }

    public void setOnBottomBarItemClickListener(OnBottomBarItemClickListener onBottomBarItemClickListener) {
        mOnBottomBarItemClickListener = onBottomBarItemClickListener;
    }

    public interface OnBottomBarItemClickListener {
        void onBottomBarItemClick(int position, View v);
    }
}
