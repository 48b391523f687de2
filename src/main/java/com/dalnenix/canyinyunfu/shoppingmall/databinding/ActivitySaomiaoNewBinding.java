/*
 * Gives typed access to the views of the activity_saomiao_new layout, so callers do not repeat id
 * lookups. An instance comes either from inflate, which builds the view tree and hands its root to
 * bind, or from bind called directly on a tree that already exists. bind looks up each required
 * child by id and throws if any one is absent, so every field is non-null once an instance exists.
 * The root LinearLayout also serves as the llc field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivitySaomiaoNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Not looked up by id: bind fills this with the root view itself, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout llc;

    @NonNull
    public final TextView paizhao;

    @NonNull
    public final TextView saoyisao;

    @NonNull
    public final CustomToolbar toolbarCustom;

    @NonNull
    public final ImageView xiangce;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivitySaomiaoNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llc,
            @NonNull TextView paizhao, @NonNull TextView saoyisao,
            @NonNull CustomToolbar toolbarCustom, @NonNull ImageView xiangce) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.llc = llc;
        this.paizhao = paizhao;
        this.saoyisao = saoyisao;
        this.toolbarCustom = toolbarCustom;
        this.xiangce = xiangce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout params for the root from its XML
     * attributes.
     */
    @NonNull
    public static ActivitySaomiaoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it
     * directly.
     */
    @NonNull
    public static ActivitySaomiaoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step because inflating with attach set to true would
        // return parent instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_saomiao_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaomiaoNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id first, so a break from this block leaves id holding the first
        // required view found missing, in the order written here.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Taken from the root rather than found by id; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout llc = (LinearLayout) rootView;

            id = R.id.paizhao;
            TextView paizhao = ViewBindings.findChildViewById(rootView, id);
            if (paizhao == null) {
                break missingId;
            }

            id = R.id.saoyisao;
            TextView saoyisao = ViewBindings.findChildViewById(rootView, id);
            if (saoyisao == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            id = R.id.xiangce;
            ImageView xiangce = ViewBindings.findChildViewById(rootView, id);
            if (xiangce == null) {
                break missingId;
            }

            return new ActivitySaomiaoNewBinding((LinearLayout) rootView, fragmentContainer, llc,
                    paizhao, saoyisao, toolbarCustom, xiangce);
        }
        // Turns the int id from the failed lookup into its resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
