/*
 * Wraps an erqi_lay_fabu_shuoming layout, a LinearLayout root, and keeps references to one
 * EditText and three TextViews inside it. Either inflate overload inflates the tree and passes the
 * root to bind. bind looks up each child before the private constructor runs, so a returned
 * instance never holds a null view.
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

public final class ErqiLayFabuShuomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final TextView textRemerk;

  /**
   * Private; bind is the only caller, and it has already checked all four views.
   */
  private ErqiLayFabuShuomingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText secondEdit, @NonNull TextView secondtitle, @NonNull TextView secondxing,
      @NonNull TextView textRemerk) {
    this.rootView = rootView;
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
  public static ErqiLayFabuShuomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuShuomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, because attaching is fixed to false here
    // and done by hand when asked. That way bind wraps the layout root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_shuoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuShuomingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break carries the current id past the return to the throw below; reaching the return
    // means all four lookups succeeded.
    missingId: {
      id = R.id.second_edit;
      // A view with ID second_edit that is not an EditText throws ClassCastException here instead
      // of the missing-view error.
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

      // The cast requires the root to be a LinearLayout.
      return new ErqiLayFabuShuomingBinding((LinearLayout) rootView, secondEdit, secondtitle,
          secondxing, textRemerk);
    }
    // For a missing second_edit, the message ends in "<package>:id/second_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
