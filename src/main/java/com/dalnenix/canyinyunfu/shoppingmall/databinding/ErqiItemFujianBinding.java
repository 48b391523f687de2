/*
 * Binds the erqi_item_fujian layout, a LinearLayout root holding the TextView fujianName and the
 * ImageView jia. bind looks them up in that order and builds the object only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ErqiItemFujianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fujianName;

  /**
   * Typed as ImageView, so a view with id jia of an unrelated class fails with ClassCastException
   * when bind assigns it, not through the break.
   */
  @NonNull
  public final ImageView jia;

  private ErqiItemFujianBinding(@NonNull LinearLayout rootView, @NonNull TextView fujianName,
      @NonNull ImageView jia) {
    this.rootView = rootView;
    this.fujianName = fujianName;
    this.jia = jia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemFujianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemFujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erqi_item_fujian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemFujianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Checked before jia, so when both are absent the message names fujianName.
      id = R.id.fujianName;
      TextView fujianName = ViewBindings.findChildViewById(rootView, id);
      if (fujianName == null) {
        break missingId;
      }

      id = R.id.jia;
      ImageView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have passed.
      return new ErqiItemFujianBinding((LinearLayout) rootView, fujianName, jia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
