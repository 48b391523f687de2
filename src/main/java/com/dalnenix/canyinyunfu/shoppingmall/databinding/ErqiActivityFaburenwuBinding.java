/*
 * Binds the views of the erqi_activity_faburenwu layout into typed final fields, so callers reach
 * its eleven child views without looking each one up themselves. Both inflate methods inflate the
 * layout and then hand the root to bind. Callers can also pass an already inflated root straight
 * to bind. bind checks every child before it builds the object, so no field of a returned binding
 * is null, and the first absent child stops it with an exception naming that id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ErqiActivityFaburenwuBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to LinearLayout, so a layout whose top view
     * is another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final CheckBox agreexieyi;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup; the other fields
     * need the id on a view of their declared class, or the assignment in bind throws
     * ClassCastException.
     */
    public final View bottonview;

    public final TextView fanHui;

    public final TextView fanHuiBack;

    public final LinearLayout layNeedpay;

    public final LinearLayout layNopay;

    public final LinearLayout layZong;

    public final TextView tijiaofabu;

    public final TextView tijiaohoupai;

    public final TextView tijiaopay;

    public final CustomToolbar toolbarCustom;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it only
     * stores the references.
     */
    private ErqiActivityFaburenwuBinding(LinearLayout rootView, CheckBox agreexieyi, View bottonview,
            TextView fanHui, TextView fanHuiBack, LinearLayout layNeedpay, LinearLayout layNopay,
            LinearLayout layZong, TextView tijiaofabu, TextView tijiaohoupai, TextView tijiaopay,
            CustomToolbar toolbarCustom) {
        this.rootView = rootView;
        this.agreexieyi = agreexieyi;
        this.bottonview = bottonview;
        this.fanHui = fanHui;
        this.fanHuiBack = fanHuiBack;
        this.layNeedpay = layNeedpay;
        this.layNopay = layNopay;
        this.layZong = layZong;
        this.tijiaofabu = tijiaofabu;
        this.tijiaohoupai = tijiaohoupai;
        this.tijiaopay = tijiaopay;
        this.toolbarCustom = toolbarCustom;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ErqiActivityFaburenwuBinding inflate(LayoutInflater inflater) {
        // Passes no parent and asks for no attach, so the root comes back detached and without
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    public static ErqiActivityFaburenwuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; the parent is passed only so the root gets
        // layout params suited to it. When attachToParent is true the root is added here instead,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.erqi_activity_faburenwu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws with the root already attached to
        // the parent.
        return bind(root);
    }

    public static ErqiActivityFaburenwuBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup
        // and its resource name is reported.
        int id;
        missingId: {
            id = R.id.agreexieyi;
            CheckBox agreexieyi = ViewBindings.findChildViewById(rootView, id);
            if (agreexieyi == null) {
                break missingId;
            }

            id = R.id.bottonview;
            View bottonview = ViewBindings.findChildViewById(rootView, id);
            if (bottonview == null) {
                break missingId;
            }

            id = R.id.fan_hui;
            TextView fanHui = ViewBindings.findChildViewById(rootView, id);
            if (fanHui == null) {
                break missingId;
            }

            id = R.id.fan_hui_back;
            TextView fanHuiBack = ViewBindings.findChildViewById(rootView, id);
            if (fanHuiBack == null) {
                break missingId;
            }

            id = R.id.lay_needpay;
            LinearLayout layNeedpay = ViewBindings.findChildViewById(rootView, id);
            if (layNeedpay == null) {
                break missingId;
            }

            id = R.id.lay_nopay;
            LinearLayout layNopay = ViewBindings.findChildViewById(rootView, id);
            if (layNopay == null) {
                break missingId;
            }

            id = R.id.lay_zong;
            LinearLayout layZong = ViewBindings.findChildViewById(rootView, id);
            if (layZong == null) {
                break missingId;
            }

            id = R.id.tijiaofabu;
            TextView tijiaofabu = ViewBindings.findChildViewById(rootView, id);
            if (tijiaofabu == null) {
                break missingId;
            }

            id = R.id.tijiaohoupai;
            TextView tijiaohoupai = ViewBindings.findChildViewById(rootView, id);
            if (tijiaohoupai == null) {
                break missingId;
            }

            id = R.id.tijiaopay;
            TextView tijiaopay = ViewBindings.findChildViewById(rootView, id);
            if (tijiaopay == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new ErqiActivityFaburenwuBinding((LinearLayout) rootView, agreexieyi, bottonview,
                    fanHui, fanHuiBack, layNeedpay, layNopay, layZong, tijiaofabu, tijiaohoupai,
                    tijiaopay, toolbarCustom);
        }
        // id still holds the constant of the lookup that failed. For example, if agreexieyi and
        // bottonview are found but fan_hui is not, the break leaves id at R.id.fan_hui, and the
        // message ends with that resource's full name in package:id/fan_hui form. The label and
        // this local may share the name missingId because Java keeps labels and variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
