/*
 * Wraps the item_fapiao layout with a TextView name and a plain View xian1 under a LinearLayout
 * root. bind checks name first, then xian1, and throws a NullPointerException naming the first one
 * missing. The inflate methods inflate the layout detached, optionally add the root to a parent,
 * and then call bind.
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

public final class ItemFapiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any widget class in the layout satisfies the lookup; only its presence
   * under the id xian_1 is checked.
   */
  @NonNull
  public final View xian1;

  private ItemFapiaoBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull View xian1) {
    this.rootView = rootView;
    this.name = name;
    this.xian1 = xian1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFapiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFapiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fapiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFapiaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.xian_1;
      View xian1 = ViewBindings.findChildViewById(rootView, id);
      if (xian1 == null) {
        break missingId;
      }

      return new ItemFapiaoBinding((LinearLayout) rootView, name, xian1);
    }
    // If name is present but xian_1 is not, the message ends in id/xian_1, the resource name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
