/*
 * Binds the activity_creatediscount2 layout to two typed TextView fields, copy and text, under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up both ids and either returns a filled instance or throws, so no instance has a null
 * field.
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

public final class ActivityCreatediscount2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView text;

  private ActivityCreatediscount2Binding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.copy = copy;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatediscount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatediscount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the layout's own root comes back; attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_creatediscount2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatediscount2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // copy is looked up first, so if both views are absent the exception names copy.
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCreatediscount2Binding((LinearLayout) rootView, copy, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
