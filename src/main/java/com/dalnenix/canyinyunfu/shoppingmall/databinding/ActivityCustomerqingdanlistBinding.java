/*
 * Binds the activity_customerqingdanlist layout and holds sixteen typed widgets under a
 * LinearLayout root: eight TextViews, five ShapeTextViews, two TabLayouts and a RecyclerView.
 * inflate hands the new root to bind, which looks up every id in a fixed order and then builds the
 * instance through the private constructor. The first absent id stops the search and throws a
 * NullPointerException naming it. Because construction happens only after every lookup succeeds,
 * each public field of a returned binding is non-null.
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

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityCustomerqingdanlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeTextView comes from the app's own widget.shape package; bind assigns the found view to
   * this type, so the layout must use that class for these ids or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final TextView departCount;

  @NonNull
  public final ShapeTextView diy;

  @NonNull
  public final ShapeTextView excel;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView keyouhuijiage;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final TextView qingdanyouhui;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView shengqing;

  @NonNull
  public final TextView shopPrice;

  /**
   * Two separate TabLayout fields from the Material library; bind finds each by its own id, tab1
   * before tab2.
   */
  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TabLayout tab2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView xiaoshoujia;

  @NonNull
  public final TextView yongjin;

  /**
   * Private constructor that only bind calls, after each argument has been found; it copies them
   * into the final fields in parameter order.
   */
  private ActivityCustomerqingdanlistBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView delete, @NonNull TextView departCount, @NonNull ShapeTextView diy,
      @NonNull ShapeTextView excel, @NonNull TextView goodsCount, @NonNull TextView keyouhuijiage,
      @NonNull ShapeTextView pay, @NonNull TextView qingdanyouhui,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView shengqing,
      @NonNull TextView shopPrice, @NonNull TabLayout tab1, @NonNull TabLayout tab2,
      @NonNull TextView tips, @NonNull TextView xiaoshoujia, @NonNull TextView yongjin) {
    this.rootView = rootView;
    this.delete = delete;
    this.departCount = departCount;
    this.diy = diy;
    this.excel = excel;
    this.goodsCount = goodsCount;
    this.keyouhuijiage = keyouhuijiage;
    this.pay = pay;
    this.qingdanyouhui = qingdanyouhui;
    this.recyclerView = recyclerView;
    this.shengqing = shengqing;
    this.shopPrice = shopPrice;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tips = tips;
    this.xiaoshoujia = xiaoshoujia;
    this.yongjin = yongjin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerqingdanlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerqingdanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's root; passing parent still
    // lets LayoutInflater build LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_customerqingdanlist, parent, false);
    if (attachToParent) {
      // Added by hand afterwards; a null parent combined with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerqingdanlistBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception
    // code. id is overwritten before each search, so it names the lookup that failed. Example:
    // with delete, departCount and diy present but excel absent, id equals R.id.excel at the
    // break.
    missingId: {
      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.departCount;
      TextView departCount = ViewBindings.findChildViewById(rootView, id);
      if (departCount == null) {
        break missingId;
      }

      id = R.id.diy;
      ShapeTextView diy = ViewBindings.findChildViewById(rootView, id);
      if (diy == null) {
        break missingId;
      }

      id = R.id.excel;
      ShapeTextView excel = ViewBindings.findChildViewById(rootView, id);
      if (excel == null) {
        break missingId;
      }

      id = R.id.goodsCount;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.keyouhuijiage;
      TextView keyouhuijiage = ViewBindings.findChildViewById(rootView, id);
      if (keyouhuijiage == null) {
        break missingId;
      }

      id = R.id.pay;
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.qingdanyouhui;
      TextView qingdanyouhui = ViewBindings.findChildViewById(rootView, id);
      if (qingdanyouhui == null) {
        break missingId;
      }

      // The shared R.id.recycler_view is matched only among views beneath this rootView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shengqing;
      ShapeTextView shengqing = ViewBindings.findChildViewById(rootView, id);
      if (shengqing == null) {
        break missingId;
      }

      // The XML id shop_price maps to the field shopPrice.
      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.xiaoshoujia;
      TextView xiaoshoujia = ViewBindings.findChildViewById(rootView, id);
      if (xiaoshoujia == null) {
        break missingId;
      }

      id = R.id.yongjin;
      TextView yongjin = ViewBindings.findChildViewById(rootView, id);
      if (yongjin == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeed; rootView must itself be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityCustomerqingdanlistBinding((LinearLayout) rootView, delete, departCount,
          diy, excel, goodsCount, keyouhuijiage, pay, qingdanyouhui, recyclerView, shengqing,
          shopPrice, tab1, tab2, tips, xiaoshoujia, yongjin);
    }
    // getResourceName turns the failing int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
