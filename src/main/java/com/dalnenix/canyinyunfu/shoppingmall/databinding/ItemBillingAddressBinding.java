/*
 * Inflates or wraps the item_billing_address layout and keeps its LinearLayout root with address,
 * name and phone text views, an edit container, and a selection image inside llSelect. inflate
 * builds the tree and delegates to bind. bind looks up six children by ID in order and throws a
 * NullPointerException naming the first one missing. The root is a plain LinearLayout while edit
 * and llSelect are LinearLayoutCompat, and each lookup is cast to its declared type. A widget of a
 * different class under one of these IDs therefore fails with ClassCastException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemBillingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Declared as LinearLayoutCompat, unlike the LinearLayout edit in the item_address binding. The
   * layout's view under this ID must match or bind throws.
   */
  @NonNull
  public final LinearLayoutCompat edit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Receives only views already checked by bind, which is the only caller.
   */
  private ItemBillingAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayoutCompat edit, @NonNull ImageView ivSelect,
      @NonNull LinearLayoutCompat llSelect, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.edit = edit;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. With attachToParent true, the addView below
    // must receive a non-null parent.
    View root = inflater.inflate(R.layout.item_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingAddressBinding bind(@NonNull View rootView) {

    // Lookups follow field order: address, edit, ivSelect, llSelect, name, phone. For example,
    // with ll_select and phone both absent, binding stops at ll_select and the message names that
    // resource.
    TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
    if (address == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.address)));
    }

    LinearLayoutCompat edit = ViewBindings.findChildViewById(rootView, R.id.edit);
    if (edit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.edit)));
    }

    ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
    if (ivSelect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.iv_select)));
    }

    // llSelect and ivSelect are resolved separately by ID, so the image does not have to be a
    // direct child of llSelect for binding to succeed.
    LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, R.id.ll_select);
    if (llSelect == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.ll_select)));
    }

    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.name)));
    }

    TextView phone = ViewBindings.findChildViewById(rootView, R.id.phone);
    if (phone == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.phone)));
    }

    // The root must be a LinearLayout. A LinearLayoutCompat root would also pass, being a
    // subclass, while any other type throws ClassCastException here after all children were found.
    return new ItemBillingAddressBinding((LinearLayout) rootView, address, edit, ivSelect,
        llSelect, name, phone);
  }
}
