/*
 * Holds typed references to the views of the activity_guige_dia_log layout, so callers can reach
 * them without their own id lookups. Callers either inflate the layout, which hands the new root
 * to bind, or call bind on a root they already have. bind looks up fifteen child views by id in a
 * fixed order. Only when every one is found does it pass them, with the root, to the private
 * constructor; the first absent id ends the lookup with a NullPointerException that names it. The
 * root must be a RelativeLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

/**
 * Every field is final and set once by the private constructor, so an instance only comes from
 * bind and its view references never change.
 */
public final class ActivityGuigeDiaLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView imageTui;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numGwc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvNowPurchase;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoppingCart;

  /**
   * Arguments are stored in the order given, and bind passes them by position. Many are TextViews,
   * so swapping two of them in either place still compiles but wires a field to the wrong view.
   */
  private ActivityGuigeDiaLogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RoundedImageView cover,
      @NonNull ImageView imageTui, @NonNull LinearLayout llTop, @NonNull TextView name,
      @NonNull TextView numGwc, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl,
      @NonNull TextView title, @NonNull TextView tvAddList, @NonNull TextView tvAddShoppingCart,
      @NonNull TextView tvCustomerService, @NonNull TextView tvGuiGe, @NonNull TextView tvNowPurchase,
      @NonNull TextView tvPrice, @NonNull TextView tvShoppingCart) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cover = cover;
    this.imageTui = imageTui;
    this.llTop = llTop;
    this.name = name;
    this.numGwc = numGwc;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.title = title;
    this.tvAddList = tvAddList;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvCustomerService = tvCustomerService;
    this.tvGuiGe = tvGuiGe;
    this.tvNowPurchase = tvNowPurchase;
    this.tvPrice = tvPrice;
    this.tvShoppingCart = tvShoppingCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that rl holds, since bind passes the root as both.
    return rootView;
  }

  @NonNull
  public static ActivityGuigeDiaLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-based layout params, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuigeDiaLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // params are made for it. Attaching happens by hand on the next line, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guige_dia_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout change that drops a
    // view fails here and not later.
    return bind(root);
  }

  @NonNull
  public static ActivityGuigeDiaLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.image_tui;
      ImageView imageTui = ViewBindings.findChildViewById(rootView, id);
      if (imageTui == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_gwc;
      TextView numGwc = ViewBindings.findChildViewById(rootView, id);
      if (numGwc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rl is the root itself, not a looked-up child, so id keeps the recycler_view value and no
      // null check is needed. A root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_list;
      TextView tvAddList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_cart;
      TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_gui_ge;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tv_now_purchase;
      TextView tvNowPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPurchase == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      return new ActivityGuigeDiaLogBinding((RelativeLayout) rootView, bottomContainer, cover,
          imageTui, llTop, name, numGwc, recyclerView, rl, title, tvAddList, tvAddShoppingCart,
          tvCustomerService, tvGuiGe, tvNowPurchase, tvPrice, tvShoppingCart);
    }
    // Reached only through a break, so id holds the first id that had no view. Example: if both
    // cover and name are absent, the check for cover breaks first, and the message ends with the
    // name for id/cover in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
