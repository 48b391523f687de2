/*
 * Hosts the search history panel. It inflates its own layout, lays the history chips out in
 * wrapping rows with a flexbox layout manager, and loads the saved keywords from
 * SearchHistoryUtilsDianpu when it is constructed. addSearchHistory and the clear icon each update
 * storage first and then the adapter, so the stored and shown lists change together. A listener
 * given to setOnSearchListener goes straight to the adapter, which calls it when a chip is tapped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsDianpu;

public class SearchHistoryLayoutDianpu extends LinearLayout implements View.OnClickListener {

    private SearchHistoryAdapterDianpu mHistoryAdapter;
    private ImageView mIvClearHistory;

    public SearchHistoryLayoutDianpu(Context context) {
        // The one-argument constructor delegates, so both creation paths run initView.
        this(context, null);
    }

    public SearchHistoryLayoutDianpu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below find them here.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_search_history, this, true);

        mIvClearHistory = findViewById(R.id.iv_clear_history);
        mIvClearHistory.setOnClickListener(this);
        RecyclerView rvHistory = findViewById(R.id.rv_history);

        // Rows wrap and start at the leading edge, so chips of different widths flow across and
        // then continue on new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvHistory.setLayoutManager(flexboxLayoutManager);

        mHistoryAdapter = new SearchHistoryAdapterDianpu();
        rvHistory.setAdapter(mHistoryAdapter);

        // The adapter is created here in the constructor, so setOnSearchListener and
        // addSearchHistory can be called any time after the view exists.
        mHistoryAdapter.setNewData(SearchHistoryUtilsDianpu.getHistory());

    }

    @Override
    public void onClick(View v) {
        // Only the clear icon registers this listener. It wipes both the stored history and the
        // chips on screen.
        if (v == mIvClearHistory) {
            SearchHistoryUtilsDianpu.clearHistory();
            mHistoryAdapter.clearAll();
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mHistoryAdapter.setOnSearchListener(onSearchListener);
    }

    public void addSearchHistory(String text) {
        SearchHistoryUtilsDianpu.addHistory(text);
        mHistoryAdapter.addFirstData(text);
    }

    /**
     * Called with the tapped keyword. SearchDianpuActivity uses it to fill the input box and run
     * the search.
     */
    public interface OnSearchListener {
        void onSearch(String keyword);
    }
}
