/*
 * Connects the erqi_activity_newgoods layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up eleven child views by id and hands them to the private
 * constructor. bind is the only caller of that constructor, and it stops at the first id it cannot
 * find, so an instance exists only when all eleven views were found. Use inflate when a new view
 * tree is needed, or bind when the layout is already inflated.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayoutTwo;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ErqiActivityNewgoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is typed
   * as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a successful bind lookup, so
   * it is final and never null on a built instance.
   */
  @NonNull
  public final ImageView imageToTop;

  @NonNull
  public final ImageView images;

  @NonNull
  public final ImageView images2;

  @NonNull
  public final LinearLayout ivAllCategory;

  @NonNull
  public final AllCategoryLayoutTwo layoutAllCategory;

  @NonNull
  public final StatusLayout layoutStatus;

  /**
   * statusBar is held only as a plain View, so callers who need a subclass method must cast it
   * themselves.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final CustomToolbar toolbarCustom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; it stores
   * the arguments without checking them.
   */
  private ErqiActivityNewgoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageToTop, @NonNull ImageView images, @NonNull ImageView images2,
      @NonNull LinearLayout ivAllCategory, @NonNull AllCategoryLayoutTwo layoutAllCategory,
      @NonNull StatusLayout layoutStatus, @NonNull View statusBar, @NonNull WeTabLayout tabLayout,
      @NonNull RelativeLayout tabLayoutContainer, @NonNull CustomToolbar toolbarCustom,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageToTop = imageToTop;
    this.images = images;
    this.images2 = images2;
    this.ivAllCategory = ivAllCategory;
    this.layoutAllCategory = layoutAllCategory;
    this.layoutStatus = layoutStatus;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolbarCustom = toolbarCustom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiActivityNewgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityNewgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from the
    // parent's type. Attaching is deferred because inflating with attach set would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.erqi_activity_newgoods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in a fixed order inside a labeled block, and any
   * failed lookup breaks out of it. For example, if images2 is absent, id still holds R.id.images2
   * at the break, the remaining views are never searched for, and the message ends with that id's
   * full resource name, such as package:id/images2.
   */
  @NonNull
  public static ErqiActivityNewgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageToTop;
      ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageToTop == null) {
        break missingId;
      }

      id = R.id.images;
      ImageView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images2;
      ImageView images2 = ViewBindings.findChildViewById(rootView, id);
      if (images2 == null) {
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

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new ErqiActivityNewgoodsBinding((RelativeLayout) rootView, imageToTop, images,
          images2, ivAllCategory, layoutAllCategory, layoutStatus, statusBar, tabLayout,
          tabLayoutContainer, toolbarCustom, viewPager);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
