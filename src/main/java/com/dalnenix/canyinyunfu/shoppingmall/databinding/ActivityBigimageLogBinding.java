/*
 * Binds the activity_bigimage_log layout, rooted at a RelativeLayout, to an ImageView, a TextView
 * and a ViewPager. The inflate overloads create the tree without attaching it, add it to a parent
 * if asked, and delegate to bind. bind looks up the three ids in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 图片浏览器
 */
public final class ActivityBigimageLogBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast to RelativeLayout, which fails for a root of
   * any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView imagenum;

  /**
   * The unchecked generic lookup means the view_pager element must be an androidx.viewpager
   * ViewPager or a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityBigimageLogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView imagenum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.imagenum = imagenum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigimageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigimageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does so only when requested.
    View root = inflater.inflate(R.layout.activity_bigimage_log, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigimageLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is close, imagenum, then view_pager; the first null stops the search.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imagenum;
      TextView imagenum = ViewBindings.findChildViewById(rootView, id);
      if (imagenum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityBigimageLogBinding((RelativeLayout) rootView, close, imagenum, viewPager);
    }
    // If only imagenum is missing, id holds R.id.imagenum at the break, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
