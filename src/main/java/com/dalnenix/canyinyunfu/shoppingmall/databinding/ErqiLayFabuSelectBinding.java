/*
 * Wraps an erqi_lay_fabu_select layout, a LinearLayout root, and keeps references to five of its
 * descendants: one nested LinearLayout and four TextViews. inflate builds the tree and hands the
 * root to bind. bind finds every child by ID before it calls the private constructor. If any child
 * is absent, no instance is made and a NullPointerException names that ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayFabuSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laySelect;

  @NonNull
  public final TextView secondTextinfo;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final TextView textRemerk;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ErqiLayFabuSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laySelect, @NonNull TextView secondTextinfo,
      @NonNull TextView secondtitle, @NonNull TextView secondxing, @NonNull TextView textRemerk) {
    this.rootView = rootView;
    this.laySelect = laySelect;
    this.secondTextinfo = secondTextinfo;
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
  public static ErqiLayFabuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done afterwards by hand, so bind receives the
    // layout root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order lay_select, second_textinfo, secondtitle, secondxing, textRemerk.
    // If both secondtitle and textRemerk were absent, only secondtitle would be named, because the
    // first break ends the search.
    missingId: {
      id = R.id.lay_select;
      LinearLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      id = R.id.second_textinfo;
      TextView secondTextinfo = ViewBindings.findChildViewById(rootView, id);
      if (secondTextinfo == null) {
        break missingId;
      }

      id = R.id.secondtitle;
      // R.id constants are per name and not per layout, so this same secondtitle ID is looked up
      // by other bindings too; only rootView limits where it is found.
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
      return new ErqiLayFabuSelectBinding((LinearLayout) rootView, laySelect, secondTextinfo,
          secondtitle, secondxing, textRemerk);
    }
    // The ID left in id after the break is turned into a package:type/entry name, for example
    // "<package>:id/second_textinfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
