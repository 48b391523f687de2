/*
 * Binds the erqi_activity_myfabu layout, rooted at a LinearLayout, into eight typed final fields,
 * including a SwipeRefreshLayout and a RecyclerView. inflate inflates the layout and hands the
 * root to bind, which finds each child by id in order. The binding is built only if all children
 * are present, so none of its public fields is null. The first absent child makes bind throw with
 * that id's resource name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiActivityMyfabuBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so the layout's top view must be one or bind
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView ivKefu;

    public final LinearLayout layAllread;

    public final LinearLayoutCompat meiyoushuju;

    public final TextView middletitle;

    public final RecyclerView recyclerPhoto;

    /**
     * Declared as plain View, so a view of any class with the status_bar id satisfies the lookup;
     * the other fields need a view of their declared class.
     */
    public final View statusBar;

    public final SwipeRefreshLayout swipeLayout;

    public final FrameLayout topDivider;

    /**
     * Private; bind is the only caller and passes its arguments in lookup order, which must stay
     * aligned with these parameters.
     */
    private ErqiActivityMyfabuBinding(LinearLayout rootView, ImageView ivKefu, LinearLayout layAllread,
            LinearLayoutCompat meiyoushuju, TextView middletitle, RecyclerView recyclerPhoto,
            View statusBar, SwipeRefreshLayout swipeLayout, FrameLayout topDivider) {
        this.rootView = rootView;
        this.ivKefu = ivKefu;
        this.layAllread = layAllread;
        this.meiyoushuju = meiyoushuju;
        this.middletitle = middletitle;
        this.recyclerPhoto = recyclerPhoto;
        this.statusBar = statusBar;
        this.swipeLayout = swipeLayout;
        this.topDivider = topDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ErqiActivityMyfabuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErqiActivityMyfabuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent only shapes the layout params. With attachToParent
        // true the root is added first, which needs a non-null parent, and only then does bind
        // run, so a failed bind leaves it attached.
        View root = inflater.inflate(R.layout.erqi_activity_myfabu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErqiActivityMyfabuBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.iv_kefu;
            ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.lay_allread;
            LinearLayout layAllread = ViewBindings.findChildViewById(rootView, id);
            if (layAllread == null) {
                break missingId;
            }

            id = R.id.meiyoushuju;
            LinearLayoutCompat meiyoushuju = ViewBindings.findChildViewById(rootView, id);
            if (meiyoushuju == null) {
                break missingId;
            }

            id = R.id.middletitle;
            TextView middletitle = ViewBindings.findChildViewById(rootView, id);
            if (middletitle == null) {
                break missingId;
            }

            id = R.id.recycler_photo;
            RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhoto == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new ErqiActivityMyfabuBinding((LinearLayout) rootView, ivKefu, layAllread,
                    meiyoushuju, middletitle, recyclerPhoto, statusBar, swipeLayout, topDivider);
        }
        // Example: if iv_kefu and lay_allread are found but meiyoushuju is not, id holds
        // R.id.meiyoushuju and the exception message ends with that resource name. Later ids such
        // as middletitle are not checked in that call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
