/*
 * Binds the erqi_activity_apply_to_fuwushang layout, a LinearLayout root holding seven required
 * children: three ApplyToFuwushangLayout views, a FrameLayout with the id container, a
 * CustomToolbar and two TextViews. inflate builds the tree and passes its root to bind. bind looks
 * each child up by id and stops at the first one missing with a NullPointerException naming it.
 * Otherwise it fills the public final fields once through the private constructor.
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
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ErqiActivityApplyToFuwushangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom ApplyToFuwushangLayout, so the layout must place that class, or a
   * subclass, under atl1, atl2 and atl3, or bind fails on the cast.
   */
  @NonNull
  public final ApplyToFuwushangLayout atl1;

  @NonNull
  public final ApplyToFuwushangLayout atl2;

  @NonNull
  public final ApplyToFuwushangLayout atl3;

  /**
   * bind only requires this FrameLayout to exist; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbar toolbarCustom;

  @NonNull
  public final TextView viewOne;

  @NonNull
  public final TextView viewTwo;

  private ErqiActivityApplyToFuwushangBinding(@NonNull LinearLayout rootView,
      @NonNull ApplyToFuwushangLayout atl1, @NonNull ApplyToFuwushangLayout atl2,
      @NonNull ApplyToFuwushangLayout atl3, @NonNull FrameLayout container,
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
  public static ErqiActivityApplyToFuwushangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityApplyToFuwushangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the returned view the
    // inflated root even when attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_activity_apply_to_fuwushang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiActivityApplyToFuwushangBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is atl1, atl2, atl3, container, toolbar_custom, view_one, view_two; if only
    // view_one and view_two are absent, the message names view_one.
    missingId: {
      id = R.id.atl1;
      ApplyToFuwushangLayout atl1 = ViewBindings.findChildViewById(rootView, id);
      if (atl1 == null) {
        break missingId;
      }

      id = R.id.atl2;
      ApplyToFuwushangLayout atl2 = ViewBindings.findChildViewById(rootView, id);
      if (atl2 == null) {
        break missingId;
      }

      id = R.id.atl3;
      ApplyToFuwushangLayout atl3 = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another class.
      return new ErqiActivityApplyToFuwushangBinding((LinearLayout) rootView, atl1, atl2, atl3,
          container, toolbarCustom, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
