/*
 * Binds the pickerview_options layout to typed fields for three WheelView children and an inner
 * LinearLayout. Both inflate overloads end in bind, which finds every child by id once and passes
 * the results to the private constructor, so a built instance never looks views up again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.widget.wheelview.WheelView;

public final class PickerviewOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three wheels, options1 to options3, are located in that order by bind, and each must be
     * present under the root or binding fails.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * A LinearLayout found among the root's descendants, so it is a separate view from rootView,
     * which bind takes by casting the root itself.
     */
    @NonNull
    public final LinearLayout optionspicker;

    private PickerviewOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
            @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the next lines, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pickerview_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerviewOptionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if options1 and options2 are found but options3 is not, id still holds
        // R.id.options3 at the break, optionspicker is never searched, and the thrown message
        // names options3.
        missingId: {
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a view of another type passed to bind
            // fails here with a ClassCastException after all four lookups succeed.
            return new PickerviewOptionsBinding((LinearLayout) rootView, options1, options2,
                    options3, optionspicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
