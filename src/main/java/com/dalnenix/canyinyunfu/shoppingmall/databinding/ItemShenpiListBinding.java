/*
 * Holds typed references to the root RelativeLayout of item_shenpi_list and five of its children:
 * a LinearLayoutCompat and four TextViews. Both inflate methods build the view tree and pass it to
 * bind. bind finds each child once in a fixed order and calls the private constructor only when
 * all five exist; otherwise it throws, naming the first id it could not find.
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

public final class ItemShenpiListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat infoLay;

    @NonNull
    public final TextView nameLiucheng;

    @NonNull
    public final TextView rencircle;

    @NonNull
    public final TextView shenpiItemShenpiName;

    @NonNull
    public final TextView shenpiItemShenpiType;

    /**
     * Called only from bind, so each field is non-null once the object exists.
     */
    private ItemShenpiListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayoutCompat infoLay,
            @NonNull TextView nameLiucheng, @NonNull TextView rencircle, @NonNull TextView shenpiItemShenpiName,
            @NonNull TextView shenpiItemShenpiType) {
        this.rootView = rootView;
        this.infoLay = infoLay;
        this.nameLiucheng = nameLiucheng;
        this.rencircle = rencircle;
        this.shenpiItemShenpiName = shenpiItemShenpiName;
        this.shenpiItemShenpiType = shenpiItemShenpiType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the returned root carries no layout
        // parameters from a parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so the return value is the new root rather
        // than parent; addView follows only when asked.
        View root = inflater.inflate(R.layout.item_shenpi_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.infoLay;
            // Lookups run in the order of the constructor's parameters, and the first null stops
            // the search, so later children are not checked.
            LinearLayoutCompat infoLay = ViewBindings.findChildViewById(rootView, id);
            if (infoLay == null) {
                break missingId;
            }

            id = R.id.nameLiucheng;
            TextView nameLiucheng = ViewBindings.findChildViewById(rootView, id);
            if (nameLiucheng == null) {
                break missingId;
            }

            id = R.id.rencircle;
            TextView rencircle = ViewBindings.findChildViewById(rootView, id);
            if (rencircle == null) {
                break missingId;
            }

            id = R.id.shenpi_item_shenpiName;
            TextView shenpiItemShenpiName = ViewBindings.findChildViewById(rootView, id);
            if (shenpiItemShenpiName == null) {
                break missingId;
            }

            id = R.id.shenpi_item_shenpiType;
            TextView shenpiItemShenpiType = ViewBindings.findChildViewById(rootView, id);
            if (shenpiItemShenpiType == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here rather than the
            // missing-view exception.
            return new ItemShenpiListBinding((RelativeLayout) rootView, infoLay, nameLiucheng, rencircle,
                    shenpiItemShenpiName, shenpiItemShenpiType);
        }
        // Example: if infoLay and nameLiucheng exist but rencircle does not, id is R.id.rencircle
        // and the message ends in its resource name, such as <package>:id/rencircle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
