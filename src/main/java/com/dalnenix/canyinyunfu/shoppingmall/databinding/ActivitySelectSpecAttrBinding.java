/*
 * Gives typed access to nine views of the activity_select_spec_attr layout: a toolbar, a list, a
 * total field and a bottom bar of text and shape-text actions. inflate builds the layout and
 * passes its root to bind, which can also be used on a root inflated elsewhere. bind looks up
 * every view in declaration order and throws on the first missing one, naming it, so a returned
 * instance has all fields set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivitySelectSpecAttrBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it exists only if bind's cast to LinearLayout succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbarCustom;

  @NonNull
  public final TextView total;

  @NonNull
  public final ShapeTextView tvAddList;

  @NonNull
  public final ShapeTextView tvAddShoppingCart;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final ShapeTextView tvNowPurchase;

  @NonNull
  public final TextView tvShoppingCart;

  private ActivitySelectSpecAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RecyclerView recyclerView,
      @NonNull CustomToolbar toolbarCustom, @NonNull TextView total,
      @NonNull ShapeTextView tvAddList, @NonNull ShapeTextView tvAddShoppingCart,
      @NonNull TextView tvCustomerService, @NonNull ShapeTextView tvNowPurchase,
      @NonNull TextView tvShoppingCart) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.recyclerView = recyclerView;
    this.toolbarCustom = toolbarCustom;
    this.total = total;
    this.tvAddList = tvAddList;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvCustomerService = tvCustomerService;
    this.tvNowPurchase = tvNowPurchase;
    this.tvShoppingCart = tvShoppingCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSpecAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSpecAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that the parent only sets layout params. The
    // explicit addView then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_spec_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSpecAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the first null result leaves id naming that view.
    // For example, if bottom_container, recycler_view, toolbar_custom and total are found but
    // tv_add_list is not, the five later views are skipped and the message names tv_add_list.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_add_list;
      ShapeTextView tvAddList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_cart;
      ShapeTextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_now_purchase;
      ShapeTextView tvNowPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPurchase == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; a root of another type than LinearLayout
      // throws ClassCastException here.
      return new ActivitySelectSpecAttrBinding((LinearLayout) rootView, bottomContainer,
          recyclerView, toolbarCustom, total, tvAddList, tvAddShoppingCart, tvCustomerService,
          tvNowPurchase, tvShoppingCart);
    }
    // getResourceName gives a name of the form package:id/entry for the id that broke out, which
    // is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
