/*
 * Wraps an erqi_lay_phone_text layout, a LinearLayout root, and keeps references to five of its
 * descendants: a nested LinearLayout, an ImageView and three TextViews. inflate builds the tree
 * and hands its root to bind. bind finds all five by ID before it calls the private constructor.
 * If one is absent, no instance is built and a NullPointerException names that ID.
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

public final class ErqiLayPhoneTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout laySeeQingdan;

  @NonNull
  public final TextView phoneChakan;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ErqiLayPhoneTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout laySeeQingdan, @NonNull TextView phoneChakan,
      @NonNull ImageView phoneImage, @NonNull TextView textShuoming, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.laySeeQingdan = laySeeQingdan;
    this.phoneChakan = phoneChakan;
    this.phoneImage = phoneImage;
    this.textShuoming = textShuoming;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayPhoneTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayPhoneTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false here and done afterwards by hand, so bind receives the layout
    // root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_phone_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayPhoneTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order lay_seeQingdan, phoneChakan, phoneImage, text_shuoming, titleText.
    // The first absent one ends the search, so a later absent child is not reported in the same
    // run.
    missingId: {
      id = R.id.lay_seeQingdan;
      LinearLayout laySeeQingdan = ViewBindings.findChildViewById(rootView, id);
      if (laySeeQingdan == null) {
        break missingId;
      }

      id = R.id.phoneChakan;
      TextView phoneChakan = ViewBindings.findChildViewById(rootView, id);
      if (phoneChakan == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      // A view with ID phoneImage that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.text_shuoming;
      TextView textShuoming = ViewBindings.findChildViewById(rootView, id);
      if (textShuoming == null) {
        break missingId;
      }

      id = R.id.titleText;
      // titleText is the last required lookup; passing it is what allows the constructor call
      // below.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ErqiLayPhoneTextBinding((LinearLayout) rootView, laySeeQingdan, phoneChakan,
          phoneImage, textShuoming, titleText);
    }
    // For a missing phoneImage, the message ends in "<package>:id/phoneImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
