/*
 * Binds the activity_category layout, rooted at a RelativeLayout, to ten typed fields, among them
 * custom views such as StatusLayout, AllCategoryLayout, WeTabLayout and CustomToolbar alongside a
 * ViewPager. Either inflate overload builds the tree unattached, optionally adds it to a parent,
 * and passes the root to bind. bind resolves the ten ids one after another and throws a
 * NullPointerException carrying the resource name of the first id it cannot find. Only bind
 * reaches the private constructor, so every field of a returned instance refers to a view from the
 * layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

/**
 * 商品分类
 */
public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageToTop;

  @NonNull
  public final ImageView ivAllCategory;

  /**
   * The generic lookup is unchecked, so the layout_all_category element must be an
   * AllCategoryLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AllCategoryLayout layoutAllCategory;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final WeTabLayout tabLayout;

  /**
   * This RelativeLayout is a separate view found by the id tab_layout_container, not the root.
   */
  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * topDivider and view are typed as plain View, so any element carrying their ids matches,
   * whatever its class.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View view;

  /**
   * The view_pager element must be an androidx.viewpager ViewPager for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the ten views and the root without checks; bind has already ensured that none is null.
   */
  private ActivityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageToTop, @NonNull ImageView ivAllCategory,
      @NonNull AllCategoryLayout layoutAllCategory, @NonNull StatusLayout layoutStatus,
      @NonNull WeTabLayout tabLayout, @NonNull RelativeLayout tabLayoutContainer,
      @NonNull CustomToolbar toolbarCustom, @NonNull View topDivider, @NonNull View view,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageToTop = imageToTop;
    this.ivAllCategory = ivAllCategory;
    this.layoutAllCategory = layoutAllCategory;
    this.layoutStatus = layoutStatus;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbarCustom = toolbarCustom;
    this.topDivider = topDivider;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field keeps the id's own camel-case spelling, while the other ids are snake case and
      // map to camel-case fields.
      id = R.id.imageToTop;
      ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageToTop == null) {
        break missingId;
      }

      id = R.id.iv_all_category;
      ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCategory == null) {
        break missingId;
      }

      id = R.id.layout_all_category;
      AllCategoryLayout layoutAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCategory == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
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

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // A View field needs no particular class, so this lookup can fail only if the id is absent.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned views.
      return new ActivityCategoryBinding((RelativeLayout) rootView, imageToTop, ivAllCategory,
          layoutAllCategory, layoutStatus, tabLayout, tabLayoutContainer, toolbarCustom, topDivider,
          view, viewPager);
    }
    // id keeps the value from the failing step, for example R.id.tab_layout if that was the first
    // absent view, so the message names exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
