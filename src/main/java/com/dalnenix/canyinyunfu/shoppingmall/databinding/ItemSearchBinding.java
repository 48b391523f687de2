/*
 * Binds the LinearLayout list item R.layout.item_search, holding five TextViews and one
 * RoundedImageView ivPic. inflate creates the view and passes it to bind. bind searches brands,
 * chandi_text, iv_pic, title, tv_price and ziying in that order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Otherwise it returns a binding
 * whose public fields hold the found views.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brands;

  @NonNull
  public final TextView chandiText;

  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView ziying;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView brands,
      @NonNull TextView chandiText, @NonNull RoundedImageView ivPic, @NonNull TextView title,
      @NonNull TextView tvPrice, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.brands = brands;
    this.chandiText = chandiText;
    this.ivPic = ivPic;
    this.title = title;
    this.tvPrice = tvPrice;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params. addView then
    // attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that returned null. If brands and chandi_text exist but
    // iv_pic does not, the message names iv_pic and the last three views are never searched.
    missingId: {
      id = R.id.brands;
      TextView brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      id = R.id.chandi_text;
      TextView chandiText = ViewBindings.findChildViewById(rootView, id);
      if (chandiText == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      // The view with id iv_pic must be a RoundedImageView. A view of another type throws
      // ClassCastException at this assignment instead of taking the missing-id path.
      RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // R.id.title is the same app-wide id used in other item layouts. It is searched only under
      // this rootView, so matches elsewhere do not interfere.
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

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Five arguments are TextViews, so a reordering
      // would compile yet swap which view each field holds.
      return new ItemSearchBinding((LinearLayout) rootView, brands, chandiText, ivPic, title,
          tvPrice, ziying);
    }
    // Turns the leftover id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
