/*
 * Binds the item_shenpi_type layout, whose root is a LinearLayoutCompat holding a TextView. bind
 * takes the root itself as llc and searches only for text_view. The object therefore carries the
 * same root view in two fields, rootView and llc.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemShenpiTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llc;

    @NonNull
    public final TextView textView;

    private ItemShenpiTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llc,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.llc = llc;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_shenpi_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiTypeBinding bind(@NonNull View rootView) {
        // The root view itself is the llc layout.
        LinearLayoutCompat llc = (LinearLayoutCompat) rootView;

        // The cast above runs before any lookup, so a root of another type fails with
        // ClassCastException even when text_view exists.
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView and llc are the same object, so getRoot() and llc return one view.
            return new ItemShenpiTypeBinding((LinearLayoutCompat) rootView, llc, textView);
        }
        // text_view is the only lookup, so when it is missing the message names its resource, for
        // example <package>:id/text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
