/*
 * Gives typed access to the eleven child views of the activity_dianpu layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout, may add it to a parent, and then hand
 * the root to bind. bind looks up each child by ID in a fixed order and aborts at the first one it
 * cannot find. Each field is final and set only by the private constructor, so an instance exists
 * only after every lookup has succeeded.
 */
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
 * activity_dianpu.xml. To access view IDs and their properties, use the generated class
 * within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityDianpuBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_dianpu.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_dianpu.xml"><th>Views in activity_dianpu.xml</th><tr><td>
 *    <div>{@code dingdanIcon} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code dingdanText} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code imageToTop} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code layDingdan} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code layShangpin} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code nomessage} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code recyclerView} : {@link RecyclerView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code shangpinIcon} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code shangpinText} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code swipeLayout} : {@link SwipeRefreshLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code textZwkh} : {@link TextView}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityDianpuBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout, and is returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dingdanIcon;

    @NonNull
    public final TextView dingdanText;

    @NonNull
    public final ImageView imageToTop;

    @NonNull
    public final LinearLayout layDingdan;

    @NonNull
    public final LinearLayout layShangpin;

    @NonNull
    public final LinearLayout nomessage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView shangpinIcon;

    @NonNull
    public final TextView shangpinText;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView textZwkh;

    private ActivityDianpuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dingdanIcon,
            @NonNull TextView dingdanText, @NonNull ImageView imageToTop,
            @NonNull LinearLayout layDingdan, @NonNull LinearLayout layShangpin,
            @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
            @NonNull ImageView shangpinIcon, @NonNull TextView shangpinText,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView textZwkh) {
        this.rootView = rootView;
        this.dingdanIcon = dingdanIcon;
        this.dingdanText = dingdanText;
        this.imageToTop = imageToTop;
        this.layDingdan = layDingdan;
        this.layShangpin = layShangpin;
        this.nomessage = nomessage;
        this.recyclerView = recyclerView;
        this.shangpinIcon = shangpinIcon;
        this.shangpinText = shangpinText;
        this.swipeLayout = swipeLayout;
        this.textZwkh = textZwkh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDianpuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout parameters are not resolved
        // against any container here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDianpuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return the
        // parent rather than the inflated layout. Passing the parent still lets the root's
        // layout_* attributes be applied.
        View root = inflater.inflate(R.layout.activity_dianpu, parent, false);
        // When attachToParent is true, parent must be non-null, or addView below throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a missing child view throws even though the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, for example one set by setContentView. A root that is not
     * a RelativeLayout fails with a ClassCastException in the final constructor call, and only
     * after all lookups have passed.
     */
    @NonNull
    public static ActivityDianpuBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and leaves id holding the ID of the
        // lookup that failed.
        missingId: {
            id = R.id.dingdan_icon;
            // ViewBindings.findChildViewById searches the descendants of rootView, so a view with
            // this ID anywhere below the root satisfies the lookup.
            ImageView dingdanIcon = ViewBindings.findChildViewById(rootView, id);
            if (dingdanIcon == null) {
                break missingId;
            }

            id = R.id.dingdan_text;
            TextView dingdanText = ViewBindings.findChildViewById(rootView, id);
            if (dingdanText == null) {
                break missingId;
            }

            id = R.id.imageToTop;
            ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
            if (imageToTop == null) {
                break missingId;
            }

            // Example: if lay_shangpin is absent, the first three lookups succeed, id becomes
            // R.id.lay_shangpin, and the break leads to an exception naming that ID.
            id = R.id.lay_dingdan;
            LinearLayout layDingdan = ViewBindings.findChildViewById(rootView, id);
            if (layDingdan == null) {
                break missingId;
            }

            id = R.id.lay_shangpin;
            LinearLayout layShangpin = ViewBindings.findChildViewById(rootView, id);
            if (layShangpin == null) {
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

            id = R.id.shangpin_icon;
            ImageView shangpinIcon = ViewBindings.findChildViewById(rootView, id);
            if (shangpinIcon == null) {
                break missingId;
            }

            id = R.id.shangpin_text;
            TextView shangpinText = ViewBindings.findChildViewById(rootView, id);
            if (shangpinText == null) {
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

            // The rootView cast is deferred to this point, after every child view has been found.
            return new ActivityDianpuBinding((RelativeLayout) rootView, dingdanIcon, dingdanText,
                    imageToTop, layDingdan, layShangpin, nomessage, recyclerView, shangpinIcon,
                    shangpinText, swipeLayout, textZwkh);
        }
        // The numeric ID is turned into its resource name in package:type/entry form, so the
        // message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
