/*
 * Gathers the fourteen children of the activity_personal layout into final public fields under a
 * LinearLayout root. The children are seven LinearLayout rows, four TextViews, a CustomToolbar, a
 * RoundedImageView and one more LinearLayout. Both inflate overloads end in bind. bind checks the
 * IDs one at a time, in the order the fields are declared, and throws on the first one not found,
 * so a returned binding never holds a null field. That fixed order also decides which ID an error
 * message names when several views are absent.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

/**
 * 个人信息界面
 */
public final class ActivityPersonalBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layEmailAddress;

    @NonNull
    public final LinearLayout layModifypass;

    @NonNull
    public final LinearLayout layNoEmail;

    @NonNull
    public final LinearLayout layNoWecheat;

    @NonNull
    public final LinearLayout layPhonenumber;

    @NonNull
    public final LinearLayout layUsername;

    @NonNull
    public final LinearLayout layWecheatNumber;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textPhonenumber;

    @NonNull
    public final TextView textUsername;

    @NonNull
    public final TextView textWecheatnum;

    @NonNull
    public final CustomToolbar toolbarCustom;

    @NonNull
    public final RoundedImageView touxiang;

    @NonNull
    public final LinearLayout touxiangLay;

    /**
     * Private, so instances come only from bind after every argument has been found; the
     * constructor only stores references and checks nothing itself.
     */
    private ActivityPersonalBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layEmailAddress, @NonNull LinearLayout layModifypass,
            @NonNull LinearLayout layNoEmail, @NonNull LinearLayout layNoWecheat,
            @NonNull LinearLayout layPhonenumber, @NonNull LinearLayout layUsername,
            @NonNull LinearLayout layWecheatNumber, @NonNull TextView textEmail,
            @NonNull TextView textPhonenumber, @NonNull TextView textUsername,
            @NonNull TextView textWecheatnum, @NonNull CustomToolbar toolbarCustom,
            @NonNull RoundedImageView touxiang, @NonNull LinearLayout touxiangLay) {
        this.rootView = rootView;
        this.layEmailAddress = layEmailAddress;
        this.layModifypass = layModifypass;
        this.layNoEmail = layNoEmail;
        this.layNoWecheat = layNoWecheat;
        this.layPhonenumber = layPhonenumber;
        this.layUsername = layUsername;
        this.layWecheatNumber = layWecheatNumber;
        this.textEmail = textEmail;
        this.textPhonenumber = textPhonenumber;
        this.textUsername = textUsername;
        this.textWecheatnum = textWecheatnum;
        this.toolbarCustom = toolbarCustom;
        this.touxiang = touxiang;
        this.touxiangLay = touxiangLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent turns the root's layout attributes into LayoutParams for that
        // parent. attachToRoot stays false so that inflate returns the inflated root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten just before each lookup, so a break leaves it naming the view that
        // failed. For example, if the first six rows are found but layWecheatNumber is missing,
        // the seventh check breaks out with id equal to R.id.layWecheatNumber, and the remaining
        // seven lookups never run.
        missingId: {
            id = R.id.layEmailAddress;
            // The generic lookup casts to LinearLayout at this assignment, so a view with this ID
            // of a non-LinearLayout class throws ClassCastException rather than taking the
            // missing-view path.
            LinearLayout layEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (layEmailAddress == null) {
                break missingId;
            }

            id = R.id.layModifypass;
            LinearLayout layModifypass = ViewBindings.findChildViewById(rootView, id);
            if (layModifypass == null) {
                break missingId;
            }

            id = R.id.layNoEmail;
            LinearLayout layNoEmail = ViewBindings.findChildViewById(rootView, id);
            if (layNoEmail == null) {
                break missingId;
            }

            id = R.id.layNoWecheat;
            LinearLayout layNoWecheat = ViewBindings.findChildViewById(rootView, id);
            if (layNoWecheat == null) {
                break missingId;
            }

            id = R.id.layPhonenumber;
            LinearLayout layPhonenumber = ViewBindings.findChildViewById(rootView, id);
            if (layPhonenumber == null) {
                break missingId;
            }

            id = R.id.layUsername;
            LinearLayout layUsername = ViewBindings.findChildViewById(rootView, id);
            if (layUsername == null) {
                break missingId;
            }

            id = R.id.layWecheatNumber;
            LinearLayout layWecheatNumber = ViewBindings.findChildViewById(rootView, id);
            if (layWecheatNumber == null) {
                break missingId;
            }

            id = R.id.textEmail;
            TextView textEmail = ViewBindings.findChildViewById(rootView, id);
            if (textEmail == null) {
                break missingId;
            }

            id = R.id.textPhonenumber;
            TextView textPhonenumber = ViewBindings.findChildViewById(rootView, id);
            if (textPhonenumber == null) {
                break missingId;
            }

            id = R.id.textUsername;
            TextView textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            id = R.id.textWecheatnum;
            TextView textWecheatnum = ViewBindings.findChildViewById(rootView, id);
            if (textWecheatnum == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            // The view with this ID must be a CustomToolbar; the same rule holds for touxiang,
            // which must be a RoundedImageView, or the cast at assignment fails.
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            id = R.id.touxiang;
            RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
            if (touxiang == null) {
                break missingId;
            }

            id = R.id.touxiangLay;
            LinearLayout touxiangLay = ViewBindings.findChildViewById(rootView, id);
            if (touxiangLay == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast requires the layout root
            // to be a LinearLayout.
            return new ActivityPersonalBinding((LinearLayout) rootView, layEmailAddress,
                    layModifypass, layNoEmail, layNoWecheat, layPhonenumber, layUsername,
                    layWecheatNumber, textEmail, textPhonenumber, textUsername, textWecheatnum,
                    toolbarCustom, touxiang, touxiangLay);
        }
        // Example message: "Missing required view with ID:
        // com.dalnenix.canyinyunfu.shoppingmall:id/layNoEmail".
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int ID back into its qualified name for the message. The
        // exception then propagates out of bind, and out of inflate when bind was called from
        // there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
