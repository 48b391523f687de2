/*
 * Binds the yin_si_dialog layout, a LinearLayoutCompat root with four TextViews. The inflate
 * overloads create the view tree and forward it to bind, which looks up the four IDs in order. An
 * instance is built only when every view exists; otherwise bind throws naming the first missing
 * ID.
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

public final class YinSiDialogBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView buTongYi;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tongYi;

    private YinSiDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView buTongYi,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tongYi) {
        this.rootView = rootView;
        this.buTongYi = buTongYi;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.tongYi = tongYi;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static YinSiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and with no parent LayoutParams, so the caller must place it,
        // for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YinSiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root passed to bind, and
        // attaching only happens through addView.
        View root = inflater.inflate(R.layout.yin_si_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, as addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YinSiDialogBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id still holds the ID just searched. If text_view1 and tong_yi are both
        // absent, only text_view1 is reported, because it is checked first.
        missingId: {
            id = R.id.bu_tong_yi;
            TextView buTongYi = ViewBindings.findChildViewById(rootView, id);
            if (buTongYi == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tong_yi;
            TextView tongYi = ViewBindings.findChildViewById(rootView, id);
            if (tongYi == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat.
            return new YinSiDialogBinding((LinearLayoutCompat) rootView, buTongYi, textView1, textView2, tongYi);
        }
        // Turns the ID into a name like <package>:id/bu_tong_yi for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
