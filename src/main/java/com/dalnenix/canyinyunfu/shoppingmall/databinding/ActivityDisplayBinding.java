package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Provides access to a type-safe view reference for the XML layout named
 * activity_display.xml. To access view IDs and their properties, use the generated
 * class within this binding.
 *
 * To access this binding use the type-safe static methods to inflate and bind a view:
 * <TT>ActivityDisplayBinding</TT>.<TT>inflate</TT>(<TT>LayoutInflater</TT>)
 *
 * The layout named activity_display.xml uses these IDs as follows:<br/><table summary="Views IDs found in activity_display.xml"><th>Views in activity_display.xml</th><tr><td>
 *    <div>{@code lvType} : {@link ListView}</div>
 *      </td></tr></table>
 *
 * @see ViewBinding
 */
public final class ActivityDisplayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lvType;

    /**
     * Used only by bind, after lvType has been found, so neither field is null.
     */
    private ActivityDisplayBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvType) {
        this.rootView = rootView;
        this.lvType = lvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. Parent, if given, only supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_display, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisplayBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the exception.
        int id;
        // With a single lookup, any failure reports the lv_type ID.
        missingId: {
            id = R.id.lv_type;
            ListView lvType = ViewBindings.findChildViewById(rootView, id);
            if (lvType == null) {
                break missingId;
            }

            // Throws ClassCastException unless the bound view is a RelativeLayout.
            return new ActivityDisplayBinding((RelativeLayout) rootView, lvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
