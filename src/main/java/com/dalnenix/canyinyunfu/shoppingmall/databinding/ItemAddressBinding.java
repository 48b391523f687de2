/*
 * Inflates or wraps the item_address layout and exposes its LinearLayout root together with eight
 * typed child views: texts for address, name and phone, the delete, edit and llDefault containers,
 * and the default marker image and label. Both inflate overloads end in bind, which resolves every
 * child by ID in a fixed order and throws as soon as one is absent. Building the instance only
 * after all lookups succeed means no field is ever null. The root cast happens last, so a wrong
 * root type surfaces only after every child was found.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvDefault;

  /**
   * Private so that instances are created only by bind, after each view has passed its null check.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout delete, @NonNull LinearLayout edit, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.address = address;
    this.delete = delete;
    this.edit = edit;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.name = name;
    this.phone = phone;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent, when present, only shapes the root's
    // layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {

    // Lookups run in field order, and the first missing ID stops binding. For example, a layout
    // lacking only phone gets through address, delete, edit, ivDefault, llDefault and name, then
    // throws with a message naming the phone resource.
    TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
    if (address == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.address)));
    }

    // delete, edit and llDefault are declared as LinearLayout. A view with one of these IDs but
    // another type fails with ClassCastException at the assignment rather than at the null check.
    LinearLayout delete = ViewBindings.findChildViewById(rootView, R.id.delete);
    if (delete == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.delete)));
    }

    LinearLayout edit = ViewBindings.findChildViewById(rootView, R.id.edit);
    if (edit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.edit)));
    }

    ImageView ivDefault = ViewBindings.findChildViewById(rootView, R.id.iv_default);
    if (ivDefault == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.iv_default)));
    }

    LinearLayout llDefault = ViewBindings.findChildViewById(rootView, R.id.ll_default);
    if (llDefault == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.ll_default)));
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

    TextView tvDefault = ViewBindings.findChildViewById(rootView, R.id.tv_default);
    if (tvDefault == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.tv_default)));
    }

    // The cast of the root is the final step. A root that is not a LinearLayout therefore throws
    // ClassCastException only after all eight children were found.
    return new ItemAddressBinding((LinearLayout) rootView, address, delete, edit, ivDefault,
        llDefault, name, phone, tvDefault);
  }
}
