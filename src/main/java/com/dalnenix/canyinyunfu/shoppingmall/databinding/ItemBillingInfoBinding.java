/*
 * Holds typed references to the views of the item_billing_info layout so callers can reach each
 * child without repeated id lookups. Either inflate overload builds the layout from the resource
 * and passes its root to bind. bind looks up every required child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. The root must be
 * a LinearLayout because bind casts it. The view fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class ItemBillingInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; declared as LinearLayout because bind casts whatever
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  /**
   * The llc fields and llcType are appcompat LinearLayoutCompat views rather than the framework
   * LinearLayout, so code handling them must use that class.
   */
  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  @NonNull
  public final LinearLayoutCompat llc3;

  @NonNull
  public final LinearLayoutCompat llc5;

  @NonNull
  public final LinearLayoutCompat llc6;

  @NonNull
  public final LinearLayoutCompat llcType;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView modify;

  /**
   * Declared as the project's ShapeLinearLayout, so the layout must put that widget under this id;
   * any other view class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout sll;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankacc;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemBillingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull LinearLayoutCompat llc1, @NonNull LinearLayoutCompat llc2,
      @NonNull LinearLayoutCompat llc3, @NonNull LinearLayoutCompat llc5,
      @NonNull LinearLayoutCompat llc6, @NonNull LinearLayoutCompat llcType,
      @NonNull TextView look, @NonNull TextView modify, @NonNull ShapeLinearLayout sll,
      @NonNull TextView textUnit, @NonNull TextView tvAddress, @NonNull TextView tvBankacc,
      @NonNull TextView tvBankname, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.delete = delete;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc3 = llc3;
    this.llc5 = llc5;
    this.llc6 = llc6;
    this.llcType = llcType;
    this.look = look;
    this.modify = modify;
    this.sll = sll;
    this.textUnit = textUnit;
    this.tvAddress = tvAddress;
    this.tvBankacc = tvBankacc;
    this.tvBankname = tvBankname;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only to derive the root's layout
    // params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_billing_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // A break leaves id holding the view that failed. For example, if delete, llc1 and llc2 are
    // found but llc3 is not, id is R.id.llc3 and none of the later lookups run.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches beneath the root, so the root's own id is never matched here.
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.llc1;
      LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.llc3;
      LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
      if (llc3 == null) {
        break missingId;
      }

      id = R.id.llc5;
      LinearLayoutCompat llc5 = ViewBindings.findChildViewById(rootView, id);
      if (llc5 == null) {
        break missingId;
      }

      id = R.id.llc6;
      LinearLayoutCompat llc6 = ViewBindings.findChildViewById(rootView, id);
      if (llc6 == null) {
        break missingId;
      }

      id = R.id.llc_type;
      LinearLayoutCompat llcType = ViewBindings.findChildViewById(rootView, id);
      if (llcType == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeLinearLayout sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bankacc;
      TextView tvBankacc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankacc == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemBillingInfoBinding((LinearLayout) rootView, delete, llc1, llc2, llc3, llc5,
          llc6, llcType, look, modify, sll, textUnit, tvAddress, tvBankacc, tvBankname, tvName,
          tvPhone, tvTitle, type);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message ends in
    // something like :id/llc3 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
