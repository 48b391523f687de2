/*
 * Binds the phone_adviser_dialog layout, a LinearLayoutCompat root with six required descendants:
 * four TextViews, an EditText and a nested LinearLayoutCompat. Both inflate overloads hand the
 * tree to bind. bind resolves the six views in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class PhoneAdviserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bangdingTitle;

  /**
   * A descendant found by id, so it is a separate view from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat editLay;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  private PhoneAdviserDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bangdingTitle, @NonNull LinearLayoutCompat editLay,
      @NonNull TextView errorText, @NonNull EditText etPhone, @NonNull TextView quXiao,
      @NonNull TextView queDing) {
    this.rootView = rootView;
    this.bangdingTitle = bangdingTitle;
    this.editLay = editLay;
    this.errorText = errorText;
    this.etPhone = etPhone;
    this.quXiao = quXiao;
    this.queDing = queDing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneAdviserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneAdviserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root. When attachToParent is true, the
    // separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_adviser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneAdviserDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The ids here are mixed in style (editLay and errorText beside et_phone). Each becomes a
    // lookup below, so each must match the layout's id exactly.
    missingId: {
      id = R.id.bangding_title;
      TextView bangdingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bangdingTitle == null) {
        break missingId;
      }

      id = R.id.editLay;
      LinearLayoutCompat editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat throws ClassCastException if the layout's root has another
      // type.
      return new PhoneAdviserDialogBinding((LinearLayoutCompat) rootView, bangdingTitle, editLay,
          errorText, etPhone, quXiao, queDing);
    }
    // Names the first of the six lookups that returned null; for example, et_phone if both it and
    // que_ding are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
