/*
 * Wraps the fragment_yin_dao_two layout, whose root is a LinearLayoutCompat, and exposes two
 * LinearLayouts, a RoundedImageView, an ImageView, and the root itself as llc. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves the four children in
 * order and builds the binding only when all of them are found.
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

public final class FragmentYinDaoTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomfinish;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imageYindao2;

  /**
   * Holds the same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayout top;

  private FragmentYinDaoTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomfinish, @NonNull RoundedImageView imageView,
      @NonNull ImageView imageYindao2, @NonNull LinearLayoutCompat llc, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottomfinish = bottomfinish;
    this.imageView = imageView;
    this.imageYindao2 = imageYindao2;
    this.llc = llc;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinDaoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinDaoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, because attaching would make inflate return the parent
    // instead of the root that bind needs. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_yin_dao_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinDaoTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, leaving that view's id in id. For example, if bottomfinish
    // resolves but image_view does not, image_yindao2 and top are never searched and the message
    // names id/image_view.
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

      id = R.id.image_yindao2;
      ImageView imageYindao2 = ViewBindings.findChildViewById(rootView, id);
      if (imageYindao2 == null) {
        break missingId;
      }

      // This is the root itself, taken by cast, so it can't trigger the missing-view path and
      // leaves id unchanged. A root that is not a LinearLayoutCompat throws a ClassCastException
      // here.
      LinearLayoutCompat llc = (LinearLayoutCompat) rootView;

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new FragmentYinDaoTwoBinding((LinearLayoutCompat) rootView, bottomfinish, imageView,
          imageYindao2, llc, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
