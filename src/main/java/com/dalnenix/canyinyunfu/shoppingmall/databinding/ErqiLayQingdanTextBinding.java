/*
 * Wraps an erqi_lay_qingdan_text layout, a LinearLayout root, and keeps references to an
 * ImageView, a nested LinearLayout and three TextViews. Both inflate overloads pass the new root
 * to bind. bind finds each child by ID before the private constructor runs, so every returned
 * instance has five non-null views. A missing child ends the search and throws a
 * NullPointerException that names its ID.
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

public final class ErqiLayQingdanTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayout laySeeQingdan;

  @NonNull
  public final TextView phoneChakan;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private ErqiLayQingdanTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiantou,
      @NonNull LinearLayout laySeeQingdan, @NonNull TextView phoneChakan,
      @NonNull TextView textShuoming, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.laySeeQingdan = laySeeQingdan;
    this.phoneChakan = phoneChakan;
    this.textShuoming = textShuoming;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayQingdanTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayQingdanTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attaching is false in this call and done
    // by hand below. This lets bind wrap the layout root and not the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_qingdan_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayQingdanTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The search order is jiantou, lay_seeQingdan, phoneChakan, text_shuoming, titleText. With
    // jiantou and titleText both absent, only jiantou is named.
    missingId: {
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.lay_seeQingdan;
      // lay_seeQingdan, phoneChakan, text_shuoming and titleText use the same R.id constants that
      // other bindings look up; only rootView limits which view is found.
      LinearLayout laySeeQingdan = ViewBindings.findChildViewById(rootView, id);
      if (laySeeQingdan == null) {
        break missingId;
      }

      id = R.id.phoneChakan;
      TextView phoneChakan = ViewBindings.findChildViewById(rootView, id);
      if (phoneChakan == null) {
        break missingId;
      }

      id = R.id.text_shuoming;
      TextView textShuoming = ViewBindings.findChildViewById(rootView, id);
      if (textShuoming == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ErqiLayQingdanTextBinding((LinearLayout) rootView, jiantou, laySeeQingdan,
          phoneChakan, textShuoming, titleText);
    }
    // The ID held in id after the break is named in package:type/entry form, for example
    // "<package>:id/jiantou".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
