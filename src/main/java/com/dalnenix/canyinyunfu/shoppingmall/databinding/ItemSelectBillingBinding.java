/*
 * Holds typed references to an item_select_billing layout: a LinearLayout root with five TextViews
 * and one ImageView below it. Whether reached through inflate or directly, bind looks up the six
 * children in a fixed order. It returns a holder only if every child exists, and otherwise throws,
 * naming the first missing id. The holder's fields are final and set once.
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

public final class ItemSelectBillingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast throws ClassCastException unless the root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankacc;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemSelectBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView bankacc,
      @NonNull TextView delete, @NonNull TextView detail, @NonNull ImageView ivCheck,
      @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.bankacc = bankacc;
    this.delete = delete;
    this.detail = detail;
    this.ivCheck = ivCheck;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachment off gives the root layout params of the parent's kind;
    // addView attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBillingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the failed child. Example:
    // bankacc, delete and detail resolve but iv_check does not, so the exception names iv_check.
    missingId: {
      id = R.id.bankacc;
      // Looks only among descendants; a non-ViewGroup root returns null here and bankacc is
      // reported missing.
      TextView bankacc = ViewBindings.findChildViewById(rootView, id);
      if (bankacc == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached when all six lookups succeeded.
      return new ItemSelectBillingBinding((LinearLayout) rootView, bankacc, delete, detail, ivCheck,
          title, type);
    }
    // Converts the id to its package:type/entry name for the message; an id these resources lack
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
