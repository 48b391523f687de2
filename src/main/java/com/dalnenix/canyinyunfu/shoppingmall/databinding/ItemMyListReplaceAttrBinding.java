/*
 * Keeps typed references to the views of the item_my_list_replace_attr layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind on a view inflated elsewhere. bind resolves five descendants by
 * ID and takes the root itself as a LinearLayout, constructing the binding only when all of them
 * exist and throwing otherwise.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemMyListReplaceAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagTitle;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout select;

  @NonNull
  public final TextView tvPrice;

  private ItemMyListReplaceAttrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flagTitle, @NonNull RoundedImageView img, @NonNull ImageView ivSelect,
      @NonNull LinearLayout ll, @NonNull FrameLayout select, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flagTitle = flagTitle;
    this.img = img;
    this.ivSelect = ivSelect;
    this.ll = ll;
    this.select = select;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyListReplaceAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyListReplaceAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params for
    // the root from it without adding the view; adding, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_my_list_replace_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyListReplaceAttrBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flag_title;
      TextView flagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagTitle == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken by a cast instead, and a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.select;
      FrameLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMyListReplaceAttrBinding((LinearLayout) rootView, flagTitle, img, ivSelect, ll,
          select, tvPrice);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null; with both
    // img and tv_price absent, img is tried first, so its full resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
