/*
 * Binds the see_save_dialog layout, whose root is a LinearLayoutCompat, to four TextView fields:
 * bangdingTitle, errorText, quXiao and queDing. Inflation always ends in bind, which resolves the
 * four in that order and either returns a binding over them or throws for the first one missing.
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

public final class SeeSaveDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView bangdingTitle;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView quXiao;

    @NonNull
    public final TextView queDing;

    private SeeSaveDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView bangdingTitle, @NonNull TextView errorText, @NonNull TextView quXiao,
            @NonNull TextView queDing) {
        this.rootView = rootView;
        this.bangdingTitle = bangdingTitle;
        this.errorText = errorText;
        this.quXiao = quXiao;
        this.queDing = queDing;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SeeSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's root even when a
        // parent is given; the parent only shapes its layout params, and attaching below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.see_save_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeeSaveDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if bangding_title and errorText are found but qu_xiao is not, id holds
        // R.id.qu_xiao at the break and que_ding is never searched.
        missingId: {
            id = R.id.bangding_title;
            TextView bangdingTitle = ViewBindings.findChildViewById(rootView, id);
            if (bangdingTitle == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.qu_xiao;
            TextView quXiao = ViewBindings.findChildViewById(rootView, id);
            if (quXiao == null) {
                break missingId;
            }

            id = R.id.que_ding;
            TextView queDing = ViewBindings.findChildViewById(rootView, id);
            if (queDing == null) {
                break missingId;
            }

            // Reached with all four views non-null; the root must be a LinearLayoutCompat or this
            // cast throws a ClassCastException.
            return new SeeSaveDialogBinding((LinearLayoutCompat) rootView, bangdingTitle, errorText,
                    quXiao, queDing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
