/*
 * Wraps the dialog_setyouhui layout, rooted in a ShapeLinearLayout, together with five required
 * children: three TextViews, an EditText and an ImageView. Inflating goes through inflate, which
 * hands the new root to bind. bind resolves each child by id and builds the binding only when all
 * five exist; otherwise it throws a NullPointerException that names the first one not found.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class DialogSetyouhuiBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as EditText, so a view of another class under edittext_price makes bind stop with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final EditText edittextPrice;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final TextView priceHeji;

  @NonNull
  public final TextView priceKtkfw;

  private DialogSetyouhuiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditText edittextPrice, @NonNull ImageView imageClear,
      @NonNull TextView priceHeji, @NonNull TextView priceKtkfw) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.edittextPrice = edittextPrice;
    this.imageClear = imageClear;
    this.priceHeji = priceHeji;
    this.priceKtkfw = priceKtkfw;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetyouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetyouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setyouhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetyouhuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is confirm, edittext_price, image_clear, price_heji, price_ktkfw; if image_clear
    // and price_ktkfw are both absent, id still holds image_clear when the block is left, so only
    // that name is reported.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edittext_price;
      EditText edittextPrice = ViewBindings.findChildViewById(rootView, id);
      if (edittextPrice == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.price_heji;
      TextView priceHeji = ViewBindings.findChildViewById(rootView, id);
      if (priceHeji == null) {
        break missingId;
      }

      id = R.id.price_ktkfw;
      TextView priceKtkfw = ViewBindings.findChildViewById(rootView, id);
      if (priceKtkfw == null) {
        break missingId;
      }

      return new DialogSetyouhuiBinding((ShapeLinearLayout) rootView, confirm, edittextPrice,
          imageClear, priceHeji, priceKtkfw);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/price_heji rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
