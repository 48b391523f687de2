/*
 * Wraps an erqi_lay_fabu_radio layout, a LinearLayout root holding one RadioGroup, and exposes
 * that group. Both inflate overloads end in bind. bind is the only caller of the private
 * constructor, so firstradio is never null on a returned instance.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayFabuRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup firstradio;

  private ErqiLayFabuRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup firstradio) {
    this.rootView = rootView;
    this.firstradio = firstradio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call and is done by hand below, so root is the
    // inflated layout and not the parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuRadioBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    // Breaking out skips the return and leaves id as R.id.firstradio for the message below.
    missingId: {
      id = R.id.firstradio;
      RadioGroup firstradio = ViewBindings.findChildViewById(rootView, id);
      if (firstradio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ErqiLayFabuRadioBinding((LinearLayout) rootView, firstradio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
