/*
 * Binds the popup_search_attr2 layout, a LinearLayout root, to a TextView field confirmButton and
 * a RecyclerView field recyclerView. Both inflate overloads funnel into bind, which finds the two
 * children by id, fails with a NullPointerException naming the first absent one, and otherwise
 * wraps them with the root.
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

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class PopupSearchAttr2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    /**
     * Held as found; nothing in this class sets an adapter or layout manager, so the caller has to
     * configure the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private PopupSearchAttr2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSearchAttr2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSearchAttr2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use it for layout params while
        // keeping the returned view the layout root; a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.popup_search_attr2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSearchAttr2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The generic lookup is cast to the variable's type, so a view of another type under
            // recycler_view throws a ClassCastException here instead of reaching the null check.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopupSearchAttr2Binding((LinearLayout) rootView, confirmButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
