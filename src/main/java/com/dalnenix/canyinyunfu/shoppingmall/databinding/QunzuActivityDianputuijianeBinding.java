/*
 * Binds the qunzu_activity_dianputuijiane layout, a RelativeLayout root, to eight typed child
 * fields, among them two ViewPagers, an ImageView, a TextView, a LinearLayoutCompat, a
 * LinearLayout, a RelativeLayout and a plain View statusBar. bind looks them up one by one in
 * field order, stops at the first one missing and throws a NullPointerException naming it,
 * otherwise building the instance through the private constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class QunzuActivityDianputuijianeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llc;

    @NonNull
    public final TextView middletitle;

    @NonNull
    public final LinearLayout moreGysLay;

    /**
     * Typed only as View, so any view class carrying the status_bar id satisfies bind; no narrower
     * type is checked.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout topDivider;

    /**
     * viewPager and viewPager2 are both androidx ViewPager instances, not ViewPager2, with
     * separate ids view_pager and view_pager2; bind requires both.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ViewPager viewPager2;

    private QunzuActivityDianputuijianeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llc,
            @NonNull TextView middletitle, @NonNull LinearLayout moreGysLay,
            @NonNull View statusBar, @NonNull RelativeLayout topDivider,
            @NonNull ViewPager viewPager, @NonNull ViewPager viewPager2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llc = llc;
        this.middletitle = middletitle;
        this.moreGysLay = moreGysLay;
        this.statusBar = statusBar;
        this.topDivider = topDivider;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QunzuActivityDianputuijianeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QunzuActivityDianputuijianeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; with attachToParent true the root is added by
        // addView below, which fails if parent is null.
        View root = inflater.inflate(R.layout.qunzu_activity_dianputuijiane, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QunzuActivityDianputuijianeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order of lookups decides the reported id: with ivBack and llc present but middletitle
        // absent, the break leaves id at R.id.middletitle and moreGysLay onward are not searched.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llc;
            LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
            if (llc == null) {
                break missingId;
            }

            id = R.id.middletitle;
            TextView middletitle = ViewBindings.findChildViewById(rootView, id);
            if (middletitle == null) {
                break missingId;
            }

            id = R.id.moreGysLay;
            LinearLayout moreGysLay = ViewBindings.findChildViewById(rootView, id);
            if (moreGysLay == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.top_divider;
            RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The result is checked against ViewPager by the assignment's implicit cast, so a view
            // of another type under view_pager throws a ClassCastException rather than the
            // missing-view exception.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all eight lookups succeed.
            return new QunzuActivityDianputuijianeBinding((RelativeLayout) rootView, ivBack, llc,
                    middletitle, moreGysLay, statusBar, topDivider, viewPager, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
