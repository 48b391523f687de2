/*
 * Binds the activity_zizhiguize_list layout, whose LinearLayout root holds eight required views.
 * They are back and placeholder ImageViews, a title and another TextView, a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a RelativeLayout. inflate produces the tree and passes it
 * to bind. bind resolves every id in a set order and fails on the first absent one. A returned
 * binding therefore always has all eight views set, ready for the caller to wire the list, refresh
 * control and placeholder views.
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

public final class ActivityZizhiguizeListBinding implements ViewBinding {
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
   * The argument order mirrors the lookup sequence in bind. Two ImageViews and two TextViews share
   * types, so a reordering mistake here would compile but put views in the wrong fields.
   */
  private ActivityZizhiguizeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityZizhiguizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZizhiguizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true, the separate addView call adds
    // the root once, and parent must then be supplied.
    View root = inflater.inflate(R.layout.activity_zizhiguize_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZizhiguizeListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    // Lookups go in the order written. With both nokehu and top_divider missing, for example, the
    // message names nokehu, the earlier of the two.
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

      // The same recycler_view id appears in other layouts, but the search here covers only
      // rootView's subtree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // findChildViewById matches nested views at any depth below rootView. Views placed inside
      // this SwipeRefreshLayout or other containers are still found.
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

      // A plain LinearLayout root is required. A LinearLayoutCompat or any other root type would
      // throw ClassCastException here after all lookups had succeeded.
      return new ActivityZizhiguizeListBinding((LinearLayout) rootView, ivBack, middletitle, nokehu,
          nomessage, recyclerView, swipeLayout, textZwkh, topDivider);
    }
    // The failure message carries the full resource name of the id that stopped the block, such as
    // <package>:id/swipeLayout, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
