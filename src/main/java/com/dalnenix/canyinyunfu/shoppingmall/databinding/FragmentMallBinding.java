/*
 * Gives typed access to the views of the fragment_mall layout: twelve views found by id plus a
 * nested binding for an included top section, all under a RelativeLayout root. Each inflate routes
 * through bind. bind walks the ids in a fixed order, stops at the first one absent, and only when
 * all are present builds the instance through the private constructor. The nested
 * LayoutMallTopBinding is created inside bind from the view with id ll_top, so callers reach that
 * section's views through llTop instead of looking them up themselves.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayoutTwo;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageToTop;

  @NonNull
  public final LinearLayout ivAllCategory;

  @NonNull
  public final AllCategoryLayoutTwo layoutAllCategory;

  @NonNull
  public final StatusLayout layoutStatus;

  /**
   * Holds the binding of the included section rather than a view; that binding's root is the view
   * found under ll_top.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout yuanjiao;

  @NonNull
  public final ImageView zizhiguize;

  @NonNull
  public final LinearLayout zizhiguizeLay;

  @NonNull
  public final LinearLayout zizhiguizejump;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private FragmentMallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageToTop,
      @NonNull LinearLayout ivAllCategory, @NonNull AllCategoryLayoutTwo layoutAllCategory,
      @NonNull StatusLayout layoutStatus, @NonNull LayoutMallTopBinding llTop,
      @NonNull View statusBar, @NonNull WeTabLayout tabLayout,
      @NonNull RelativeLayout tabLayoutContainer, @NonNull ViewPager viewPager,
      @NonNull LinearLayout yuanjiao, @NonNull ImageView zizhiguize,
      @NonNull LinearLayout zizhiguizeLay, @NonNull LinearLayout zizhiguizejump) {
    this.rootView = rootView;
    this.imageToTop = imageToTop;
    this.ivAllCategory = ivAllCategory;
    this.layoutAllCategory = layoutAllCategory;
    this.layoutStatus = layoutStatus;
    this.llTop = llTop;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.viewPager = viewPager;
    this.yuanjiao = yuanjiao;
    this.zizhiguize = zizhiguize;
    this.zizhiguizeLay = zizhiguizeLay;
    this.zizhiguizejump = zizhiguizejump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attachment stays false here and is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // For example, if view_pager is missing, the lookups from imageToTop through
    // tab_layout_container succeed, id is left as R.id.view_pager, and yuanjiao and the ids after
    // it are never searched.
    missingId: {
      id = R.id.imageToTop;
      ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageToTop == null) {
        break missingId;
      }

      id = R.id.iv_all_category;
      LinearLayout ivAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCategory == null) {
        break missingId;
      }

      id = R.id.layout_all_category;
      AllCategoryLayoutTwo layoutAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCategory == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Looked up as a plain View because it serves as the root of the included section, which the
      // next step wraps in its own binding.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // This nested bind runs before status_bar is checked, so anything it throws surfaces ahead
      // of a missing-id error for the later views.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_container;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yuanjiao;
      LinearLayout yuanjiao = ViewBindings.findChildViewById(rootView, id);
      if (yuanjiao == null) {
        break missingId;
      }

      id = R.id.zizhiguize;
      ImageView zizhiguize = ViewBindings.findChildViewById(rootView, id);
      if (zizhiguize == null) {
        break missingId;
      }

      id = R.id.zizhiguizeLay;
      LinearLayout zizhiguizeLay = ViewBindings.findChildViewById(rootView, id);
      if (zizhiguizeLay == null) {
        break missingId;
      }

      id = R.id.zizhiguizejump;
      LinearLayout zizhiguizejump = ViewBindings.findChildViewById(rootView, id);
      if (zizhiguizejump == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException here.
      return new FragmentMallBinding((RelativeLayout) rootView, imageToTop, ivAllCategory,
          layoutAllCategory, layoutStatus, binding_llTop, statusBar, tabLayout, tabLayoutContainer,
          viewPager, yuanjiao, zizhiguize, zizhiguizeLay, zizhiguizejump);
    }
    // The message carries the full resource name, of the form package:id/entry, of the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
