/*
 * Wraps the dialog_select_billing_type layout in an object holding its LinearLayout root and two
 * required ShapeTextView children, stv1 and stv2. Either inflate overload builds the view tree and
 * passes its root to bind, which finds both children, checks them against null and only then calls
 * the private constructor. getRoot returns that same root for the caller to place on screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class DialogSelectBillingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  /**
   * Private, so every instance comes out of bind after both children were found.
   */
  private DialogSelectBillingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stv1, @NonNull ShapeTextView stv2) {
    this.rootView = rootView;
    this.stv1 = stv1;
    this.stv2 = stv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBillingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBillingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent here only shapes the root's layout params; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_billing_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBillingTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order, so with both missing the message names stv1, and a root
    // that is not a LinearLayout fails later at the cast.
    missingId: {
      id = R.id.stv1;
      ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      ShapeTextView stv2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2 == null) {
        break missingId;
      }

      return new DialogSelectBillingTypeBinding((LinearLayout) rootView, stv1, stv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
