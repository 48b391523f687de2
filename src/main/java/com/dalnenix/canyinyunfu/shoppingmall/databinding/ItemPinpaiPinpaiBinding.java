/*
 * Binds a list item layout whose root view is itself a ShapeTextView, so one view object is
 * exposed both as the root and as tvText. Both inflate overloads build the view from
 * R.layout.item_pinpai_pinpai and pass it to bind, which only casts it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ItemPinpaiPinpaiBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemPinpaiPinpaiBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinpaiPinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinpaiPinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply the parent's layout params.
    // Attaching is done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pinpai_pinpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinpaiPinpaiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root itself is cast, so a root that is not a ShapeTextView
    // fails with ClassCastException.
    ShapeTextView tvText = (ShapeTextView) rootView;

    return new ItemPinpaiPinpaiBinding((ShapeTextView) rootView, tvText);
  }
}
