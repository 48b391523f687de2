/*
 * Binds a LinearLayout-rooted list item holding a TextView nameZizhi and an ImageView uploadImage.
 * inflate builds the view from R.layout.item_pj_pingjia, then bind finds both children by id and
 * either returns a binding holding them or throws.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemPjPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameZizhi;

  @NonNull
  public final ImageView uploadImage;

  private ItemPjPingjiaBinding(@NonNull LinearLayout rootView, @NonNull TextView nameZizhi,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.nameZizhi = nameZizhi;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPjPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPjPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root. Adding to the parent
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_pj_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPjPingjiaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id naming the first
    // child not found. If nameZizhi is present but uploadImage is not, id ends as
    // R.id.uploadImage.
    missingId: {
      id = R.id.nameZizhi;
      TextView nameZizhi = ViewBindings.findChildViewById(rootView, id);
      if (nameZizhi == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      return new ItemPjPingjiaBinding((LinearLayout) rootView, nameZizhi, uploadImage);
    }
    // The failing id is turned into its resource name so the exception message says which view was
    // missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
