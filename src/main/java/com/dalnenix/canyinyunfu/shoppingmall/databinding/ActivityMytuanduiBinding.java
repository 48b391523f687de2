/*
 * Inflates the activity_mytuandui layout, or wraps a tree that is already inflated, and keeps
 * typed references to its root LinearLayout and eight child views so callers need no id lookups of
 * their own. Both inflate overloads finish in bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding through the private constructor or throws an
 * exception that names the first id it could not find. The fields are final and all point into the
 * one view tree that was passed in.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ActivityMytuanduiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final LinearLayout selectLay;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final TextView sureAdd;

  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMytuanduiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull LinearLayout selectLay,
      @NonNull TextView selectNumber, @NonNull TextView sureAdd, @NonNull WeTabLayout tabLayout,
      @NonNull RelativeLayout topDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.selectLay = selectLay;
    this.selectNumber = selectNumber;
    this.sureAdd = sureAdd;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMytuanduiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and nothing to attach to, so the caller
    // must place the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMytuanduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // always false here and is done below instead, so a non-null parent with attachToParent false
    // returns a detached root that still has those params.
    View root = inflater.inflate(R.layout.activity_mytuandui, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument overload never sets it, so
      // it never reaches this line with its null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMytuanduiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id holding the one that was
      // missing. If both tab_layout and view_pager are absent, the error names tab_layout because
      // it is checked first.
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

      id = R.id.selectLay;
      LinearLayout selectLay = ViewBindings.findChildViewById(rootView, id);
      if (selectLay == null) {
        break missingId;
      }

      id = R.id.selectNumber;
      TextView selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.sureAdd;
      TextView sureAdd = ViewBindings.findChildViewById(rootView, id);
      if (sureAdd == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMytuanduiBinding((LinearLayout) rootView, ivBack, middletitle, selectLay,
          selectNumber, sureAdd, tabLayout, topDivider, viewPager);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
