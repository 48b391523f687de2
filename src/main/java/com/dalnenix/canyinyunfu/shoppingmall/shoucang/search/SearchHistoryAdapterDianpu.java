/*
 * Shows stored search keywords as clickable text chips and keeps the in-memory list newest first.
 * A tap passes the keyword to the listener set through setOnSearchListener, then saves it with
 * SearchHistoryUtilsDianpu and moves it to the front; with no listener set, a tap does nothing.
 * The list may be null until setNewData or addFirstData runs, and getItemCount counts that as
 * empty.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsDianpu;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapterDianpu extends RecyclerView.Adapter<SearchHistoryAdapterDianpu.ViewHolder> {

    private List<String> mStrings;

    public SearchHistoryAdapterDianpu() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history2, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mStrings.get(position);
        holder.textView.setText(item);
        holder.textView.setOnClickListener((v) -> {
            if (mOnSearchListener != null) {
                mOnSearchListener.onSearch(item);
                SearchHistoryUtilsDianpu.addHistory(item);
                addFirstData(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings == null ? 0 : mStrings.size();
    }

    /**
     * Takes the given list as it is and redraws every chip.
     */
    public void setNewData(List<String> strings) {
        mStrings = strings;
        notifyDataSetChanged();
    }

    /**
     * Puts the item at the front and keeps a single copy of it, so calling it twice with the same
     * keyword leaves the list unchanged after the first call.
     */
    public void addFirstData(String item) {
        if (mStrings == null) {
            mStrings = new ArrayList<>();
        }
        // Example: with ten entries a to j, adding k first drops j, giving k then a to i, still
        // ten. Adding c instead drops nothing, because c is already present; it is removed and put
        // back at index 0.
        if (mStrings.size() == 10 && !mStrings.contains(item)) {
            mStrings.remove(9);
        }
        mStrings.remove(item);
        mStrings.add(0, item);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place rather than setting it to null, so later addFirstData calls reuse
     * the same list.
     */
    public void clearAll() {
        if (mStrings != null) {
            mStrings.clear();
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }

    private SearchHistoryLayoutDianpu.OnSearchListener mOnSearchListener;


    public void setOnSearchListener(SearchHistoryLayoutDianpu.OnSearchListener onSearchListener) {
        this.mOnSearchListener = onSearchListener;
    }
}
