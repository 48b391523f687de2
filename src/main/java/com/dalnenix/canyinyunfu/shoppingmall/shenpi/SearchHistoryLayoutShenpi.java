/*
 * Shows stored search keywords as a wrapping list of entries and keeps that list in step with
 * SearchHistoryUtilsShenpi storage. The constructor inflates the layout, builds the adapter and
 * fills it from storage once. After that, only addSearchHistory and the clear icon change the
 * history, and each writes to storage first and then updates the adapter. Taps on an entry reach
 * the caller through the OnSearchListener, which is handed straight to the adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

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
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.SearchHistoryAdapterShenpi;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsShenpi;

public class SearchHistoryLayoutShenpi extends LinearLayout implements View.OnClickListener {
    private ImageView mIvClearHistory;
    private SearchHistoryAdapterShenpi mHistoryAdapter;

    public SearchHistoryLayoutShenpi(Context context) {
        // Passes null attrs so that code-created and XML-inflated instances both go through
        // initView.
        this(context, null);
    }

    public SearchHistoryLayoutShenpi(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // With attachToRoot set to true, the inflated children become children of this
        // LinearLayout, so the findViewById calls below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_history, this, true);
        mIvClearHistory = findViewById(R.id.iv_clear_history);
        mIvClearHistory.setOnClickListener(this);
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // WRAP with ROW direction places keywords left to right and starts a new line when a row
        // is full. FLEX_START keeps short rows packed to the start.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvHistory.setLayoutManager(layoutManager);
        mHistoryAdapter = new SearchHistoryAdapterShenpi();
        rvHistory.setAdapter(mHistoryAdapter);
        // History is read from storage only here. Changes made to storage by other code after
        // construction are not shown until a new instance is created.
        mHistoryAdapter.setNewData(SearchHistoryUtilsShenpi.getHistory());
    }

    @Override
    public void onClick(View v) {
        if (v == mIvClearHistory) {
            // Storage is cleared before the adapter, so the screen and the stored data are both
            // empty afterwards.
            SearchHistoryUtilsShenpi.clearHistory();
            mHistoryAdapter.clearAll();
        }
    }

    public interface OnSearchListener {
        /**
         * 搜索
         *
         * @param key 搜索关键字
         */
        void onSearch(String key);
    }

    /**
     * The listener is kept by the adapter, not by this view. The adapter is created in the
     * constructor, so this can be called at any time after construction.
     */
    public void setOnSearchListener(OnSearchListener l) {
        mHistoryAdapter.setOnSearchListener(l);
    }

    /**
     * 增加一条搜索历史
     *
     * @param content 搜索内容
     */
    public void addSearchHistory(String content) {
        // The keyword is saved to storage and then placed at the top of the visible list, so the
        // newest search shows first.
        SearchHistoryUtilsShenpi.addHistory(content);
        mHistoryAdapter.addFirstData(content);
    }
}
