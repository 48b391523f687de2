package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_fankui_list.xml. To access view IDs and their properties, use the generated
 * class within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityFankuiListBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_fankui_list.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_fankui_list.xml"><th>Views in activity_fankui_list.xml</th><tr><td>
 *    <div>{@code ivBack} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code middletitle} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code nokehu} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code nomessage} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code recyclerView} : {@link RecyclerView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code swipeLayout} : {@link SwipeRefreshLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code textZwkh} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code topDivider} : {@link RelativeLayout}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityFankuiListBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView middletitle;

    @NonNull
    public final ImageView nokehu;

    @NonNull
    public final LinearLayout nomessage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView textZwkh;

    @NonNull
    public final RelativeLayout topDivider;

    /**
     * Only bind calls this, after all eight views are found, so every field is non-null.
     */
    private ActivityFankuiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView middletitle, @NonNull ImageView nokehu,
            @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textZwkh,
            @NonNull RelativeLayout topDivider) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.middletitle = middletitle;
        this.nokehu = nokehu;
        this.nomessage = nomessage;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.textZwkh = textZwkh;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFankuiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFankuiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so bind gets the layout root and not the parent. Parent, if
        // given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_fankui_list, parent, false);
        // Requires a non-null parent when attachToParent is true; a null parent makes addView
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFankuiListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // A failed lookup leaves the block with id set to that view's ID. Later views are not
        // checked, so only the first missing one is reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.middletitle;
            TextView middletitle = ViewBindings.findChildViewById(rootView, id);
            if (middletitle == null) {
                break missingId;
            }

            id = R.id.nokehu;
            ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
            if (nokehu == null) {
                break missingId;
            }

            id = R.id.nomessage;
            LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
            if (nomessage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.textZwkh;
            TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
            if (textZwkh == null) {
                break missingId;
            }

            id = R.id.top_divider;
            RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout, even when every
            // child ID is present.
            return new ActivityFankuiListBinding((LinearLayout) rootView, ivBack, middletitle,
                    nokehu, nomessage, recyclerView, swipeLayout, textZwkh, topDivider);
        }
        // Reports the missing view by its resource name, e.g. ending in "id/top_divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
