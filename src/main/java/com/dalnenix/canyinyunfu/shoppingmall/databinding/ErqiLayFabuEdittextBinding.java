/*
 * Binds the erqi_lay_fabu_edittext layout, a LinearLayout root holding an EditText, a nested
 * LinearLayout and four TextViews, to final typed fields. inflate creates the tree and passes its
 * root to bind. bind resolves six children in order, iconMoney, layRemerk, second_edit,
 * secondtitle, secondxing and textRemerk, and stops at the first that is missing. The private
 * constructor runs only after all six have been found.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayFabuEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconMoney;

  @NonNull
  public final LinearLayout layRemerk;

  /**
   * Typed as EditText, so callers can read and change input directly; the lookup assigns the found
   * view straight to this type.
   */
  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final TextView textRemerk;

  private ErqiLayFabuEdittextBinding(@NonNull LinearLayout rootView, @NonNull TextView iconMoney,
      @NonNull LinearLayout layRemerk, @NonNull EditText secondEdit, @NonNull TextView secondtitle,
      @NonNull TextView secondxing, @NonNull TextView textRemerk) {
    this.rootView = rootView;
    this.iconMoney = iconMoney;
    this.layRemerk = layRemerk;
    this.secondEdit = secondEdit;
    this.secondtitle = secondtitle;
    this.secondxing = secondxing;
    this.textRemerk = textRemerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned View the layout root, which bind needs.
    // parent, when present, supplies only LayoutParams.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_edittext, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If iconMoney is present and second_edit and
      // textRemerk are both missing, the message names second_edit.
      id = R.id.iconMoney;
      TextView iconMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconMoney == null) {
        break missingId;
      }

      id = R.id.layRemerk;
      LinearLayout layRemerk = ViewBindings.findChildViewById(rootView, id);
      if (layRemerk == null) {
        break missingId;
      }

      // The view with id second_edit must be an EditText or a subclass; the assignment to the
      // typed variable does not check this.
      id = R.id.second_edit;
      EditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.secondtitle;
      TextView secondtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondtitle == null) {
        break missingId;
      }

      id = R.id.secondxing;
      TextView secondxing = ViewBindings.findChildViewById(rootView, id);
      if (secondxing == null) {
        break missingId;
      }

      id = R.id.textRemerk;
      TextView textRemerk = ViewBindings.findChildViewById(rootView, id);
      if (textRemerk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new ErqiLayFabuEdittextBinding((LinearLayout) rootView, iconMoney, layRemerk,
          secondEdit, secondtitle, secondxing, textRemerk);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into the full
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
