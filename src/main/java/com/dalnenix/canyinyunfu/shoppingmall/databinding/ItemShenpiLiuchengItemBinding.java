/*
 * Gives typed access to the item_shenpi_liucheng_item view tree. It holds the LinearLayout root
 * plus eleven children of mixed types: two plain Views, two LinearLayouts, five TextViews, an
 * ImageView and a RecyclerView. The inflate methods create the tree and pass it to bind, which
 * resolves the children once in constructor order. bind builds the object only when all eleven
 * exist. Callers then use the final fields directly, and nothing is looked up again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemShenpiLiuchengItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so a widget of any type with this id passes the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final View bottomLinetwo;

    @NonNull
    public final LinearLayout chexiao;

    @NonNull
    public final TextView pingzhengInfo;

    @NonNull
    public final LinearLayout pingzhengLay;

    /**
     * Only the view reference is held; no adapter or layout manager is set here, so whoever uses
     * this field must supply both before the list shows rows.
     */
    @NonNull
    public final RecyclerView recyclerPingzhengOne;

    @NonNull
    public final TextView shenfen;

    @NonNull
    public final ImageView spStatus;

    @NonNull
    public final TextView times;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView usernameXing;

    /**
     * Private; bind passes the eleven children in the same order it looked them up.
     */
    private ItemShenpiLiuchengItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
            @NonNull View bottomLinetwo, @NonNull LinearLayout chexiao, @NonNull TextView pingzhengInfo,
            @NonNull LinearLayout pingzhengLay, @NonNull RecyclerView recyclerPingzhengOne, @NonNull TextView shenfen,
            @NonNull ImageView spStatus, @NonNull TextView times, @NonNull TextView username,
            @NonNull TextView usernameXing) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.bottomLinetwo = bottomLinetwo;
        this.chexiao = chexiao;
        this.pingzhengInfo = pingzhengInfo;
        this.pingzhengLay = pingzhengLay;
        this.recyclerPingzhengOne = recyclerPingzhengOne;
        this.shenfen = shenfen;
        this.spStatus = spStatus;
        this.times = times;
        this.username = username;
        this.usernameXing = usernameXing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShenpiLiuchengItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShenpiLiuchengItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of inflate so that it returns this item's root, while passing
        // parent still lets the inflater build layout parameters for it.
        View root = inflater.inflate(R.layout.item_shenpi_liucheng_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShenpiLiuchengItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.bottomLine;
            // The generic lookup infers View here, so no narrower cast is made. For the typed
            // locals further down, a matching id on a view of another class throws
            // ClassCastException at the assignment.
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottomLinetwo;
            View bottomLinetwo = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinetwo == null) {
                break missingId;
            }

            id = R.id.chexiao;
            LinearLayout chexiao = ViewBindings.findChildViewById(rootView, id);
            if (chexiao == null) {
                break missingId;
            }

            id = R.id.pingzheng_info;
            TextView pingzhengInfo = ViewBindings.findChildViewById(rootView, id);
            if (pingzhengInfo == null) {
                break missingId;
            }

            id = R.id.pingzhengLay;
            LinearLayout pingzhengLay = ViewBindings.findChildViewById(rootView, id);
            if (pingzhengLay == null) {
                break missingId;
            }

            id = R.id.recycler_pingzhengOne;
            // A missing RecyclerView stops binding the same way a missing TextView does; the five
            // later lookups are then never made.
            RecyclerView recyclerPingzhengOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPingzhengOne == null) {
                break missingId;
            }

            id = R.id.shenfen;
            TextView shenfen = ViewBindings.findChildViewById(rootView, id);
            if (shenfen == null) {
                break missingId;
            }

            id = R.id.spStatus;
            ImageView spStatus = ViewBindings.findChildViewById(rootView, id);
            if (spStatus == null) {
                break missingId;
            }

            id = R.id.times;
            TextView times = ViewBindings.findChildViewById(rootView, id);
            if (times == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.usernameXing;
            TextView usernameXing = ViewBindings.findChildViewById(rootView, id);
            if (usernameXing == null) {
                break missingId;
            }

            // Reached only when none of the eleven lookups returned null; the root cast assumes a
            // LinearLayout.
            return new ItemShenpiLiuchengItemBinding((LinearLayout) rootView, bottomLine, bottomLinetwo, chexiao,
                    pingzhengInfo, pingzhengLay, recyclerPingzhengOne, shenfen, spStatus, times, username,
                    usernameXing);
        }
        // Example: if the first six children are found and shenfen is missing, id is R.id.shenfen
        // and the message is "Missing required view with ID: " followed by a name like
        // <package>:id/shenfen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
