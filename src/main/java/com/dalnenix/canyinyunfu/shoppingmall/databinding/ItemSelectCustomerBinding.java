/*
 * Holds typed references to an item_select_customer layout: a LinearLayout root and three
 * TextViews below it. bind, reached directly or through inflate, finds the three children in
 * order. It either builds the holder or throws, naming the first id it could not find.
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

public final class ItemSelectCustomerBinding implements ViewBinding {
  /**
   * Exposed via getRoot; a root that is not a LinearLayout makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView username;

  private ItemSelectCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView phone,
      @NonNull TextView status, @NonNull TextView username) {
    this.rootView = rootView;
    this.phone = phone;
    this.status = status;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id records each lookup before it runs, so a break leaves the failing id. Example: phone is
    // found but status is not, so the message names status.
    missingId: {
      id = R.id.phone;
      // Only descendants are searched; a non-ViewGroup root returns null here.
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ItemSelectCustomerBinding((LinearLayout) rootView, phone, status, username);
    }
    // The package:type/entry name is used in the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
