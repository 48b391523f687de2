/*
 * Shows past search terms as text rows and runs a search when one is tapped. A tap calls the
 * listener, saves the term through SearchHistoryUtilsShenpi.addHistory, and then moves it to the
 * front of the shown list with addFirstData. The list is the one passed to setNewData, and
 * addFirstData and clearAll change it in place.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.SearchHistoryLayoutShenpi;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsShenpi;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapterShenpi extends RecyclerView.Adapter<SearchHistoryAdapterShenpi.ViewHolder> {

    private SearchHistoryLayoutShenpi.OnSearchListener mOnSearchListener;
    /**
     * Null until setNewData or addFirstData runs; getItemCount treats null as zero rows.
     */
    private List<String> mStrings;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history2,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        String text = mStrings.get(pos);
        holder.textView.setText(text);
        // Nothing happens on a tap unless a listener is set, so the term is neither saved nor
        // moved without one.
        holder.textView.setOnClickListener(view -> {
            if (mOnSearchListener != null) {
                mOnSearchListener.onSearch(text);
                SearchHistoryUtilsShenpi.addHistory(text);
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
     * A null list is first replaced by a new empty one, so the first term can be added before
     * setNewData is called.
     */
    public void addFirstData(String search) {
        if (mStrings == null) {
            mStrings = new ArrayList<String>();
        }
        // Keeps a full list of 10 at 10: a new term drops index 9 before being inserted at 0,
        // while a term already present is removed and reinserted at 0, so it moves to the front
        // with no duplicate.
        if (mStrings.size() == 10 && !mStrings.contains(search)) {
            mStrings.remove(9);
        }
        mStrings.remove(search);
        mStrings.add(0, search);
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list rather than replacing it, so the caller's reference sees the clear
     * too.
     */
    public void clearAll() {
        if (mStrings != null) {
            mStrings.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnSearchListener(SearchHistoryLayoutShenpi.OnSearchListener onSearchListener) {
        mOnSearchListener = onSearchListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
