/*
 * Binds the pop_xiangmu_info layout to the same pair of TextView fields, popAll and popResult,
 * that the pop_allgoods_result binding exposes, looked up by the same ids. Inflation goes through
 * bind, which resolves both views and passes them with the root, cast to LinearLayout, to the
 * private constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class PopXiangmuInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popAll;

    @NonNull
    public final TextView popResult;

    private PopXiangmuInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView popAll,
            @NonNull TextView popResult) {
        this.rootView = rootView;
        this.popAll = popAll;
        this.popResult = popResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopXiangmuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from for the root, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopXiangmuInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_xiangmu_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopXiangmuInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A missing pop_all stops the search at once with id still R.id.pop_all; only when it is
        // found is pop_result tried, and its absence leaves id as R.id.pop_result.
        missingId: {
            id = R.id.pop_all;
            TextView popAll = ViewBindings.findChildViewById(rootView, id);
            if (popAll == null) {
                break missingId;
            }

            id = R.id.pop_result;
            TextView popResult = ViewBindings.findChildViewById(rootView, id);
            if (popResult == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views; the root must be a
            // LinearLayout for this cast to succeed.
            return new PopXiangmuInfoBinding((LinearLayout) rootView, popAll, popResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
