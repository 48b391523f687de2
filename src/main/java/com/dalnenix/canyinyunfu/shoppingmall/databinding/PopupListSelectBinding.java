/*
 * Binds the popup_list_select layout, whose root is a ShapeLinearLayout, to two TextView fields,
 * tvClientsList and tvMyList. Callers inflate through either overload or pass an existing view to
 * bind; the lookups happen once in bind, and getRoot returns the root typed as ShapeLinearLayout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class PopupListSelectBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvClientsList;

    @NonNull
    public final TextView tvMyList;

    private PopupListSelectBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull TextView tvClientsList, @NonNull TextView tvMyList) {
        this.rootView = rootView;
        this.tvClientsList = tvClientsList;
        this.tvMyList = tvMyList;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the same root view bind received, already narrowed to ShapeLinearLayout by the
        // cast in bind.
        return rootView;
    }

    @NonNull
    public static PopupListSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupListSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so the value handed to
        // bind is always the inflated root itself.
        View root = inflater.inflate(R.layout.popup_list_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupListSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run tv_clients_list then tv_my_list; the first null breaks out with id holding
        // the missing one, for example R.id.tv_my_list when only the second view is absent.
        missingId: {
            id = R.id.tv_clients_list;
            TextView tvClientsList = ViewBindings.findChildViewById(rootView, id);
            if (tvClientsList == null) {
                break missingId;
            }

            id = R.id.tv_my_list;
            TextView tvMyList = ViewBindings.findChildViewById(rootView, id);
            if (tvMyList == null) {
                break missingId;
            }

            return new PopupListSelectBinding((ShapeLinearLayout) rootView, tvClientsList,
                    tvMyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
