/*
 * Holds a horizontal LinearLayout of TextView tabs inside a HorizontalScrollView and keeps the
 * selected tab in step with a ViewPager. setCurrentTab moves the pager and then calls selectTab
 * itself. The pager's onPageSelected also reaches selectTab, and whichever call arrives second
 * returns early because mCurrentTab already matches. mCurrentTab drives updateTabStyles, which
 * restyles every tab, and dispatchDraw, which draws the indicator under the selected tab. Style
 * setters called before attachToViewPager still apply, because attaching restyles the new tabs.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 与 ViewPager 联动的标签栏：attachToViewPager 为每个标题建一个标签，点击标签翻到对应页，
 * 翻页时选中对应标签，选中的标签下画指示条。标签多时可横向滚动（setTabFillContainer(false)），
 * 或平分整行宽度（true，默认）。选中标签改变时回调 WeTabSelectedListener。
 * 颜色、字号、指示条可由 R.styleable.WeTabLayout 的属性或对应的 set 方法设置，字号单位为 px。
 */
public class WeTabLayout extends HorizontalScrollView {

    /**
     * The only child of the scroll view: one TextView per title, in title order, so a child's
     * index equals its page index.
     */
    private final LinearLayout mTabContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mDefaultTabTextColor;
    private int mSelectedTabTextColor;
    /**
     * Sizes are in px; the attribute defaults of 14sp and 15sp make the selected tab slightly
     * larger as well as bold.
     */
    private float mDefaultTabTextSize;
    private float mSelectedTabTextSize;
    private int mIndicatorHeight;
    private boolean mTabFillContainer;

    private final List<String> mTitles = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * -1 means no tab is selected, as before attaching or with no titles.
     */
    private int mCurrentTab = -1;
    private WeTabSelectedListener mTabSelectedListener;

    /**
     * Routes every page change, including swipes, into selectTab.
     */
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public WeTabLayout(Context context) {
        this(context, null);
    }

