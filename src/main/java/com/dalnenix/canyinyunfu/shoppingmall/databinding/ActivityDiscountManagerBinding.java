package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_discount_manager.xml. To access view IDs and their properties, use the generated
 * class within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityDiscountManagerBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_discount_manager.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_discount_manager.xml"><th>Views in activity_discount_manager.xml</th><tr><td>
 *    <div>{@code recyclerView} : {@link RecyclerView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code stv1} : {@link ShapeTextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code stv2} : {@link ShapeTextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code tabLayout} : {@link TabLayout}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityDiscountManagerBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeTextView stv1;

    @NonNull
    public final ShapeTextView stv2;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityDiscountManagerBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ShapeTextView stv1,
            @NonNull ShapeTextView stv2, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stv1 = stv1;
        this.stv2 = stv2;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind always gets the layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_discount_manager, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscountManagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // The first missing view ends the lookups with id naming it. Views later in this sequence
        // are not checked.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stv1;
            ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
            if (stv1 == null) {
                break missingId;
            }

            id = R.id.stv2;
            ShapeTextView stv2 = ViewBindings.findChildViewById(rootView, id);
            if (stv2 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new ActivityDiscountManagerBinding((LinearLayout) rootView, recyclerView, stv1,
                    stv2, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
