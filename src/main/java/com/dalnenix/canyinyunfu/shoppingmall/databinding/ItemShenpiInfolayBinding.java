/*
 * Wraps one inflated item_shenpi_infolay view tree in an object whose final fields hold its root
 * LinearLayout and seven named children, so callers reach them without repeated id lookups. Both
 * inflate methods end in bind, and an already inflated tree can also go straight to bind. bind
 * resolves each child once, in a fixed order. It builds the object through the private constructor
 * only when every lookup succeeded, so a returned instance holds no null view.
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

public final class ItemShenpiInfolayBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a LinearLayout rather than the
     * plain View the ViewBinding interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout chakanLay;

    @NonNull
    public final LinearLayout daochuLay;

    @NonNull
    public final LinearLayout laynomal;

    @NonNull
    public final LinearLayout seedaochu;

    @NonNull
    public final TextView shenpiInfolayName;

    @NonNull
    public final TextView shenpiInfolayTitle;

    @NonNull
    public final TextView shenpiInfolayTitleTop;

    /**
     * Private, so instances come only from bind after all seven lookups succeeded; the arguments
     * are stored as given.
     */
    private ItemShenpiInfolayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chakanLay,
            @NonNull LinearLayout daochuLay, @NonNull LinearLayout laynomal, @NonNull LinearLayout seedaochu,
            @NonNull TextView shenpiInfolayName, @NonNull TextView shenpiInfolayTitle,
            @NonNull TextView shenpiInfolayTitleTop) {
        this.rootView = rootView;
        this.chakanLay = chakanLay;
        this.daochuLay = daochuLay;
        this.laynomal = laynomal;
        this.seedaochu = seedaochu;
        this.shenpiInfolayName = shenpiInfolayName;
        this.shenpiInfolayTitle = shenpiInfolayTitle;
        this.shenpiInfolayTitleTop = shenpiInfolayTitleTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiInfolayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout parameters from, so
        // layout_ attributes on the layout's root are not applied yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiInfolayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so its layout parameters are used, but attaching is done
        // separately. With attachToRoot true, inflate would return the parent instead of the new
        // root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_shenpi_infolay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiInfolayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.chakanLay;
            // The generic result is cast to LinearLayout on assignment, so a view with this id but
            // another type throws ClassCastException instead of reaching the null check.
            LinearLayout chakanLay = ViewBindings.findChildViewById(rootView, id);
            if (chakanLay == null) {
                break missingId;
            }

            id = R.id.daochuLay;
            LinearLayout daochuLay = ViewBindings.findChildViewById(rootView, id);
            if (daochuLay == null) {
                break missingId;
            }

            id = R.id.laynomal;
            LinearLayout laynomal = ViewBindings.findChildViewById(rootView, id);
            if (laynomal == null) {
                break missingId;
            }

            id = R.id.seedaochu;
            LinearLayout seedaochu = ViewBindings.findChildViewById(rootView, id);
            if (seedaochu == null) {
                break missingId;
            }

            id = R.id.shenpi_infolay_name;
            TextView shenpiInfolayName = ViewBindings.findChildViewById(rootView, id);
            if (shenpiInfolayName == null) {
                break missingId;
            }

            id = R.id.shenpi_infolay_title;
            TextView shenpiInfolayTitle = ViewBindings.findChildViewById(rootView, id);
            if (shenpiInfolayTitle == null) {
                break missingId;
            }

            id = R.id.shenpi_infolay_title_top;
            TextView shenpiInfolayTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (shenpiInfolayTitleTop == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemShenpiInfolayBinding((LinearLayout) rootView, chakanLay, daochuLay, laynomal, seedaochu,
                    shenpiInfolayName, shenpiInfolayTitle, shenpiInfolayTitleTop);
        }
        // Example: if chakanLay and daochuLay resolve but laynomal does not, id still holds
        // R.id.laynomal and the message reads "Missing required view with ID:
        // <package>:id/laynomal".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
