/*
 * Binds the erqi_item_imageview_biankuang layout, a LinearLayout root holding one
 * RoundedImageView, to typed fields. inflate creates the tree detached, optionally adds it to the
 * parent, then calls bind. bind returns the binding, or throws if imageviews is absent.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ErqiItemImageviewBiankuangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imageviews;

  private ErqiItemImageviewBiankuangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RoundedImageView imageviews) {
    this.rootView = rootView;
    this.container = container;
    this.imageviews = imageviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemImageviewBiankuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemImageviewBiankuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. With
    // attachToParent true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.erqi_item_imageview_biankuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemImageviewBiankuangBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // container is the root view itself rather than a child, so it and getRoot return the same
      // object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageviews;
      RoundedImageView imageviews = ViewBindings.findChildViewById(rootView, id);
      if (imageviews == null) {
        break missingId;
      }

      return new ErqiItemImageviewBiankuangBinding((LinearLayout) rootView, container, imageviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
