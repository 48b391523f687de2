/*
 * Wraps an erqi_layout_apply_to_fuwushang layout, a LinearLayout root, and keeps references to a
 * LinearLayoutCompat and two TextViews inside it. Either inflate overload inflates the tree and
 * passes the root to bind. bind finds each child by ID before it calls the private constructor.
 * Any absent child stops the process with a NullPointerException that names its ID.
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

public final class ErqiLayoutApplyToFuwushangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bg;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind with all three views found.
   */
  private ErqiLayoutApplyToFuwushangBinding(@NonNull LinearLayout rootView,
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
  public static ErqiLayoutApplyToFuwushangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayoutApplyToFuwushangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done afterwards by hand, so bind wraps the layout
    // root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.erqi_layout_apply_to_fuwushang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayoutApplyToFuwushangBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order bg, logo, text, and the first one missing is the only one reported.
    missingId: {
      id = R.id.bg;
      // LinearLayoutCompat is not a LinearLayout subclass, so a plain LinearLayout with ID bg
      // would throw ClassCastException here rather than the missing-view error.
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

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ErqiLayoutApplyToFuwushangBinding((LinearLayout) rootView, bg, logo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing logo, the message ends in "<package>:id/logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
