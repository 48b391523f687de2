/*
 * Binds the views of layout erqi_item_textview, a LinearLayout root holding an ImageView
 * (duigouimage) and a TextView (popText). inflate builds the tree from R.layout.erqi_item_textview
 * and passes it to bind. bind returns an instance only when both children are present and throws
 * otherwise.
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

public final class ErqiItemTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView duigouimage;

  @NonNull
  public final TextView popText;

  /**
   * Private; reached only from bind, after both lookups have succeeded.
   */
  private ErqiItemTextviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView duigouimage,
      @NonNull TextView popText) {
    this.rootView = rootView;
    this.duigouimage = duigouimage;
    this.popText = popText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.erqi_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemTextviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With two lookups, the outcomes are: duigouimage missing gives its ID in the error and
    // popText is never looked up; popText alone missing gives R.id.popText; both present builds
    // the binding.
    missingId: {
      id = R.id.duigouimage;
      ImageView duigouimage = ViewBindings.findChildViewById(rootView, id);
      if (duigouimage == null) {
        break missingId;
      }

      id = R.id.popText;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ErqiItemTextviewBinding((LinearLayout) rootView, duigouimage, popText);
    }
    // id is the ID of the lookup that broke out of the block, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
