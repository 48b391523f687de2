/*
 * Binds the layout_goods_cover3 resource into ten final view fields plus its LinearLayout root,
 * with the same field names, types and order as LayoutGoodsCover2Binding. The two classes share no
 * type except ViewBinding, so a caller cannot pass one where the other is expected. inflate leads
 * to bind, which resolves the children in a fixed order and throws on the first one missing.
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

public final class LayoutGoodsCover3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID chandi_lay; chandilay below is a different view bound from ID chandilay.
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
   * Bound from ID name; tvName below comes from ID tv_name and is a distinct view.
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
   * Several parameters share a type, so the compiler cannot catch two swapped arguments; bind
   * passes them in exactly this order.
   */
  private LayoutGoodsCover3Binding(@NonNull LinearLayout rootView,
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
  public static LayoutGoodsCover3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCover3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; addView below attaches when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_cover3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCover3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. If
    // tv_price is absent, seven lookups succeed, the message ends in id/tv_price, and tv_purchased
    // and ziying are never searched.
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
      // The generic lookup throws ClassCastException if the view with ID iv_cover has another
      // type, before the null check runs.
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

      // Reached only when all ten lookups succeed; the root must be a LinearLayout for the cast.
      return new LayoutGoodsCover3Binding((LinearLayout) rootView, chandiLay, chandiText, chandilay,
          ivCover, llTop, name, tvName, tvPrice, tvPurchased, ziying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
