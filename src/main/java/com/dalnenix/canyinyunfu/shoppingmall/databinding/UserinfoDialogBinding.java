/*
 * Binds the userinfo_dialog layout to typed view fields so callers can use its views without their
 * own lookups. Both inflate overloads create the view tree and hand it to bind, which is the only
 * caller of the private constructor. bind looks up nine child IDs and builds an instance only when
 * every one is found, so a binding never holds a null view. A layout missing any of those IDs
 * makes bind throw instead.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class UserinfoDialogBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView queDing;

    @NonNull
    public final LinearLayoutCompat tishiLay;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userShenfen;

    @NonNull
    public final TextView weixinnum;

    private UserinfoDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView closeImg,
            @NonNull ImageView copy, @NonNull TextView phone, @NonNull TextView queDing,
            @NonNull LinearLayoutCompat tishiLay, @NonNull TextView tvDesc, @NonNull TextView userName,
            @NonNull ImageView userShenfen, @NonNull TextView weixinnum) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.copy = copy;
        this.phone = phone;
        this.queDing = queDing;
        this.tishiLay = tishiLay;
        this.tvDesc = tvDesc;
        this.userName = userName;
        this.userShenfen = userShenfen;
        this.weixinnum = weixinnum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UserinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent LayoutParams and is left detached, so the
        // caller must place it in a dialog or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserinfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and
        // the addView below does any attaching. The value returned is therefore the layout's own
        // root view, which bind needs, not the parent.
        View root = inflater.inflate(R.layout.userinfo_dialog, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserinfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup. A break out of this block therefore
        // leaves id holding the first ID not found, checked in the order written.
        missingId: {
            id = R.id.closeImg;
            ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.que_ding;
            TextView queDing = ViewBindings.findChildViewById(rootView, id);
            if (queDing == null) {
                break missingId;
            }

            id = R.id.tishiLay;
            LinearLayoutCompat tishiLay = ViewBindings.findChildViewById(rootView, id);
            if (tishiLay == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userShenfen;
            ImageView userShenfen = ViewBindings.findChildViewById(rootView, id);
            if (userShenfen == null) {
                break missingId;
            }

            id = R.id.weixinnum;
            TextView weixinnum = ViewBindings.findChildViewById(rootView, id);
            if (weixinnum == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The cast assumes the layout root is a
            // LinearLayoutCompat and throws ClassCastException for any other root type.
            return new UserinfoDialogBinding((LinearLayoutCompat) rootView, closeImg, copy, phone, queDing, tishiLay,
                    tvDesc, userName, userShenfen, weixinnum);
        }
        // getResourceName turns the int ID back into the form package:id/entry. For example, a
        // layout without que_ding throws "Missing required view with ID: <package>:id/que_ding".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
