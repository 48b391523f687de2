/*
 * Shows saved search terms as wrapping chips and keeps the list in step with the store in
 * SearchHistoryUtils. initView inflates the layout, gives the list a row-wrapping flexbox manager
 * and loads the stored history into the adapter. The clear icon wipes both the store and the
 * adapter. addSearchHistory writes a term to the store and puts it at the front of the list.
 * setOnSearchListener hands its callback to the adapter, which exists from construction on.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search;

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
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchHistoryAdapter;

public class SearchHistoryLayout extends LinearLayout implements View.OnClickListener {

    private ImageView mIvClearHistory;


    public SearchHistoryLayout(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so a view built in code or inflated from XML always has its
     * adapter and click handling set up.
     */
    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_history,this,true);
        mIvClearHistory = (ImageView) findViewById(R.id.iv_clear_history);
        mIvClearHistory.setOnClickListener(this);

        RecyclerView rvHistory = (RecyclerView) findViewById(R.id.rv_history);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // WRAP with ROW and FLEX_START places entries left to right from the start edge and starts
        // a new line when one is full.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        rvHistory.setLayoutManager(layoutManager);
        mHistoryAdapter = new SearchHistoryAdapter();
        rvHistory.setAdapter(mHistoryAdapter);
        // History is read once, at construction; later changes reach the list only through
        // addSearchHistory or the clear icon.
        mHistoryAdapter.setNewData(SearchHistoryUtils.getHistory());

    }

    private SearchHistoryAdapter mHistoryAdapter;
    @Override
    public void onClick(View v) {
       // Only the clear icon is registered with this listener.
       if(v == mIvClearHistory){
            // Clears the store and then the adapter, so the saved history and the shown history
            // are both empty afterwards.
            SearchHistoryUtils.clearHistory();
           mHistoryAdapter.clearAll();
        }
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        mHistoryAdapter.setOnSearchListener(onSearchListener);
    }
    public interface OnSearchListener {
        void onSearch(String content);
    }

    public void addSearchHistory(String searchContent) {
        // Writes the term to the store and shows it at the front, so the list matches the store
        // without reloading it.
        SearchHistoryUtils.addHistory(searchContent);
        mHistoryAdapter.addFirstData(searchContent);
    }

}
