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

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_fabu_success.xml. To access view IDs and their properties, use the generated
 * class within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityFabuSuccessBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_fabu_success.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_fabu_success.xml"><th>Views in activity_fabu_success.xml</th><tr><td>
 *    <div>{@code goHome} : {@link ShapeTextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code lookOrder} : {@link ShapeTextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code titletext} : {@link TextView}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityFabuSuccessBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView goHome;

    @NonNull
    public final ShapeTextView lookOrder;

    @NonNull
    public final TextView titletext;

    /**
     * Reached only from bind after all three views are found, so no field is null.
     */
    private ActivityFabuSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView goHome, @NonNull ShapeTextView lookOrder,
            @NonNull TextView titletext) {
        this.rootView = rootView;
        this.goHome = goHome;
        this.lookOrder = lookOrder;
        this.titletext = titletext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFabuSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFabuSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. Parent only provides LayoutParams, and attaching happens
        // below on request.
        View root = inflater.inflate(R.layout.activity_fabu_success, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFabuSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // The first missing view ends the lookups, and id names it in the exception.
        missingId: {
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

            id = R.id.titletext;
            TextView titletext = ViewBindings.findChildViewById(rootView, id);
            if (titletext == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new ActivityFabuSuccessBinding((LinearLayout) rootView, goHome, lookOrder,
                    titletext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
