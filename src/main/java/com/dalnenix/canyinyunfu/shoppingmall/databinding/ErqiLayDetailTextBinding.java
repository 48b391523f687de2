/*
 * Wraps the erqi_lay_detail_text layout, a LinearLayout root with three TextViews, in final typed
 * fields. inflate creates the view tree and passes the root to bind. bind looks up phoneChakan,
 * text_shuoming and titleText in that order and throws at the first that is absent. When all three
 * are present, bind builds the binding through the private constructor.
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

public final class ErqiLayDetailTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneChakan;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView titleText;

  private ErqiLayDetailTextBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneChakan,
      @NonNull TextView textShuoming, @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static ErqiLayDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not converted to LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.erqi_lay_detail_text, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or a NullPointerException occurs
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // phoneChakan is checked first; if it and titleText are both missing, only phoneChakan is
      // named in the error.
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

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ErqiLayDetailTextBinding((LinearLayout) rootView, phoneChakan, textShuoming,
          titleText);
    }
    // id still holds the lookup that failed, so the message names that single view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
