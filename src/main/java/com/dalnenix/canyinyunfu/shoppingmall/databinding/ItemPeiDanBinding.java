/*
 * Holds the two child views of an inflated item_pei_dan layout, a ShapeTextView and a TextView,
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which checks
 * both ids in order before calling the private constructor, so the fields are never null.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ItemPeiDanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final TextView name;

  /**
   * Private, reachable only through bind after both lookups have succeeded.
   */
  private ItemPeiDanBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView confirm,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeiDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeiDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the item root, not the parent, is returned and bound. Attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_pei_dan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeiDanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // If confirm is missing, name is never looked up, and the exception names confirm's id.
      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPeiDanBinding((LinearLayout) rootView, confirm, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
