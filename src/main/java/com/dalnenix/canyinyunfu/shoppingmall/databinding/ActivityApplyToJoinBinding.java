/*
 * Binds the activity_apply_to_join layout, rooted at a LinearLayout, to seven typed fields: three
 * ApplyToJoinLayout views, a FrameLayout, a CustomToolbar and two TextViews. The inflate overloads
 * build the tree without attaching it, add it to a parent on request, and delegate to bind. bind
 * resolves each id in order and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance never has a null field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.ApplyToJoinLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

/**
 * 申请加入
 */
public final class ActivityApplyToJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * atl1, atl2 and atl3 share one type, so only their ids decide which layout element each field
   * gets; swapped ids in the layout would swap the fields with no error.
   */
  @NonNull
  public final ApplyToJoinLayout atl1;

  @NonNull
  public final ApplyToJoinLayout atl2;

  @NonNull
  public final ApplyToJoinLayout atl3;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbar toolbarCustom;

  @NonNull
  public final TextView viewOne;

  @NonNull
  public final TextView viewTwo;

  /**
   * Plain field assignment; non-null arguments are guaranteed only because bind is its sole
   * caller.
   */
  private ActivityApplyToJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyToJoinLayout atl1, @NonNull ApplyToJoinLayout atl2,
      @NonNull ApplyToJoinLayout atl3, @NonNull FrameLayout container,
      @NonNull CustomToolbar toolbarCustom, @NonNull TextView viewOne, @NonNull TextView viewTwo) {
    this.rootView = rootView;
    this.atl1 = atl1;
    this.atl2 = atl2;
    this.atl3 = atl3;
    this.container = container;
    this.toolbarCustom = toolbarCustom;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyToJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyToJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root can be passed to bind before, or without, being added to a
    // parent.
    View root = inflater.inflate(R.layout.activity_apply_to_join, parent, false);
    // A true flag with a null parent throws here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyToJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run in this fixed order, and the first null one ends the search.
      id = R.id.atl1;
      ApplyToJoinLayout atl1 = ViewBindings.findChildViewById(rootView, id);
      if (atl1 == null) {
        break missingId;
      }

      id = R.id.atl2;
      ApplyToJoinLayout atl2 = ViewBindings.findChildViewById(rootView, id);
      if (atl2 == null) {
        break missingId;
      }

      id = R.id.atl3;
      ApplyToJoinLayout atl3 = ViewBindings.findChildViewById(rootView, id);
      if (atl3 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.view_one;
      TextView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      TextView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root really is a LinearLayout.
      return new ActivityApplyToJoinBinding((LinearLayout) rootView, atl1, atl2, atl3, container,
          toolbarCustom, viewOne, viewTwo);
    }
    // If view_two is the only missing view, the first six lookups pass, id holds R.id.view_two at
    // the break, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
