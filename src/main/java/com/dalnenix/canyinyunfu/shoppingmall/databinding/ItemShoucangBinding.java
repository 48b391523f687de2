/*
 * Wraps a view tree inflated from R.layout.item_shoucang and gives typed, final references to
 * twenty child views found by id. It also holds the root, which is exposed both through getRoot
 * and as checkLay. Each inflate overload inflates the layout and hands the result to bind. bind
 * looks every view up by id and stops at the first one missing, throwing a NullPointerException
 * that names it. Only bind calls the private constructor, so a binding exists only when every
 * lookup succeeded and the root is a LinearLayout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemShoucangBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; it is the same object as checkLay.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allclicklay;

  @NonNull
  public final LinearLayout cancleLay;

  /**
   * Not looked up by id: bind assigns it the root view itself, so anything set on this field, such
   * as a listener, applies to the whole item.
   */
  @NonNull
  public final LinearLayout checkLay;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final TextView dpChandi;

  @NonNull
  public final TextView dpPinpai;

  @NonNull
  public final LinearLayout fenxiangLay;

  @NonNull
  public final TextView flagTitle;

  @NonNull
  public final CheckBox goodsChecks;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final ImageView gouwuche;

  @NonNull
  public final ImageView guigeJiantou;

  @NonNull
  public final LinearLayoutCompat guigeLaySelect;

  @NonNull
  public final ImageView qingdan;

  @NonNull
  public final TextView shoppingtrolleryAdd;

  @NonNull
  public final TextView shoppingtrolleryCount;

  @NonNull
  public final TextView shoppingtrollerySubtract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView xiajia;

  @NonNull
  public final TextView ziying;

  /**
   * Stores views that bind has already found non-null and does no checking of its own, which is
   * why only bind may call it.
   */
  private ItemShoucangBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allclicklay,
      @NonNull LinearLayout cancleLay, @NonNull LinearLayout checkLay,
      @NonNull LinearLayout deleteLay, @NonNull TextView dpChandi, @NonNull TextView dpPinpai,
      @NonNull LinearLayout fenxiangLay, @NonNull TextView flagTitle,
      @NonNull CheckBox goodsChecks, @NonNull RoundedImageView goodsImage,
      @NonNull ImageView gouwuche, @NonNull ImageView guigeJiantou,
      @NonNull LinearLayoutCompat guigeLaySelect, @NonNull ImageView qingdan,
      @NonNull TextView shoppingtrolleryAdd, @NonNull TextView shoppingtrolleryCount,
      @NonNull TextView shoppingtrollerySubtract, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull ImageView xiajia, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.allclicklay = allclicklay;
    this.cancleLay = cancleLay;
    this.checkLay = checkLay;
    this.deleteLay = deleteLay;
    this.dpChandi = dpChandi;
    this.dpPinpai = dpPinpai;
    this.fenxiangLay = fenxiangLay;
    this.flagTitle = flagTitle;
    this.goodsChecks = goodsChecks;
    this.goodsImage = goodsImage;
    this.gouwuche = gouwuche;
    this.guigeJiantou = guigeJiantou;
    this.guigeLaySelect = guigeLaySelect;
    this.qingdan = qingdan;
    this.shoppingtrolleryAdd = shoppingtrolleryAdd;
    this.shoppingtrolleryCount = shoppingtrolleryCount;
    this.shoppingtrollerySubtract = shoppingtrollerySubtract;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.xiajia = xiajia;
    this.ziying = ziying;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, returning the object given to the
   * constructor, which is also checkLay.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent can supply layout params for the root, and the caller
   * must attach the root itself.
   */
  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the inflater can build matching layout
    // params; the addView below does any attaching. When attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_shoucang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose subtree holds all twenty ids; a new binding is built on every
   * successful call, even for a view bound before.
   */
  @NonNull
  public static ItemShoucangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run strictly in the order written, and once one fails none of the later ids are
    // checked, so only the first missing view is ever reported.
    missingId: {
      id = R.id.allclicklay;
      // The result is cast to the declared type at this assignment, so a view with the right id
      // but an incompatible class fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout allclicklay = ViewBindings.findChildViewById(rootView, id);
      if (allclicklay == null) {
        break missingId;
      }

      id = R.id.cancleLay;
      LinearLayout cancleLay = ViewBindings.findChildViewById(rootView, id);
      if (cancleLay == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here,
      // and this happens only after allclicklay and cancleLay were found.
      LinearLayout checkLay = (LinearLayout) rootView;

      id = R.id.deleteLay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.dp_chandi;
      TextView dpChandi = ViewBindings.findChildViewById(rootView, id);
      if (dpChandi == null) {
        break missingId;
      }

      id = R.id.dp_pinpai;
      TextView dpPinpai = ViewBindings.findChildViewById(rootView, id);
      if (dpPinpai == null) {
        break missingId;
      }

      id = R.id.fenxiangLay;
      LinearLayout fenxiangLay = ViewBindings.findChildViewById(rootView, id);
      if (fenxiangLay == null) {
        break missingId;
      }

      id = R.id.flag_title;
      TextView flagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagTitle == null) {
        break missingId;
      }

      id = R.id.goodsChecks;
      CheckBox goodsChecks = ViewBindings.findChildViewById(rootView, id);
      if (goodsChecks == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      RoundedImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.gouwuche;
      ImageView gouwuche = ViewBindings.findChildViewById(rootView, id);
      if (gouwuche == null) {
        break missingId;
      }

      id = R.id.guigeJiantou;
      ImageView guigeJiantou = ViewBindings.findChildViewById(rootView, id);
      if (guigeJiantou == null) {
        break missingId;
      }

      id = R.id.guigeLaySelect;
      LinearLayoutCompat guigeLaySelect = ViewBindings.findChildViewById(rootView, id);
      if (guigeLaySelect == null) {
        break missingId;
      }

      id = R.id.qingdan;
      ImageView qingdan = ViewBindings.findChildViewById(rootView, id);
      if (qingdan == null) {
        break missingId;
      }

      id = R.id.shoppingtrollery_add;
      TextView shoppingtrolleryAdd = ViewBindings.findChildViewById(rootView, id);
      if (shoppingtrolleryAdd == null) {
        break missingId;
      }

      id = R.id.shoppingtrollery_count;
      TextView shoppingtrolleryCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingtrolleryCount == null) {
        break missingId;
      }

      id = R.id.shoppingtrollery_subtract;
      TextView shoppingtrollerySubtract = ViewBindings.findChildViewById(rootView, id);
      if (shoppingtrollerySubtract == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.xiajia;
      ImageView xiajia = ViewBindings.findChildViewById(rootView, id);
      if (xiajia == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as checkLay, so both fields point to one
      // view.
      return new ItemShoucangBinding((LinearLayout) rootView, allclicklay, cancleLay, checkLay,
          deleteLay, dpChandi, dpPinpai, fenxiangLay, flagTitle, goodsChecks, goodsImage, gouwuche,
          guigeJiantou, guigeLaySelect, qingdan, shoppingtrolleryAdd, shoppingtrolleryCount,
          shoppingtrollerySubtract, tvName, tvPrice, xiajia, ziying);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form; if tv_price were the first missing view, id holds R.id.tv_price and the message ends
    // in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind and both inflate overloads true to their
    // @NonNull return types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
