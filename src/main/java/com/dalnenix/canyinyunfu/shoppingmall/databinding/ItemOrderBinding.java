/*
 * Binds the item_order layout, exposing its root LinearLayoutCompat and six descendant views, one
 * a SimpleDraweeView, as final fields. inflate builds the view tree and passes the root to bind,
 * which looks up each descendant by ID in a fixed order and calls the private constructor only
 * once all are found. The root is held twice, as rootView for getRoot and as layAll. A failed
 * lookup ends bind with a NullPointerException naming the missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clickjump;

  @NonNull
  public final TextView flagTitle;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Refers to the same object as rootView, since bind fills it with the cast root instead of a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView ziying;

  private ItemOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clickjump, @NonNull TextView flagTitle,
      @NonNull SimpleDraweeView image, @NonNull LinearLayoutCompat layAll, @NonNull TextView title,
      @NonNull TextView tvTotalPrice, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.clickjump = clickjump;
    this.flagTitle = flagTitle;
    this.image = image;
    this.layAll = layAll;
    this.title = title;
    this.tvTotalPrice = tvTotalPrice;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params; addView below attaches, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clickjump;
      LinearLayoutCompat clickjump = ViewBindings.findChildViewById(rootView, id);
      if (clickjump == null) {
        break missingId;
      }

      id = R.id.flag_title;
      TextView flagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagTitle == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast directly; a root of another type
      // throws ClassCastException here, before title, tv_total_price and ziying are checked.
      LinearLayoutCompat layAll = (LinearLayoutCompat) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // The same root reference goes into both rootView and layAll.
      return new ItemOrderBinding((LinearLayoutCompat) rootView, clickjump, flagTitle, image,
          layAll, title, tvTotalPrice, ziying);
    }
    // id still holds the ID that failed; with clickjump and title both missing, clickjump is tried
    // first, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
