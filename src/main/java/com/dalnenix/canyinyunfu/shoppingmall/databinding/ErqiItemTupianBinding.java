/*
 * Binds the views of layout erqi_item_tupian, whose root is a FrameLayout holding a
 * RoundedImageView (iv) and an ImageView (jia). inflate builds the tree from
 * R.layout.erqi_item_tupian and hands it to bind. bind returns an instance only if both children
 * are found and throws otherwise.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ErqiItemTupianBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings here; getRoot
   * returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the project's own RoundedImageView class; the view with ID iv must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView jia;

  private ErqiItemTupianBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView iv,
      @NonNull ImageView jia) {
    this.rootView = rootView;
    this.iv = iv;
    this.jia = jia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemTupianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemTupianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.erqi_item_tupian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemTupianBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If iv is missing, the method breaks out before jia is ever looked up, so only R.id.iv is
    // reported.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jia;
      ImageView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here.
      return new ErqiItemTupianBinding((FrameLayout) rootView, iv, jia);
    }
    // Example: with jia absent, the message ends in "com.dalnenix.canyinyunfu.shoppingmall:id/jia".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
