/*
 * Binds the item_shenpi_uoloadpz_item layout: a RelativeLayout root with an ImageView and a
 * RoundedImageView from the app's widget package. The inflate methods inflate the layout and pass
 * the tree to bind. bind checks both children in order and throws, naming the first missing one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemShenpiUoloadpzItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView delete;

    /**
     * Typed to the app's RoundedImageView, so the lookup below casts to that class; a view of
     * another class with this id throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView runImageview;

    private ItemShenpiUoloadpzItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
            @NonNull RoundedImageView runImageview) {
        this.rootView = rootView;
        this.delete = delete;
        this.runImageview = runImageview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiUoloadpzItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiUoloadpzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the item's own root reaches bind; addView runs only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_shenpi_uoloadpz_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiUoloadpzItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.runImageview;
            RoundedImageView runImageview = ViewBindings.findChildViewById(rootView, id);
            if (runImageview == null) {
                break missingId;
            }

            return new ItemShenpiUoloadpzItemBinding((RelativeLayout) rootView, delete, runImageview);
        }
        // Example: with delete present but runImageview absent, id is R.id.runImageview and the
        // exception text ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
