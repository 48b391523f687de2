/*
 * Binds the view_pay_edit layout, a LinearLayout root with six TextViews tv_pay1 to tv_pay6.
 * Callers inflate it through an inflate overload or pass an existing tree to bind. bind checks the
 * six IDs in numeric order and creates the binding only when all six are present.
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

public final class ViewPayEditBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPay1;

    @NonNull
    public final TextView tvPay2;

    @NonNull
    public final TextView tvPay3;

    @NonNull
    public final TextView tvPay4;

    @NonNull
    public final TextView tvPay5;

    @NonNull
    public final TextView tvPay6;

    private ViewPayEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay1, @NonNull TextView tvPay2,
            @NonNull TextView tvPay3, @NonNull TextView tvPay4, @NonNull TextView tvPay5, @NonNull TextView tvPay6) {
        this.rootView = rootView;
        this.tvPay1 = tvPay1;
        this.tvPay2 = tvPay2;
        this.tvPay3 = tvPay3;
        this.tvPay4 = tvPay4;
        this.tvPay5 = tvPay5;
        this.tvPay6 = tvPay6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false, so the returned view is the layout root bind expects, and
        // any attaching happens through addView.
        View root = inflater.inflate(R.layout.view_pay_edit, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPayEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and left unchanged on a break. If tv_pay3 and tv_pay5 are
        // both missing, the lookup stops at tv_pay3 and only that ID is reported.
        missingId: {
            id = R.id.tv_pay1;
            TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay1 == null) {
                break missingId;
            }

            id = R.id.tv_pay2;
            TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay2 == null) {
                break missingId;
            }

            id = R.id.tv_pay3;
            TextView tvPay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay3 == null) {
                break missingId;
            }

            id = R.id.tv_pay4;
            TextView tvPay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay4 == null) {
                break missingId;
            }

            id = R.id.tv_pay5;
            TextView tvPay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay5 == null) {
                break missingId;
            }

            id = R.id.tv_pay6;
            TextView tvPay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPay6 == null) {
                break missingId;
            }

            // Runs only when all six TextViews were found. The cast requires the root to be a
            // LinearLayout.
            return new ViewPayEditBinding((LinearLayout) rootView, tvPay1, tvPay2, tvPay3, tvPay4, tvPay5, tvPay6);
        }
        // Gives the exception a readable name such as <package>:id/tv_pay3 instead of the raw int
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
