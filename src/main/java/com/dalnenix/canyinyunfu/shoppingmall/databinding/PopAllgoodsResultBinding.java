/*
 * Binds the pop_allgoods_result layout, a LinearLayout root, to two TextView fields, popAll and
 * popResult. The inflate overloads inflate without attaching, attach by hand when asked, and then
 * hand the root to bind, which looks up both text views and builds the instance or throws.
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

public final class PopAllgoodsResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popAll;

    @NonNull
    public final TextView popResult;

    private PopAllgoodsResultBinding(@NonNull LinearLayout rootView, @NonNull TextView popAll,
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
    public static PopAllgoodsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAllgoodsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; a true attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.pop_allgoods_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAllgoodsResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // popAll is searched first, so when both views are absent the message names pop_all;
        // popResult is only searched after popAll is found.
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

            return new PopAllgoodsResultBinding((LinearLayout) rootView, popAll, popResult);
        }
        // The id left by the break is turned into its resource name for the NullPointerException
        // message, so the missing view is reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
