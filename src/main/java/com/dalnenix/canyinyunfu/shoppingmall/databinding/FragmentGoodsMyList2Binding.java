/*
 * Wraps the inflated fragment_goods_my_list2 layout in a holder of typed references to nine of its
 * views found by id, plus its FrameLayout root. Callers either inflate the layout through one of
 * the two inflate methods or hand an existing view tree to bind. Both paths end in bind, which
 * resolves every view before the private constructor stores them. Views are looked up once and
 * kept in final fields, so code holding the binding reads them without further searches.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentGoodsMyList2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as FrameLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView departCount;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ImageView imageTianJia;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MallSecondLevelLayout secondLevelLayout;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so an instance can only come from bind, which reaches this call only after every
   * lookup returned a non-null view.
   */
  private FragmentGoodsMyList2Binding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull ShapeTextView confirm, @NonNull TextView departCount, @NonNull TextView goodsCount,
      @NonNull ImageView imageTianJia, @NonNull RecyclerView recyclerView,
      @NonNull MallSecondLevelLayout secondLevelLayout, @NonNull TextView shopPrice,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.add = add;
    this.confirm = confirm;
    this.departCount = departCount;
    this.goodsCount = goodsCount;
    this.imageTianJia = imageTianJia;
    this.recyclerView = recyclerView;
    this.secondLevelLayout = secondLevelLayout;
    this.shopPrice = shopPrice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsMyList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container to take layout parameters from, and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsMyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it, but attachment is
    // always false here and left to addView below, so bind receives the same detached-or-attached
    // root either way.
    View root = inflater.inflate(R.layout.fragment_goods_my_list2, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent in that case throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsMyList2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed; for
    // example, if confirm is absent, add was found, id holds R.id.confirm and the seven lookups
    // after it never run.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.departCount;
      TextView departCount = ViewBindings.findChildViewById(rootView, id);
      if (departCount == null) {
        break missingId;
      }

      id = R.id.goodsCount;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.image_tian_jia;
      ImageView imageTianJia = ViewBindings.findChildViewById(rootView, id);
      if (imageTianJia == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_level_layout;
      MallSecondLevelLayout secondLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelLayout == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentGoodsMyList2Binding((FrameLayout) rootView, add, confirm, departCount,
          goodsCount, imageTianJia, recyclerView, secondLevelLayout, shopPrice, swipeLayout);
    }
    // getResourceName turns the numeric id into the full resource name, of the form
    // package:id/entry, so the message names the view in the layout's own terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
