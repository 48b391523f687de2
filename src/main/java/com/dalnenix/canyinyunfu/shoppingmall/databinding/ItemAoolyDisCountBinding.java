/*
 * Inflates or wraps the item_aooly_dis_count layout, whose root is a LinearLayoutCompat holding
 * two text views, btnCancel and confirm. inflate creates the tree and passes it to bind. bind
 * resolves both IDs in turn and throws a NullPointerException with the resource name of the first
 * one that is absent.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemAoolyDisCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView confirm;

  /**
   * Takes only already-checked views. The sole caller is bind, after both lookups succeeded.
   */
  private ItemAoolyDisCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAoolyDisCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAoolyDisCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The optional addView below does that, and it
    // dereferences parent, so attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_aooly_dis_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAoolyDisCountBinding bind(@NonNull View rootView) {

    TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
    if (btnCancel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btnCancel)));
    }

    // Reached only when btnCancel was found. If both IDs are missing, the error always names
    // btnCancel.
    TextView confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
    if (confirm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.confirm)));
    }

    // The root must be a LinearLayoutCompat. Any other root type throws ClassCastException here,
    // after the child lookups.
    return new ItemAoolyDisCountBinding((LinearLayoutCompat) rootView, btnCancel, confirm);
  }
}
