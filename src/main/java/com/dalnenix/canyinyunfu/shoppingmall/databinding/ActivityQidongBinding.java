/*
 * Binds the activity_qidong layout, whose root is a RelativeLayout, to four typed fields. The
 * children are a RoundedImageView, a LinearLayoutCompat, a plain View with ID status_bar and a
 * TextView. getRoot and the constructor use RelativeLayout, so bind requires the root to be a
 * RelativeLayout. Both inflate overloads end in bind. bind returns a binding only when all four
 * children exist, otherwise it throws NullPointerException naming the first missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ActivityQidongBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final LinearLayoutCompat llc;

    /**
     * Typed only as View, so any view class with this ID passes the lookup, and only View methods
     * are available without a cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView textView;

    private ActivityQidongBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView imageView, @NonNull LinearLayoutCompat llc,
            @NonNull View statusBar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.llc = llc;
        this.statusBar = statusBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQidongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQidongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent yields matching layout parameters, while attachToRoot false keeps the
        // returned view as the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_qidong, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQidongBinding bind(@NonNull View rootView) {
        int id;
        // Each check records its ID in id before searching. If image_view and llc exist but
        // status_bar does not, the break leaves id as R.id.status_bar, and text_view is never
        // looked up.
        missingId: {
            id = R.id.image_view;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llc;
            LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
            if (llc == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root class
            // throws ClassCastException here, after all four lookups have passed.
            return new ActivityQidongBinding((RelativeLayout) rootView, imageView, llc, statusBar,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
