/*
 * Shows search history strings as tappable rows. A tap runs the search through the listener, saves
 * the term through SearchHistoryUtils and moves it to the front of the in-memory list, which holds
 * at most ten entries once it reaches that size. setNewData supplies the list and clearAll empties
 * it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchHistoryLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    private List<String> mStrings;
    private SearchHistoryLayout.OnSearchListener mOnSearchListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String s = mStrings.get(position);
        holder.textView.setText(s);
        // Without a listener a tap does nothing, so history is only updated when a search actually
        // runs.
        holder.textView.setOnClickListener(v -> {
            if (mOnSearchListener != null) {
                    mOnSearchListener.onSearch(s);
                    SearchHistoryUtils.addHistory(s);
                    addFirstData(s);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings == null ? 0 : mStrings.size();
    }

    public void setNewData(List<String> strings) {
        mStrings = strings;
        notifyDataSetChanged();
    }

    /**
     * Trace: with ten entries that lack s, the entry at index 9 is dropped and s is inserted at
     * index 0, leaving ten. If s is already present, nothing is dropped; s is taken out and
     * reinserted at the front, so it moves without a duplicate.
     */
    public void addFirstData(String s) {
        if (mStrings == null) {
            // Lets addFirstData run before setNewData.
            mStrings = new ArrayList<>();
        }
        // 最多保留10条历史记录
        if (mStrings.size() == 10 && !mStrings.contains(s)) {
            mStrings.remove(9);
        }
        mStrings.remove(s);
        mStrings.add(0, s);
        notifyDataSetChanged();
    }

    public void clearAll() {
        // Empties the caller's list in place; with no list, only the refresh runs.
        if (mStrings != null) {
            mStrings.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnSearchListener(SearchHistoryLayout.OnSearchListener listener) {
        mOnSearchListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }
}
