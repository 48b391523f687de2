/*
 * Binds layout_mall_top, a RelativeLayout holding iv_cart as an ImageView and ll_search and
 * saomiao as LinearLayouts. inflate builds the tree, attaches it when asked, and calls bind. bind
 * looks up the three views in that order and builds the binding only when all of them are present.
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

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutMallTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout saomiao;

  private LayoutMallTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCart,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout saomiao) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.llSearch = llSearch;
    this.saomiao = saomiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: id keeps that view's ID and control jumps past the return to
    // the error code. For example, a layout lacking both ll_search and saomiao reports only
    // ll_search.
    missingId: {
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.saomiao;
      LinearLayout saomiao = ViewBindings.findChildViewById(rootView, id);
      if (saomiao == null) {
        break missingId;
      }

      return new LayoutMallTopBinding((RelativeLayout) rootView, ivCart, llSearch, saomiao);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
