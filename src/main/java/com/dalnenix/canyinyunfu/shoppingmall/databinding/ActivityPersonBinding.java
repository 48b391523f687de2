/*
 * Binds the two children of the activity_person layout, a TextView and a Button under a
 * LinearLayout root, to typed fields. Both inflate overloads end in bind. bind either returns a
 * fully populated instance or throws NullPointerException naming the view it could not find.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final Button verifyBtn;

    private ActivityPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView numberTv,
            @NonNull Button verifyBtn) {
        this.rootView = rootView;
        this.numberTv = numberTv;
        this.verifyBtn = verifyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent only supplies layout parameters; attaching happens below, so
        // inflate returns the new view and not the parent.
        View root = inflater.inflate(R.layout.activity_person, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonBinding bind(@NonNull View rootView) {
        int id;
        // If number_tv is absent, the block exits with id still set to it, so the error names
        // number_tv even when verify_btn is missing too. verify_btn can only be reported after
        // number_tv was found.
        missingId: {
            id = R.id.number_tv;
            TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.verify_btn;
            Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (verifyBtn == null) {
                break missingId;
            }

            return new ActivityPersonBinding((LinearLayout) rootView, numberTv, verifyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
