/*
 * Binds the erqi_item_imageview layout to typed fields: the LinearLayout root, exposed both
 * through getRoot and as container, and the RoundedImageView with id imageviews. The call path is
 * inflate, then bind, which throws NullPointerException naming the id when that child is missing.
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

public final class ErqiItemImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView imageviews;

  private ErqiItemImageviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView imageviews) {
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
  public static ErqiItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erqi_item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemImageviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageviews;
      // The search covers descendants of rootView. If the view with this id is not a
      // RoundedImageView, the generic assignment throws ClassCastException rather than reaching
      // the missing-id error.
      RoundedImageView imageviews = ViewBindings.findChildViewById(rootView, id);
      if (imageviews == null) {
        break missingId;
      }

      return new ErqiItemImageviewBinding((LinearLayout) rootView, container, imageviews);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