    public WeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Makes the container at least as wide as the view, which fill mode's weighted tabs need
        // in order to share the width.
        setFillViewport(true);
        setWillNotDraw(false);
        // Every attribute falls back to a default; recycle must come after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeTabLayout);
        mDefaultTabTextColor = a.getColor(R.styleable.WeTabLayout_weTabDefaultTextColor,
                ContextCompat.getColor(context, R.color.color666));
        mSelectedTabTextColor = a.getColor(R.styleable.WeTabLayout_weTabSelectedTextColor,
                ContextCompat.getColor(context, R.color.colorE01D1C));
        mDefaultTabTextSize = a.getDimension(R.styleable.WeTabLayout_weTabDefaultTextSize, sp(14));
        mSelectedTabTextSize = a.getDimension(R.styleable.WeTabLayout_weTabSelectedTextSize, sp(15));
        mIndicatorPaint.setColor(a.getColor(R.styleable.WeTabLayout_weTabIndicatorColor,
                ContextCompat.getColor(context, R.color.colorE01D1C)));
        // The indicator defaults to 2dp, e.g. 4 px at density 2.
        mIndicatorHeight = a.getDimensionPixelSize(R.styleable.WeTabLayout_weTabIndicatorHeight, (int) dp(2));
        mTabFillContainer = a.getBoolean(R.styleable.WeTabLayout_weTabFillContainer, true);
        a.recycle();

        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabContainer.setGravity(Gravity.CENTER);
        addView(mTabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void attachToViewPager(ViewPager viewPager, String[] titles) {
        attachToViewPager(viewPager, Arrays.asList(titles));
    }

    /**
     * Builds one tab per title (titles line up with the pager's pages) and selects the pager's
     * current page. Calling it again replaces the tabs and the pager.
     */
    public void attachToViewPager(ViewPager viewPager, List<String> titles) {
        // Detaching from the old pager first keeps its page changes from selecting tabs in the new
        // title list.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mTitles.clear();
        mTitles.addAll(titles);
        mTabContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = (int) dp(12);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> setCurrentTab(position));
            mTabContainer.addView(tab, tabLayoutParams());
        }
        // mCurrentTab is set directly rather than through selectTab, so attaching neither calls
        // the listener nor scrolls; with no titles it stays -1.
        mCurrentTab = -1;
        if (!mTitles.isEmpty()) {
            // Clamped because the pager may be past the last title, e.g. page 5 with three titles
            // selects tab 2.
            int current = Math.min(mViewPager.getCurrentItem(), mTitles.size() - 1);
            mCurrentTab = current;
            updateTabStyles();
        }
    }

    /**
     * Shows the page of this tab and selects the tab. Out-of-range positions are ignored.
     */
    public void setCurrentTab(int position) {
        if (position < 0 || position >= mTitles.size()) {
            return;
        }
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            // onPageSelected selects the tab
            mViewPager.setCurrentItem(position);
        }
        // Also covers the case with no pager, and the case where the pager is already on this page
        // but a different tab is selected.
        selectTab(position);
    }

    public void setTabSelectedListener(WeTabSelectedListener tabSelectedListener) {
        mTabSelectedListener = tabSelectedListener;
    }

    /**
     * @param tabFillContainer true: the tabs share the whole width; false: each tab is as wide as
     *                         its text and the row scrolls when it is wider than the view
     */
    public void setTabFillContainer(boolean tabFillContainer) {
        mTabFillContainer = tabFillContainer;
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            // Existing tabs get fresh params, so a mode switch takes effect without rebuilding
            // them.
            mTabContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    /**
     * Where the tabs sit when they are narrower than the view, e.g. Gravity.START.
     */
    public void setTabContainerGravity(int gravity) {
        // Vertical centring is kept whatever horizontal gravity is passed.
        mTabContainer.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public void setDefaultTabTextColor(int color) {
        mDefaultTabTextColor = color;
        updateTabStyles();
    }

    public void setSelectedTabTextColor(int color) {
        mSelectedTabTextColor = color;
        updateTabStyles();
    }

    public void setDefaultTabTextSize(float px) {
        mDefaultTabTextSize = px;
        updateTabStyles();
    }

    public void setSelectedTabTextSize(float px) {
        mSelectedTabTextSize = px;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * @param height in px; 0 hides the indicator
     */
    public void setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        invalidate();
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // In fill mode, zero width with weight 1 splits the width equally, e.g. four tabs in 360
        // px get 90 px each; otherwise each tab is as wide as its text plus 12dp of padding on
        // each side.
        return mTabFillContainer
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void selectTab(int position) {
        // Repeat selections, including the second of the pager's call and the direct call, return
        // here without any callback.
        if (position == mCurrentTab || position < 0 || position >= mTitles.size()) {
            return;
        }
        int previous = mCurrentTab;
        // onPreTabSelected is skipped when nothing was selected before.
        if (mTabSelectedListener != null && previous >= 0 && previous < mTabContainer.getChildCount()) {
            mTabSelectedListener.onPreTabSelected(mTabContainer.getChildAt(previous), previous);
        }
        mCurrentTab = position;
        // The tab is styled before the scroll and the listener, so onTabSelected sees it already
        // styled as selected.
        updateTabStyles();
        scrollToTab(position);
        if (mTabSelectedListener != null) {
            mTabSelectedListener.onTabSelected(mTabContainer.getChildAt(position), position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedTabTextColor : mDefaultTabTextColor);
            // The stored sizes are already px, hence COMPLEX_UNIT_PX.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectedTabTextSize : mDefaultTabTextSize);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Redraws so the indicator moves under the new tab.
        invalidate();
    }

    /**
     * Scrolls so the tab is centred as far as the row allows.
     */
    private void scrollToTab(int position) {
        View tab = mTabContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Puts the tab's centre at the view's centre: a tab at left 500 with width 100 in a 360 px
        // view gives 500 + 50 - 180 = 370. Negative targets are clamped to 0.
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn when the height is zero, nothing is selected, or the index is past the
        // current tabs.
        if (mIndicatorHeight <= 0 || mCurrentTab < 0 || mCurrentTab >= mTabContainer.getChildCount()) {
            return;
        }
        TextView tab = (TextView) mTabContainer.getChildAt(mCurrentTab);
        // As wide as the tab's text, centred under it.
        float textWidth = Math.min(tab.getPaint().measureText(String.valueOf(tab.getText())), tab.getWidth());
        // The container's left is added because a tab's left is relative to the container; the
        // drawing is in scrolled content coordinates, so the bar moves with the tabs.
        float center = mTabContainer.getLeft() + tab.getLeft() + tab.getWidth() / 2f;
        // The bar is mIndicatorHeight px tall, resting on the view's bottom edge.
        float bottom = getHeight();
        canvas.drawRect(center - textWidth / 2f, bottom - mIndicatorHeight, center + textWidth / 2f, bottom, mIndicatorPaint);
    }

    /**
     * Converts dp to px for this display, e.g. 12dp is 24 px at density 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Converts sp to px, which also takes the user's font scale into account.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
