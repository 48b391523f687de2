/*
 * Binds the view_keyboard layout, a LinearLayout root holding one GridView. inflate creates the
 * tree and hands it to bind, which builds the binding only if gv_keyboard is found.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ViewKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvKeyboard;

    private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridView gvKeyboard) {
        this.rootView = rootView;
        this.gvKeyboard = gvKeyboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the LinearLayout root that bind casts,
        // and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.view_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKeyboardBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, a break here can only mean gv_keyboard is absent.
        missingId: {
            id = R.id.gv_keyboard;
            GridView gvKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (gvKeyboard == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewKeyboardBinding((LinearLayout) rootView, gvKeyboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
