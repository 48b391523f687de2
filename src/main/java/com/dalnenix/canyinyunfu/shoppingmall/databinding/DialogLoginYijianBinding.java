/*
 * Wraps the dialog_login_yijian layout; only its ShapeLinearLayout root is kept, as no children
 * are bound.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class DialogLoginYijianBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  private DialogLoginYijianBinding(@NonNull ShapeLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginYijianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginYijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root for bind's cast; addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login_yijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginYijianBinding bind(@NonNull View rootView) {
    // bind does no lookups: it rejects null here, then casts, throwing ClassCastException if the
    // view is not a ShapeLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLoginYijianBinding((ShapeLinearLayout) rootView);
  }
}
