/*
 * Binds the views of the activity_create_discount layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads inflate that layout and pass the root to bind. bind finds
 * each child by its R.id, in constructor order, and builds the object only when all nine are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityCreateDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copy;

    /**
     * Declared as ShapeTextView, so the view under R.id.create must be that class or a subclass of
     * it.
     */
    @NonNull
    public final ShapeTextView create;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unit;

    /**
     * Uses AppCompat's LinearLayoutCompat, a different type from the framework LinearLayout at the
     * root.
     */
    @NonNull
    public final LinearLayoutCompat youhuima;

    @NonNull
    public final TextView youhuimaS;

    /**
     * Private; only bind calls it, after every view is found, and the argument order there must
     * match these parameters.
     */
    private ActivityCreateDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
          @NonNull ShapeTextView create, @NonNull EditText et, @NonNull TextView time,
          @NonNull TextView tips, @NonNull TextView title, @NonNull TextView unit,
          @NonNull LinearLayoutCompat youhuima, @NonNull TextView youhuimaS) {
        this.rootView = rootView;
        this.copy = copy;
        this.create = create;
        this.et = et;
        this.time = time;
        this.tips = tips;
        this.title = title;
        this.unit = unit;
        this.youhuima = youhuima;
        this.youhuimaS = youhuimaS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so layout_ attributes on the layout's root element are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; attaching by hand below keeps root as the inflated view
        // passed to bind, not the parent.
        View root = inflater.inflate(R.layout.activity_create_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateDiscountBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out to report its ID.
        int id;
        // Example: if copy is found but R.id.create is missing, id still holds R.id.create at the
        // break. The message then names create, and the lookups from et onward never run.
        missingId: {
            id = R.id.copy;
            TextView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.create;
            ShapeTextView create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.youhuima;
            LinearLayoutCompat youhuima = ViewBindings.findChildViewById(rootView, id);
            if (youhuima == null) {
                break missingId;
            }

            id = R.id.youhuimaS;
            TextView youhuimaS = ViewBindings.findChildViewById(rootView, id);
            if (youhuimaS == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; otherwise a
            // ClassCastException replaces the missing-view error.
            return new ActivityCreateDiscountBinding((LinearLayout) rootView, copy, create, et,
                    time, tips, title, unit, youhuima, youhuimaS);
        }
        // getResourceName turns the integer ID left by the break into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
