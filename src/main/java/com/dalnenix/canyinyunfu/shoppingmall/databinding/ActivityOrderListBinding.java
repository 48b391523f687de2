/*
 * Inflates or wraps the activity_order_list layout and keeps typed references to its
 * RelativeLayout root and five children, including a WeTabLayout and a ViewPager. The inflate
 * overloads both end in bind. bind checks every child in a fixed order and either returns the
 * complete binding or throws with the resource name of the first missing id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final WeTabLayout tabLayout;

  /**
   * top_divider must be a FrameLayout in this layout. A view of another class with this id would
   * fail the typed assignment in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final FrameLayout topDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull WeTabLayout tabLayout,
      @NonNull FrameLayout topDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Adding to it is done below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the first absent view.
      // For example, missing middletitle and view_pager reports middletitle.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast fails if the root is not a
      // RelativeLayout.
      return new ActivityOrderListBinding((RelativeLayout) rootView, ivBack, middletitle, tabLayout,
          topDivider, viewPager);
    }
    // Resolves the numeric id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
