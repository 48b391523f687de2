/*
 * Gives typed access to the seventeen child views of the activity_search layout under a
 * RelativeLayout root. These include an EditText, several ImageViews and TextViews, a
 * RecyclerView, and the custom SearchHistoryLayout, SearchResultLayout and StatusLayout. inflate
 * builds the view tree and passes its root to bind, and bind can also be called alone on a tree
 * inflated elsewhere. bind resolves every child by id in a fixed order and builds no instance if
 * any one is missing, so callers never receive a null field. The only state is the set of final
 * view references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchHistoryLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchResultLayout;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. It is typed as RelativeLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allGoodsLay;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView firstSearchText;

    @NonNull
    public final ImageView imageToTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivInputDelete;

    @NonNull
    public final ImageView jiantouImage;

    @NonNull
    public final SearchHistoryLayout layoutSearchHistory;

    @NonNull
    public final SearchResultLayout layoutSearchResult;

    @NonNull
    public final StatusLayout layoutStatus;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout robacks;

    @NonNull
    public final TextView textAllGoods;

    @NonNull
    public final TextView tvSearch;

    /**
     * Typed as plain View, so any view class that carries the view_divider id is accepted.
     */
    @NonNull
    public final View viewDivider;

    /**
     * The view with id wsj must be a LinearLayoutCompat or a subclass; a view of another class
     * under that id fails with ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayoutCompat wsj;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout allGoodsLay, @NonNull EditText etInput,
            @NonNull TextView firstSearchText, @NonNull ImageView imageToTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivInputDelete,
            @NonNull ImageView jiantouImage, @NonNull SearchHistoryLayout layoutSearchHistory,
            @NonNull SearchResultLayout layoutSearchResult, @NonNull StatusLayout layoutStatus,
            @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout robacks, @NonNull TextView textAllGoods,
            @NonNull TextView tvSearch, @NonNull View viewDivider,
            @NonNull LinearLayoutCompat wsj) {
        this.rootView = rootView;
        this.allGoodsLay = allGoodsLay;
        this.etInput = etInput;
        this.firstSearchText = firstSearchText;
        this.imageToTop = imageToTop;
        this.ivBack = ivBack;
        this.ivInputDelete = ivInputDelete;
        this.jiantouImage = jiantouImage;
        this.layoutSearchHistory = layoutSearchHistory;
        this.layoutSearchResult = layoutSearchResult;
        this.layoutStatus = layoutStatus;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.robacks = robacks;
        this.textAllGoods = textAllGoods;
        this.tvSearch = tvSearch;
        this.viewDivider = viewDivider;
        this.wsj = wsj;
    }

    /**
     * Returns the same RelativeLayout that bind received, not a wrapper around it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout params for the root from its XML
     * attributes, so the caller that adds the view decides them.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false is deliberate: inflating with attach set to true would return parent
        // rather than the layout root, and bind must receive the root. The parent is still passed
        // so the root's layout params can be built against it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_search tree. Each id is searched for beneath it,
     * and the root itself is cast to RelativeLayout only after all children are found.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view in the
        // order below. For example, if both iv_back and tv_search were absent, the block would
        // stop at iv_back, and only that name would reach the message.
        missingId: {
            id = R.id.allGoodsLay;
            LinearLayout allGoodsLay = ViewBindings.findChildViewById(rootView, id);
            if (allGoodsLay == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.first_search_text;
            TextView firstSearchText = ViewBindings.findChildViewById(rootView, id);
            if (firstSearchText == null) {
                break missingId;
            }

            id = R.id.imageToTop;
            ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
            if (imageToTop == null) {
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

            id = R.id.jiantouImage;
            ImageView jiantouImage = ViewBindings.findChildViewById(rootView, id);
            if (jiantouImage == null) {
                break missingId;
            }

            id = R.id.layout_search_history;
            SearchHistoryLayout layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchHistory == null) {
                break missingId;
            }

            id = R.id.layout_search_result;
            SearchResultLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchResult == null) {
                break missingId;
            }

            id = R.id.layout_status;
            StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.robacks;
            LinearLayout robacks = ViewBindings.findChildViewById(rootView, id);
            if (robacks == null) {
                break missingId;
            }

            id = R.id.textAllGoods;
            TextView textAllGoods = ViewBindings.findChildViewById(rootView, id);
            if (textAllGoods == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.wsj;
            LinearLayoutCompat wsj = ViewBindings.findChildViewById(rootView, id);
            if (wsj == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have succeeded. A root that is not a
            // RelativeLayout throws ClassCastException at this cast rather than the missing-view
            // exception.
            return new ActivitySearchBinding((RelativeLayout) rootView, allGoodsLay, etInput,
                    firstSearchText, imageToTop, ivBack, ivInputDelete, jiantouImage,
                    layoutSearchHistory, layoutSearchResult, layoutStatus, llTop, recyclerView,
                    robacks, textAllGoods, tvSearch, viewDivider, wsj);
        }
        // Resolves the int id kept from the failed lookup to its full resource name, in a
        // package:id/entry form such as one ending in id/wsj.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported when bind runs, before any field could be read as null
        // later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
