/*
 * Wraps an inflated activity_my_qingdan layout under a LinearLayout root and exposes its eight
 * required child views as typed final fields. Both inflate overloads end in bind, which can also
 * be called on an existing tree; bind resolves every ID in a fixed order and builds the instance
 * only when all of them are found, so a constructed binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityMyQingdanBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind casts the passed view to, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMyQingdanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull ImageView nokehu, @NonNull LinearLayout nomessage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters for the root are built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent; bind then searches the right tree, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_qingdan, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQingdanBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // naming the first view not found, and the remaining views are never searched.
    missingId: {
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

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityMyQingdanBinding((LinearLayout) rootView, ivBack, middletitle, nokehu,
          nomessage, recyclerView, swipeLayout, textZwkh, topDivider);
    }
    // Reached only through a break; getResourceName returns the package:id/name form, so a missing
    // nokehu view yields a message ending in id/nokehu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
