/*
 * Wraps the tree inflated from activity_see_invoice and exposes its root as a LinearLayoutCompat;
 * no child view is looked up, so bind only checks for null and casts.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 查看发票
 */
public final class ActivitySeeInvoiceBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    private ActivitySeeInvoiceBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivitySeeInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySeeInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Same scheme as the other bindings: the parent supplies layout params, and addView does
        // any attaching.
        View root = inflater.inflate(R.layout.activity_see_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySeeInvoiceBinding bind(View rootView) {
        // Casting null succeeds in Java, so without this check a binding with a null root could be
        // built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view class throws ClassCastException here.
        return new ActivitySeeInvoiceBinding((LinearLayoutCompat) rootView);
    }
}
