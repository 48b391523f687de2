/*
 * Binds the layout_goods_cover4 resource into the same ten final view fields as the cover2 and
 * cover3 bindings, each found under a LinearLayout root. bind walks the IDs from chandi_lay to
 * ziying and throws naming the first missing one, so a returned binding never has a null field.
 * Changing an ID in the layout means changing the matching lookup in bind.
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

public final class LayoutGoodsCover4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * chandiLay is read from ID chandi_lay, while chandilay is read from ID chandilay; the two names
   * differ only in case and refer to different views.
   */
  @NonNull
  public final LinearLayout chandiLay;

  @NonNull
  public final TextView chandiText;

  @NonNull
  public final LinearLayout chandilay;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The view with ID name is separate from tvName, which is read from ID tv_name.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchased;

  @NonNull
  public final TextView ziying;

  /**
   * Swapping two arguments of the same type, such as tvPrice and tvPurchased, still compiles, so
   * this order must match the call at the end of bind.
   */
  private LayoutGoodsCover4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chandiLay, @NonNull TextView chandiText,
      @NonNull LinearLayout chandilay, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llTop, @NonNull TextView name, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPurchased, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.chandiLay = chandiLay;
    this.chandiText = chandiText;
    this.chandilay = chandilay;
    this.ivCover = ivCover;
    this.llTop = llTop;
    this.name = name;
    this.tvName = tvName;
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
  public static LayoutGoodsCover4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCover4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below; a given parent only gives layout params.
    View root = inflater.inflate(R.layout.layout_goods_cover4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCover4Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. If chandi_lay itself is missing, the block
    // stops at once, none of the other nine IDs are searched, and the message ends in
    // id/chandi_lay.
    missingId: {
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

      id = R.id.chandilay;
      LinearLayout chandilay = ViewBindings.findChildViewById(rootView, id);
      if (chandilay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // A view with ID iv_cover of any other type makes this assignment throw ClassCastException,
      // not the missing-view exception below.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // All ten children were found; the root must still be a LinearLayout or this cast throws.
      return new LayoutGoodsCover4Binding((LinearLayout) rootView, chandiLay, chandiText, chandilay,
          ivCover, llTop, name, tvName, tvPrice, tvPurchased, ziying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
