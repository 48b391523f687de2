/*
 * Gives typed access to the erqi_lay_fabu_edittext_length layout: a LinearLayout root with an
 * EditText, a nested LinearLayout and four TextViews. Its fields and lookup ids match
 * ErqiLayFabuEdittextBinding, and only the inflated layout resource differs. inflate builds the
 * tree and calls bind, which finds the six children in a fixed order. bind either stores them
 * through the private constructor or throws, naming the first id it could not find.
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

public final class ErqiLayFabuEdittextLengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconMoney;

  @NonNull
  public final LinearLayout layRemerk;

  /**
   * Held as an EditText; the view with id second_edit in this layout must be of that type for the
   * lookup to yield it.
   */
  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final TextView textRemerk;

  private ErqiLayFabuEdittextLengthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iconMoney, @NonNull LinearLayout layRemerk, @NonNull EditText secondEdit,
      @NonNull TextView secondtitle, @NonNull TextView secondxing, @NonNull TextView textRemerk) {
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
  public static ErqiLayFabuEdittextLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuEdittextLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root instead of parent, so the cast in
    // bind applies to this layout's own root.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_edittext_length, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuEdittextLengthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Searched in order iconMoney, layRemerk, second_edit, secondtitle, secondxing and
      // textRemerk. If layRemerk is missing, for example, id becomes R.id.layRemerk, and the four
      // later views are never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ErqiLayFabuEdittextLengthBinding((LinearLayout) rootView, iconMoney, layRemerk,
          secondEdit, secondtitle, secondxing, textRemerk);
    }
    // Only one missing id is named, even when the layout lacks several of the six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
