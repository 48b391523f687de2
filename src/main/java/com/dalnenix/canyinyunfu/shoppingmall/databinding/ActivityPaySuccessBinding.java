/*
 * Holds typed references to the views of the activity_pay_success layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers with an already-inflated root can
 * call bind directly. bind looks up each child by resource ID and passes all of them to the
 * private constructor. An instance therefore exists only once every required child has been found,
 * so its public fields can be read without null checks.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView discount;

    @NonNull
    public final ShapeTextView goHome;

    @NonNull
    public final ShapeTextView lookOrder;

    @NonNull
    public final TextView number1;

    @NonNull
    public final TextView number2;

    @NonNull
    public final TextView number3;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind has
     * already checked every argument against null.
     */
    private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView discount,
            @NonNull ShapeTextView goHome, @NonNull ShapeTextView lookOrder, @NonNull TextView number1,
            @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView tvOldPrice,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.discount = discount;
        this.goHome = goHome;
        this.lookOrder = lookOrder;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout attributes become matching LayoutParams.
        // attachToRoot is false so that inflate returns the new root rather than the parent, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. On a miss, the break leaves the block
        // with id still naming that view, so the exception reports the first missing view in this
        // order. For example, if discount is found but go_home is not, the message names go_home
        // and the last six lookups never run.
        missingId: {
            id = R.id.discount;
            // findChildViewById is generic, so its result is cast to TextView at this assignment;
            // a view with this ID but an unrelated class throws ClassCastException instead of
            // returning null.
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.go_home;
            ShapeTextView goHome = ViewBindings.findChildViewById(rootView, id);
            if (goHome == null) {
                break missingId;
            }

            id = R.id.look_order;
            ShapeTextView lookOrder = ViewBindings.findChildViewById(rootView, id);
            if (lookOrder == null) {
                break missingId;
            }

            id = R.id.number1;
            TextView number1 = ViewBindings.findChildViewById(rootView, id);
            if (number1 == null) {
                break missingId;
            }

            id = R.id.number2;
            TextView number2 = ViewBindings.findChildViewById(rootView, id);
            if (number2 == null) {
                break missingId;
            }

            id = R.id.number3;
            TextView number3 = ViewBindings.findChildViewById(rootView, id);
            if (number3 == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeeded; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityPaySuccessBinding((LinearLayout) rootView, discount, goHome,
                    lookOrder, number1, number2, number3, tvOldPrice, tvPrice);
        }
        // Resource names read as package:type/entry, e.g. "Missing required view with ID:
        // com.dalnenix.canyinyunfu.shoppingmall:id/go_home".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
