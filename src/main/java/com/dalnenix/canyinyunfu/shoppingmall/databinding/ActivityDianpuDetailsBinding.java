package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_dianpu_details.xml. To access view IDs and their properties, use the generated
 * class within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityDianpuDetailsBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_dianpu_details.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_dianpu_details.xml"><th>Views in activity_dianpu_details.xml</th><tr><td>
 *    <div>{@code dpShangpinNum} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code dpShangpinPrice} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code dpShangpinZhonglei} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code imageToTop} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code nokehu} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code recyclerView} : {@link RecyclerView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code textZwkh} : {@link TextView}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityDianpuDetailsBinding implements ViewBinding {
    /**
     * The layout root, returned as a RelativeLayout by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dpShangpinNum;

    @NonNull
    public final TextView dpShangpinPrice;

    @NonNull
    public final TextView dpShangpinZhonglei;

    @NonNull
    public final ImageView imageToTop;

    @NonNull
    public final ImageView nokehu;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textZwkh;

    /**
     * Reached only from bind once all seven views are found, so every field is non-null.
     */
    private ActivityDianpuDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dpShangpinNum, @NonNull TextView dpShangpinPrice,
            @NonNull TextView dpShangpinZhonglei, @NonNull ImageView imageToTop,
            @NonNull ImageView nokehu, @NonNull RecyclerView recyclerView,
            @NonNull TextView textZwkh) {
        this.rootView = rootView;
        this.dpShangpinNum = dpShangpinNum;
        this.dpShangpinPrice = dpShangpinPrice;
        this.dpShangpinZhonglei = dpShangpinZhonglei;
        this.imageToTop = imageToTop;
        this.nokehu = nokehu;
        this.recyclerView = recyclerView;
        this.textZwkh = textZwkh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDianpuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDianpuDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. Parent only supplies LayoutParams here, and attaching
        // is done below if requested.
        View root = inflater.inflate(R.layout.activity_dianpu_details, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDianpuDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // A missing view exits the block with id set to that view's ID. Later views are not looked
        // up, so only the first absent one is named.
        missingId: {
            id = R.id.dp_shangpin_num;
            TextView dpShangpinNum = ViewBindings.findChildViewById(rootView, id);
            if (dpShangpinNum == null) {
                break missingId;
            }

            id = R.id.dp_shangpin_price;
            TextView dpShangpinPrice = ViewBindings.findChildViewById(rootView, id);
            if (dpShangpinPrice == null) {
                break missingId;
            }

            id = R.id.dp_shangpin_zhonglei;
            TextView dpShangpinZhonglei = ViewBindings.findChildViewById(rootView, id);
            if (dpShangpinZhonglei == null) {
                break missingId;
            }

            id = R.id.imageToTop;
            ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
            if (imageToTop == null) {
                break missingId;
            }

            id = R.id.nokehu;
            ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
            if (nokehu == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textZwkh;
            TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
            if (textZwkh == null) {
                break missingId;
            }

            // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
            return new ActivityDianpuDetailsBinding((RelativeLayout) rootView, dpShangpinNum,
                    dpShangpinPrice, dpShangpinZhonglei, imageToTop, nokehu, recyclerView,
                    textZwkh);
        }
        // The resource name makes the exception identify the view by its XML ID rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
