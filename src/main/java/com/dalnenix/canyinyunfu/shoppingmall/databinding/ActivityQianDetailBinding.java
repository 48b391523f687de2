/*
 * Binds the activity_qian_detail layout, a LinearLayout root holding a RecyclerView, a Material
 * TabLayout and a TextView, to typed fields. Both inflate overloads end in bind. bind looks the
 * three children up by ID in field order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityQianDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tips;

    private ActivityQianDetailBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
            @NonNull TextView tips) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQianDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQianDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; inflate returns the new root because
        // attachToRoot is false, and attaching is handled separately.
        View root = inflater.inflate(R.layout.activity_qian_detail, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQianDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the failing ID. For
        // example, if recycler_view and tab_layout are found but tips is missing, the message
        // names tips.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // The view with ID tab_layout must be a TabLayout from the Material Components
            // library, or the cast at this assignment throws ClassCastException.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            return new ActivityQianDetailBinding((LinearLayout) rootView, recyclerView, tabLayout,
                    tips);
        }
        // Only reached through a break; when all three views are found, the block returns first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
