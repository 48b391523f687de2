/*
 * Holds typed references to the views of the activity_tixian layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * eight required children in a fixed order and returns an instance only if all of them are found;
 * otherwise it throws, naming the first missing id. The root and children are kept in final
 * fields, so one instance reflects one inflated tree and never changes.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityTixianBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView quanBu;

  @NonNull
  public final TextView quanBuEn;

  @NonNull
  public final SimpleDraweeView sim;

  @NonNull
  public final TextView textJinE;

  @NonNull
  public final ShapeTextView tiXian;

  @NonNull
  public final TextView yinHeng;

  /**
   * Private so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityTixianBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayoutCompat llc, @NonNull TextView quanBu, @NonNull TextView quanBuEn,
      @NonNull SimpleDraweeView sim, @NonNull TextView textJinE, @NonNull ShapeTextView tiXian,
      @NonNull TextView yinHeng) {
    this.rootView = rootView;
    this.editText = editText;
    this.llc = llc;
    this.quanBu = quanBu;
    this.quanBuEn = quanBuEn;
    this.sim = sim;
    this.textJinE = textJinE;
    this.tiXian = tiXian;
    this.yinHeng = yinHeng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent still supplies layout
    // parameters but the root itself is returned and then attached by addView; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first in this sequence
      // is reported; for example, with quan_bu present and quan_bu_en absent, id is left at
      // R.id.quan_bu_en.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.quan_bu;
      TextView quanBu = ViewBindings.findChildViewById(rootView, id);
      if (quanBu == null) {
        break missingId;
      }

      id = R.id.quan_bu_en;
      TextView quanBuEn = ViewBindings.findChildViewById(rootView, id);
      if (quanBuEn == null) {
        break missingId;
      }

      id = R.id.sim;
      SimpleDraweeView sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.text_jin_e;
      TextView textJinE = ViewBindings.findChildViewById(rootView, id);
      if (textJinE == null) {
        break missingId;
      }

      id = R.id.ti_xian;
      ShapeTextView tiXian = ViewBindings.findChildViewById(rootView, id);
      if (tiXian == null) {
        break missingId;
      }

      id = R.id.yin_heng;
      TextView yinHeng = ViewBindings.findChildViewById(rootView, id);
      if (yinHeng == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new instance is
      // non-null.
      return new ActivityTixianBinding((LinearLayout) rootView, editText, llc, quanBu, quanBuEn,
          sim, textJinE, tiXian, yinHeng);
    }
    // id still holds the lookup that failed. getResourceName returns package:type/entry, for
    // example "com.dalnenix.canyinyunfu.shoppingmall:id/edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
