/*
 * Binds the item_search_history2 layout, whose root is itself the only ShapeTextView, so bind
 * casts the root instead of searching below it and exposes that one view both through getRoot and
 * through tvText.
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

public final class ItemSearchHistory2Binding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemSearchHistory2Binding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies matching layout params here; the separate addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_history2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistory2Binding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with the message "rootView", despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast, not a lookup: a root that is not a ShapeTextView throws ClassCastException, and
    // tvText and rootView end up as the same object.
    ShapeTextView tvText = (ShapeTextView) rootView;

    return new ItemSearchHistory2Binding((ShapeTextView) rootView, tvText);
  }
}
