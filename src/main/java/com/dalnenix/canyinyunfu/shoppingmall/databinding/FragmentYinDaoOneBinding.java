/*
 * Wraps the fragment_yin_dao_one layout, which has a LinearLayout root, and exposes bottomfinish
 * and top as LinearLayouts, two ImageViews, and the root again as llc. The inflate overloads pass
 * the new root to bind. bind resolves the four children in order and builds the binding only when
 * all of them are present.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentYinDaoOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomfinish;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageYindaoone;

  /**
   * Holds the same object as rootView; bind fills both from one cast of the given view.
   */
  @NonNull
  public final LinearLayout llc;

  @NonNull
  public final LinearLayout top;

  private FragmentYinDaoOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomfinish, @NonNull ImageView imageView,
      @NonNull ImageView imageYindaoone, @NonNull LinearLayout llc, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomfinish = bottomfinish;
    this.imageView = imageView;
    this.imageYindaoone = imageYindaoone;
    this.llc = llc;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinDaoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinDaoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, because attaching would make inflate return the parent. The
    // parent then receives the root through addView, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_yin_dao_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinDaoOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early keeps the failing id in id. For example, with bottomfinish and
    // image_view present but image_yindaoone absent, top is never searched and the message names
    // id/image_yindaoone.
    missingId: {
      id = R.id.bottomfinish;
      LinearLayout bottomfinish = ViewBindings.findChildViewById(rootView, id);
      if (bottomfinish == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_yindaoone;
      ImageView imageYindaoone = ViewBindings.findChildViewById(rootView, id);
      if (imageYindaoone == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout llc = (LinearLayout) rootView;

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new FragmentYinDaoOneBinding((LinearLayout) rootView, bottomfinish, imageView,
          imageYindaoone, llc, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
