package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_erweima.xml. To access view IDs and their properties, use the generated class
 * within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityErweimaBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_erweima.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_erweima.xml"><th>Views in activity_erweima.xml</th><tr><td>
 *    <div>{@code headerimg} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code imageErweima} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code llc} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code nsv} : {@link NestedScrollView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code saoyisao} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code saveXiangce} : {@link LinearLayout}</div>
 *      </td></tr><tr><td>
 *    <div>{@code toolbarCustom} : {@link CustomToolbar}</div>
 *      </td></tr><tr><td>
 *    <div>{@code username} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code userphone} : {@link TextView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code userquanxian} : {@link ImageView}</div>
 *      </td></tr><tr><td>
 *    <div>{@code userzhiwei} : {@link TextView}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityErweimaBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot. The llc field refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headerimg;

    @NonNull
    public final ImageView imageErweima;

    @NonNull
    public final LinearLayout llc;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final LinearLayout saoyisao;

    @NonNull
    public final LinearLayout saveXiangce;

    @NonNull
    public final CustomToolbar toolbarCustom;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView userphone;

    @NonNull
    public final ImageView userquanxian;

    @NonNull
    public final TextView userzhiwei;

    /**
     * Only bind calls this. It passes rootView both as the root and as llc, so getRoot() and llc
     * are always the same view.
     */
    private ActivityErweimaBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerimg,
            @NonNull ImageView imageErweima, @NonNull LinearLayout llc,
            @NonNull NestedScrollView nsv, @NonNull LinearLayout saoyisao,
            @NonNull LinearLayout saveXiangce, @NonNull CustomToolbar toolbarCustom,
            @NonNull TextView username, @NonNull TextView userphone, @NonNull ImageView userquanxian,
            @NonNull TextView userzhiwei) {
        this.rootView = rootView;
        this.headerimg = headerimg;
        this.imageErweima = imageErweima;
        this.llc = llc;
        this.nsv = nsv;
        this.saoyisao = saoyisao;
        this.saveXiangce = saveXiangce;
        this.toolbarCustom = toolbarCustom;
        this.username = username;
        this.userphone = userphone;
        this.userquanxian = userquanxian;
        this.userzhiwei = userzhiwei;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the layout's own root whether or not it is added
        // to parent.
        View root = inflater.inflate(R.layout.activity_erweima, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErweimaBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // A missing view exits the block with id holding that view's ID, and the remaining views
        // are skipped.
        missingId: {
            id = R.id.headerimg;
            ImageView headerimg = ViewBindings.findChildViewById(rootView, id);
            if (headerimg == null) {
                break missingId;
            }

            id = R.id.image_erweima;
            ImageView imageErweima = ViewBindings.findChildViewById(rootView, id);
            if (imageErweima == null) {
                break missingId;
            }

            // The llc view is the layout's root itself.
            LinearLayout llc = (LinearLayout) rootView;

            // llc sets no id because it cannot be missing. If nsv is absent, the error therefore
            // names nsv, not image_erweima.
            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.saoyisao;
            LinearLayout saoyisao = ViewBindings.findChildViewById(rootView, id);
            if (saoyisao == null) {
                break missingId;
            }

            id = R.id.saveXiangce;
            LinearLayout saveXiangce = ViewBindings.findChildViewById(rootView, id);
            if (saveXiangce == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.userphone;
            TextView userphone = ViewBindings.findChildViewById(rootView, id);
            if (userphone == null) {
                break missingId;
            }

            id = R.id.userquanxian;
            ImageView userquanxian = ViewBindings.findChildViewById(rootView, id);
            if (userquanxian == null) {
                break missingId;
            }

            id = R.id.userzhiwei;
            TextView userzhiwei = ViewBindings.findChildViewById(rootView, id);
            if (userzhiwei == null) {
                break missingId;
            }

            // rootView appears twice, as the root and as llc. The casts throw ClassCastException
            // if the bound view is not a LinearLayout.
            return new ActivityErweimaBinding((LinearLayout) rootView, headerimg, imageErweima,
                    llc, nsv, saoyisao, saveXiangce, toolbarCustom, username, userphone,
                    userquanxian, userzhiwei);
        }
        // Converts the last ID tried into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
