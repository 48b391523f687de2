/*
 * Binds the withdrawal_list_dialog layout to nine public view fields plus its LinearLayoutCompat
 * root. The inflate overloads create the view tree and pass it to bind, which is also usable on a
 * tree inflated elsewhere. bind looks up each ID in order and calls the private constructor only
 * when all are found, otherwise throwing with the first missing ID. One field is Fresco's
 * SimpleDraweeView, so inflating this layout depends on Fresco being initialized first.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class WithdrawalListDialogBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView guanBi;

    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final LinearLayoutCompat llc1;

    @NonNull
    public final LinearLayoutCompat llc2;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView textView;

    private WithdrawalListDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView guanBi,
            @NonNull SimpleDraweeView imageView, @NonNull LinearLayoutCompat llc1, @NonNull LinearLayoutCompat llc2,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.guanBi = guanBi;
        this.imageView = imageView;
        this.llc1 = llc1;
        this.llc2 = llc2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawalListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and receives no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout contains a SimpleDraweeView, and Fresco must be initialized before this call,
        // since that view needs it while being constructed.
        View root = inflater.inflate(R.layout.withdrawal_list_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalListDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup, so a break leaves id pointing at the first
        // view not found, following the order from guan_bi to text_view.
        missingId: {
            id = R.id.guan_bi;
            ImageView guanBi = ViewBindings.findChildViewById(rootView, id);
            if (guanBi == null) {
                break missingId;
            }

            id = R.id.image_view;
            // The lookup casts to SimpleDraweeView, so an image_view element of another class
            // throws ClassCastException rather than reaching the missing-ID path.
            SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.llc1;
            LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
            if (llc1 == null) {
                break missingId;
            }

            id = R.id.llc2;
            LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
            if (llc2 == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root must be a LinearLayoutCompat
            // for the cast to hold.
            return new WithdrawalListDialogBinding((LinearLayoutCompat) rootView, guanBi, imageView, llc1, llc2, text1,
                    text2, text3, text4, textView);
        }
        // The int ID becomes a name like <package>:id/llc2, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
