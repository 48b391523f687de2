/*
 * Holds the six TextViews of the item_shenpi_goods_list layout under a RelativeLayout root. Each
 * inflate overload inflates the layout, attaches it only on request, and returns the result of
 * bind. bind looks up the six ids one after another and constructs the binding only when all are
 * present. The first absent id is turned into a NullPointerException message through the root's
 * resources.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Instances come only from bind, because the constructor is private and every field is final.
 */
public final class ItemShenpiGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shenpiGoodsBianhao;

  @NonNull
  public final TextView shenpiGoodsGuige;

  @NonNull
  public final TextView shenpiGoodsName;

  @NonNull
  public final TextView shenpiGoodsNum;

  @NonNull
  public final TextView shenpiGoodsPrice;

  @NonNull
  public final TextView shenpiGoodsShuliang;

  private ItemShenpiGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shenpiGoodsBianhao, @NonNull TextView shenpiGoodsGuige,
      @NonNull TextView shenpiGoodsName, @NonNull TextView shenpiGoodsNum,
      @NonNull TextView shenpiGoodsPrice, @NonNull TextView shenpiGoodsShuliang) {
    this.rootView = rootView;
    this.shenpiGoodsBianhao = shenpiGoodsBianhao;
    this.shenpiGoodsGuige = shenpiGoodsGuige;
    this.shenpiGoodsName = shenpiGoodsName;
    this.shenpiGoodsNum = shenpiGoodsNum;
    this.shenpiGoodsPrice = shenpiGoodsPrice;
    this.shenpiGoodsShuliang = shenpiGoodsShuliang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenpiGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenpiGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. If attachToParent is true, the root is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_shenpi_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenpiGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run bianhao, guige, name, num, price, shuliang. That order decides which id is
      // reported when several are missing.
      id = R.id.shenpi_goods_bianhao;
      TextView shenpiGoodsBianhao = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsBianhao == null) {
        break missingId;
      }

      id = R.id.shenpi_goods_guige;
      TextView shenpiGoodsGuige = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsGuige == null) {
        break missingId;
      }

      id = R.id.shenpi_goods_name;
      TextView shenpiGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsName == null) {
        break missingId;
      }

      id = R.id.shenpi_goods_num;
      TextView shenpiGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsNum == null) {
        break missingId;
      }

      id = R.id.shenpi_goods_price;
      TextView shenpiGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsPrice == null) {
        break missingId;
      }

      id = R.id.shenpi_goods_shuliang;
      TextView shenpiGoodsShuliang = ViewBindings.findChildViewById(rootView, id);
      if (shenpiGoodsShuliang == null) {
        break missingId;
      }

      // Reaching this line means all six text views were found. The root cast still fails unless
      // the layout root is a RelativeLayout.
      return new ItemShenpiGoodsListBinding((RelativeLayout) rootView, shenpiGoodsBianhao,
          shenpiGoodsGuige, shenpiGoodsName, shenpiGoodsNum, shenpiGoodsPrice, shenpiGoodsShuliang);
    }
    // Example: a layout that lacks only shenpi_goods_price passes four lookups, exits on the
    // fifth, and reports a name ending in "id/shenpi_goods_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
