/*
 * Binds the layout_goods_cover layout to typed fields. inflate builds the view tree, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up ten child views by ID and
 * passes them with the root to the private constructor. bind throws unless the root is a
 * ShapeLinearLayout and every ID is found, so a returned binding only ever holds non-null
 * references to one view tree.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class LayoutGoodsCoverBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout chandiLay;

  @NonNull
  public final TextView chandiText;

  /**
   * chandilay is a different view from chandiLay: the two differ only in letter case and come from
   * the separate IDs chandilay and chandi_lay.
   */
  @NonNull
  public final LinearLayout chandilay;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llTop;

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

  private LayoutGoodsCoverBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout chandiLay,
      @NonNull TextView chandiText, @NonNull LinearLayout chandilay, @NonNull RoundedImageView ivCover,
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
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. The explicit addView below does the attaching, so bind always receives
    // the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_goods_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the first missing
    // view, and later views are never searched.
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

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new LayoutGoodsCoverBinding((ShapeLinearLayout) rootView, chandiLay, chandiText,
          chandilay, ivCover, llTop, name, tvName, tvPrice, tvPurchased, ziying);
    }
    // Example: if chandi_lay and chandi_text are found but chandilay is not, id still holds
    // R.id.chandilay, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
