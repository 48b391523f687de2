/*
 * Gives typed access to the fourteen child views of the activity_search_liulanlog layout under a
 * RelativeLayout root. These include an EditText, a RecyclerView, TextViews, ImageViews,
 * LinearLayouts, a nested RelativeLayout and a SearchHistoryLayoutDianpu. inflate builds the view
 * tree and passes its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind resolves each child by id in a fixed order and builds no instance if any is
 * missing, so every public field is non-null. Nothing but the final view references is stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchHistoryLayoutDianpu;

public final class ActivitySearchLiulanlogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and typed as RelativeLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView allNumber;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInputDelete;

    /**
     * The view with id layout_search_history must be a SearchHistoryLayoutDianpu or a subclass, or
     * bind fails with ClassCastException at the assignment.
     */
    @NonNull
    public final SearchHistoryLayoutDianpu layoutSearchHistory;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView middletitle;

    @NonNull
    public final ImageView nokehu;

    @NonNull
    public final LinearLayout nomessage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout searchResult;

    @NonNull
    public final TextView textZwkh;

    /**
     * Held as a RelativeLayout, so the view with the top_divider id must be of that container
     * class.
     */
    @NonNull
    public final RelativeLayout topDivider;

    @NonNull
    public final TextView tvSearch;

    /**
     * Private, so instances exist only through bind, which passes views it has already checked for
     * null.
     */
    private ActivitySearchLiulanlogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView allNumber, @NonNull EditText etInput, @NonNull ImageView ivBack,
            @NonNull ImageView ivInputDelete, @NonNull SearchHistoryLayoutDianpu layoutSearchHistory,
            @NonNull LinearLayout llTop, @NonNull TextView middletitle, @NonNull ImageView nokehu,
            @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout searchResult, @NonNull TextView textZwkh,
            @NonNull RelativeLayout topDivider, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.allNumber = allNumber;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivInputDelete = ivInputDelete;
        this.layoutSearchHistory = layoutSearchHistory;
        this.llTop = llTop;
        this.middletitle = middletitle;
        this.nokehu = nokehu;
        this.nomessage = nomessage;
        this.recyclerView = recyclerView;
        this.searchResult = searchResult;
        this.textZwkh = textZwkh;
        this.topDivider = topDivider;
        this.tvSearch = tvSearch;
    }

    /**
     * Returns the same root that bind received, not a wrapper around it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout params for the root from its XML
     * attributes.
     */
    @NonNull
    public static ActivitySearchLiulanlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @NonNull
    public static ActivitySearchLiulanlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false because inflating with attach set to true would return parent, while
        // bind needs the layout root. Passing the parent still lets layout params be built for the
        // root.
        View root = inflater.inflate(R.layout.activity_search_liulanlog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_search_liulanlog tree. Each id is searched for
     * beneath it, and the root is cast to RelativeLayout only once all fourteen children are
     * found.
     */
    @NonNull
    public static ActivitySearchLiulanlogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before every lookup, so after a break it holds the first missing view in
        // the order below. For example, if both middletitle and searchResult are absent,
        // middletitle is checked first and is the only one named in the message.
        missingId: {
            id = R.id.allNumber;
            TextView allNumber = ViewBindings.findChildViewById(rootView, id);
            if (allNumber == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_input_delete;
            ImageView ivInputDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivInputDelete == null) {
                break missingId;
            }

            id = R.id.layout_search_history;
            SearchHistoryLayoutDianpu layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchHistory == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.middletitle;
            TextView middletitle = ViewBindings.findChildViewById(rootView, id);
            if (middletitle == null) {
                break missingId;
            }

            id = R.id.nokehu;
            ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
            if (nokehu == null) {
                break missingId;
            }

            id = R.id.nomessage;
            LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
            if (nomessage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchResult;
            LinearLayout searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            id = R.id.textZwkh;
            TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
            if (textZwkh == null) {
                break missingId;
            }

            id = R.id.top_divider;
            RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. A root that is not a RelativeLayout throws
            // ClassCastException here, not the missing-view exception.
            return new ActivitySearchLiulanlogBinding((RelativeLayout) rootView, allNumber, etInput,
                    ivBack, ivInputDelete, layoutSearchHistory, llTop, middletitle, nokehu,
                    nomessage, recyclerView, searchResult, textZwkh, topDivider, tvSearch);
        }
        // Converts the int id from the failed step into its full resource name, in a
        // package:id/entry form such as one ending in id/middletitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as soon as bind runs, before any field could be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
