/*
 * Binds the erqi_item_mendian layout to typed fields: three ImageViews (dingwei, icon, phone), the
 * TextView name, and the LinearLayout root exposed through getRoot and as layAll. inflate creates
 * the tree without attaching, adds it to parent only on request, and hands it to bind. bind checks
 * each required child in turn and throws on the first one missing.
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

public final class ErqiItemMendianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dingwei;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  private ErqiItemMendianBinding(@NonNull LinearLayout rootView, @NonNull ImageView dingwei,
      @NonNull ImageView icon, @NonNull LinearLayout layAll, @NonNull TextView name,
      @NonNull ImageView phone) {
    this.rootView = rootView;
    this.dingwei = dingwei;
    this.icon = icon;
    this.layAll = layAll;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemMendianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemMendianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.erqi_item_mendian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemMendianBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Checks run dingwei, icon, name, phone. Because id is reassigned just before each lookup, on
    // a break it still holds the id that failed; a layout lacking both icon and phone reports
    // icon.
    missingId: {
      id = R.id.dingwei;
      ImageView dingwei = ViewBindings.findChildViewById(rootView, id);
      if (dingwei == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself serves as layAll, so this cast also guarantees that the later cast in the
      // constructor call succeeds.
      LinearLayout layAll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ErqiItemMendianBinding((LinearLayout) rootView, dingwei, icon, layAll, name,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
