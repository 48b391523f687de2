/*
 * Binds the item_shenpi_list_item layout: a LinearLayout root and three TextViews, found once by
 * bind and kept in final fields. The inflate methods inflate the layout and hand the tree to bind.
 * bind either returns a fully filled object or throws on the first missing child.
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

public final class ItemShenpiListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rencircle;

    @NonNull
    public final TextView shenpiListText;

    @NonNull
    public final TextView shenpiListTextone;

    /**
     * Only bind calls this, after all three lookups returned non-null views.
     */
    private ItemShenpiListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rencircle,
            @NonNull TextView shenpiListText, @NonNull TextView shenpiListTextone) {
        this.rootView = rootView;
        this.rencircle = rencircle;
        this.shenpiListText = shenpiListText;
        this.shenpiListTextone = shenpiListTextone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item's own root for bind; attaching,
        // when asked, is a separate addView on parent.
        View root = inflater.inflate(R.layout.item_shenpi_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.rencircle;
            // Shares its id name with the rencircle field of ItemShenpiListBinding, but this
            // lookup searches only under this item's root.
            TextView rencircle = ViewBindings.findChildViewById(rootView, id);
            if (rencircle == null) {
                break missingId;
            }

            id = R.id.shenpi_list_text;
            TextView shenpiListText = ViewBindings.findChildViewById(rootView, id);
            if (shenpiListText == null) {
                break missingId;
            }

            id = R.id.shenpi_list_textone;
            TextView shenpiListTextone = ViewBindings.findChildViewById(rootView, id);
            if (shenpiListTextone == null) {
                break missingId;
            }

            return new ItemShenpiListItemBinding((LinearLayout) rootView, rencircle, shenpiListText,
                    shenpiListTextone);
        }
        // Example: with rencircle and shenpi_list_text present but shenpi_list_textone absent, id
        // holds R.id.shenpi_list_textone and its resource name goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
