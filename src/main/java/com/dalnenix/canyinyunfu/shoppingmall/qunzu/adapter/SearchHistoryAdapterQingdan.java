/*
 * Shows saved search terms as tappable rows. A tap runs the listener's search, saves the term
 * through SearchHistoryUtilsQingdan and moves it to the top of the shown list. setNewData keeps
 * the caller's list object itself, so addFirstData and clearAll change that same list. The list
 * never grows past ten entries through addFirstData.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.SearchHistoryLayoutQingdan;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsQingdan;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史的Adapter
 */

public class SearchHistoryAdapterQingdan extends RecyclerView.Adapter<SearchHistoryAdapterQingdan.ViewHolder> {
    private List<String> mStrings;
    private SearchHistoryLayoutQingdan.OnSearchListener mOnSearchListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String text = mStrings.get(position);
        holder.textView.setText(text);
        holder.textView.setOnClickListener(view -> {
            // Without a listener a tap does nothing at all, not even a history update.
            if (mOnSearchListener != null) {
                mOnSearchListener.onSearch(text);
                //更新本地的数据的位置，变成最新的一条
                SearchHistoryUtilsQingdan.addHistory(text);
                addFirstData(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings == null ? 0 : mStrings.size();
    }

    public void setNewData(List<String> list) {
        mStrings = list;
        notifyDataSetChanged();
    }

    /**
     * If the list is full at ten and the term is new, the last entry (index 9) is dropped before
     * the term is inserted at 0, keeping ten. If the term already exists, nothing is dropped:
     * remove takes out its first copy and it moves to the top. A null list is first replaced with
     * an empty one.
     */
    public void addFirstData(String s) {
        if (mStrings == null) {
            mStrings = new ArrayList<>();
        }
        if (mStrings.size() == 10 && !mStrings.contains(s)) {
            mStrings.remove(9);
        }
        //把已经存在的移除掉
        mStrings.remove(s);
        mStrings.add(0, s);
        notifyDataSetChanged();
    }

    /**
     * Notifies even when no list was ever set, so the view shows zero rows either way.
     */
    public void clearAll() {
        if (null != mStrings) {
            mStrings.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnSearchListener(SearchHistoryLayoutQingdan.OnSearchListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
