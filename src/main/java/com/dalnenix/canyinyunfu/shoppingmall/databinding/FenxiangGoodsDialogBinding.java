/*
 * Binds the fenxiang_goods_dialog layout, whose LinearLayoutCompat root holds two ImageViews and
 * four TextViews, to final typed fields. inflate creates the view tree and passes it to bind. bind
 * fetches the six children by ID in a fixed order and constructs the binding only when all are
 * present; otherwise it throws with the resource name of the first absent one. Callers read the
 * public fields afterwards and use getRoot to place the tree.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FenxiangGoodsDialogBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the view that was passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView fxrName;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView queDing;

  private FenxiangGoodsDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView close, @NonNull TextView fxrName, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsPrice, @NonNull TextView queDing) {
    this.rootView = rootView;
    this.close = close;
    this.fxrName = fxrName;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.queDing = queDing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FenxiangGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the caller to
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenxiangGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the tree stays detached until addView
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fenxiang_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenxiangGoodsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById returns its result as the declared type. A view with this ID but of
      // another class therefore throws ClassCastException here instead of taking the missing-view
      // path.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fxrName;
      TextView fxrName = ViewBindings.findChildViewById(rootView, id);
      if (fxrName == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsPrice;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      return new FenxiangGoodsDialogBinding((LinearLayoutCompat) rootView, close, fxrName, goodsImg,
          goodsName, goodsPrice, queDing);
    }
    // Reached only by a break. getResourceName turns the int ID into a package:id/name string, so
    // a missing goodsPrice gives a message ending in id/goodsPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
