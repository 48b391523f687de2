/*
 * Wraps an erqi_lay_radio layout whose root is itself a RadioButton, with no child references.
 * Both inflate overloads pass the root to bind, which wraps it directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ErqiLayRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the RadioButton and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayRadioBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null test and the cast below are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view is a RadioButton.
    return new ErqiLayRadioBinding((RadioButton) rootView);
  }
}
