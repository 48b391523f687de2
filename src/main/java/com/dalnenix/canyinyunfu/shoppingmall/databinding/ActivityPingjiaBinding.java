/*
 * Binds the activity_pingjia layout: a LinearLayout root that is also exposed as llc, plus an
 * EditText, an ImageView, two TextViews and a CustomToolbar. Both inflate overloads end in bind.
 * bind takes llc straight from the root and looks up the other five children by ID. It throws a
 * NullPointerException naming the first one missing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivityPingjiaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so changes made through llc and through getRoot act
     * on one view.
     */
    @NonNull
    public final LinearLayout llc;

    @NonNull
    public final EditText pingjiaInfo;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView textFwpingjia;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final CustomToolbar toolbarCustom;

    private ActivityPingjiaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llc,
            @NonNull EditText pingjiaInfo, @NonNull ImageView statusImage,
            @NonNull TextView textFwpingjia, @NonNull TextView textTitle,
            @NonNull CustomToolbar toolbarCustom) {
        this.rootView = rootView;
        this.llc = llc;
        this.pingjiaInfo = pingjiaInfo;
        this.statusImage = statusImage;
        this.textFwpingjia = textFwpingjia;
        this.textTitle = textTitle;
        this.toolbarCustom = toolbarCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachToRoot is false so that inflate
        // returns the inflated root, which is attached by hand below if asked.
        View root = inflater.inflate(R.layout.activity_pingjia, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPingjiaBinding bind(@NonNull View rootView) {
        int id;
        // llc needs no null check because it is rootView itself, so only the five child lookups
        // can break out. A root that is not a LinearLayout throws ClassCastException at the cast
        // before any ID is tried.
        missingId: {
            // The root layout itself is the llc view
            LinearLayout llc = (LinearLayout) rootView;

            // Lookup order decides the reported ID. With pingjia_info missing, the message names
            // it even if statusImage is also missing.
            id = R.id.pingjia_info;
            EditText pingjiaInfo = ViewBindings.findChildViewById(rootView, id);
            if (pingjiaInfo == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.text_fwpingjia;
            TextView textFwpingjia = ViewBindings.findChildViewById(rootView, id);
            if (textFwpingjia == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llc, so both fields end up
            // holding the same object.
            return new ActivityPingjiaBinding((LinearLayout) rootView, llc, pingjiaInfo,
                    statusImage, textFwpingjia, textTitle, toolbarCustom);
        }
        // Example message: "Missing required view with ID:
        // com.dalnenix.canyinyunfu.shoppingmall:id/pingjia_info".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
