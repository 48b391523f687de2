/*
 * Holds typed references to an item_search_two layout: a LinearLayout root and nine descendants,
 * among them a RoundedImageView and two nested LinearLayouts. Views come from the inflate
 * overloads or from an existing view passed to bind. bind looks the children up in a fixed order
 * and builds the holder only when every one exists; otherwise it throws, naming the first absent
 * id. Nothing is cached beyond the final fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemSearchTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the received view to LinearLayout, so another root type throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brands;

  @NonNull
  public final LinearLayout chandiLay;

  @NonNull
  public final TextView chandiText;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchased;

  @NonNull
  public final TextView ziying;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private ItemSearchTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView brands,
      @NonNull LinearLayout chandiLay, @NonNull TextView chandiText,
      @NonNull RoundedImageView ivPic, @NonNull LinearLayout llTop, @NonNull TextView title,
      @NonNull TextView tvPrice, @NonNull TextView tvPurchased, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.brands = brands;
    this.chandiLay = chandiLay;
    this.chandiText = chandiText;
    this.ivPic = ivPic;
    this.llTop = llTop;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvPurchased = tvPurchased;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachment yields layout params suited to that
    // parent; addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id of the lookup in progress. Example: if brands through tv_purchased
    // are all found but ziying is not, the break leaves id at R.id.ziying, and that name appears
    // in the exception.
    missingId: {
      id = R.id.brands;
      // Only descendants are searched; a root that is not a ViewGroup returns null here, and bind
      // reports brands as missing.
      TextView brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      id = R.id.chandi_lay;
      LinearLayout chandiLay = ViewBindings.findChildViewById(rootView, id);
      if (chandiLay == null) {
        break missingId;
      }

      id = R.id.chandi_text;
      TextView chandiText = ViewBindings.findChildViewById(rootView, id);
      if (chandiText == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchased;
      TextView tvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // Every one of the nine children was found.
      return new ItemSearchTwoBinding((LinearLayout) rootView, brands, chandiLay, chandiText,
          ivPic, llTop, title, tvPrice, tvPurchased, ziying);
    }
    // The message uses the package:type/entry resource name; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
