/*
 * Inflates or wraps the layout_apply_to_join resource and exposes its bg container and its logo
 * and text views as final fields. inflate delegates to bind, which looks up bg, logo and text in
 * that order and throws as soon as one is absent, so a returned binding never holds a null view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutApplyToJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView text;

  private LayoutApplyToJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bg, @NonNull TextView logo, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.logo = logo;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params; the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_apply_to_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyToJoinBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error: if logo is missing, text is never searched and the
    // message ends in id/logo, even when text is missing too.
    missingId: {
      id = R.id.bg;
      LinearLayoutCompat bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // bg is typed LinearLayoutCompat while the root is cast to a plain LinearLayout; changing
      // either type in the layout makes this line or the lookup above throw ClassCastException.
      return new LayoutApplyToJoinBinding((LinearLayout) rootView, bg, logo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
