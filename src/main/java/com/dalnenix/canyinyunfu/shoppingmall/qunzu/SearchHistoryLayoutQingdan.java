/*
 * Custom LinearLayout that shows a saved search history as wrapping tags next to a clear icon.
 * Construction inflates the layout, sets up the RecyclerView and loads the entries from
 * SearchHistoryUtilsQingdan into the adapter. addSearchHistory and the clear icon each update both
 * the stored history and the adapter, so the shown list matches the store without a reload. Search
 * callbacks go to an OnSearchListener that is handed on to the adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.SearchHistoryAdapterQingdan;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsQingdan;

import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryLayoutQingdan extends LinearLayout implements View.OnClickListener {
    private ImageView mIvClearHistory;
    /**
     * Created in initView, which both constructors reach, so it is set before any public method
     * can run.
     */
    private SearchHistoryAdapterQingdan mHistoryAdapter;

    public SearchHistoryLayoutQingdan(Context context) {
        // Passes null attrs so both constructors share one setup path.
        this(context, null);
    }

    public SearchHistoryLayoutQingdan(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated children belong to this layout and findViewById on
        // it finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_history, this, true);
        mIvClearHistory = findViewById(R.id.iv_clear_history);
        mIvClearHistory.setOnClickListener(this);
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        // Wrapping rows that start at the left let entries of varying width flow onto new lines
        // like tags.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //按正常方向换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH); //各元素以最大值填充
        // justifyContent属性定义了项目在主轴上的对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);  //主轴的起点对齐
        rvHistory.setLayoutManager(flexboxLayoutManager);
        mHistoryAdapter = new SearchHistoryAdapterQingdan();
        rvHistory.setAdapter(mHistoryAdapter);
        // History is read only once, here; entries saved elsewhere later are not shown until a new
        // view is built.
        List<String> history = SearchHistoryUtilsQingdan.getHistory();
        mHistoryAdapter.setNewData(history);
    }

    @Override
    public void onClick(View view) {
        // Only the clear icon is registered with this listener.
        if (view == mIvClearHistory) {
            //清空历史数据
            SearchHistoryUtilsQingdan.clearHistory();
            mHistoryAdapter.clearAll();
        }
    }

    public void setOnSearchListener(OnSearchListener listener) {
        // Replaces whatever listener the adapter held; the adapter decides when onSearch fires.
        mHistoryAdapter.setOnSearchListener(listener);
    }

    /**
     * 搜索
     */
    public interface OnSearchListener {
        void onSearch(String content);
    }

    /**
     * 添加搜索历史
     */
    public void addSearchHistory(String content) {
        // Store and adapter are both updated, so the new entry shows at the front without
        // reloading from storage.
        SearchHistoryUtilsQingdan.addHistory(content);
        mHistoryAdapter.addFirstData(content);
    }
}
