/*
 * Wraps the fragment_yin_dao_fore layout, whose root is a LinearLayoutCompat, and exposes two
 * LinearLayouts, a RoundedImageView, an ImageView, and the root itself as llc. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up the four child views in
 * order and stores them, together with the root, in final fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class FragmentYinDaoForeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomfinish;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imageYindao3;

  /**
   * Holds the same object as rootView, so getRoot() and llc are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayout top;

  private FragmentYinDaoForeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomfinish, @NonNull RoundedImageView imageView,
      @NonNull ImageView imageYindao3, @NonNull LinearLayoutCompat llc,
      @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomfinish = bottomfinish;
    this.imageView = imageView;
    this.imageYindao3 = imageYindao3;
    this.llc = llc;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinDaoForeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinDaoForeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, because inflating with attachment would return the parent
    // instead of the root that bind expects. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_yin_dao_fore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinDaoForeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the block is left early, id keeps the first missing id in the order bottomfinish,
    // image_view, image_yindao3, top, and the exception names it. For example, if only top is
    // absent, the message ends in id/top.
    missingId: {
      id = R.id.bottomfinish;
      LinearLayout bottomfinish = ViewBindings.findChildViewById(rootView, id);
      if (bottomfinish == null) {
        break missingId;
      }

      id = R.id.image_view;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_yindao3;
      ImageView imageYindao3 = ViewBindings.findChildViewById(rootView, id);
      if (imageYindao3 == null) {
        break missingId;
      }

      // llc is the root itself and is taken by cast rather than by lookup, so this step can't
      // trigger the missing-view path and leaves id unchanged. A root that is not a
      // LinearLayoutCompat throws a ClassCastException here.
      LinearLayoutCompat llc = (LinearLayoutCompat) rootView;

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new FragmentYinDaoForeBinding((LinearLayoutCompat) rootView, bottomfinish, imageView,
          imageYindao3, llc, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
