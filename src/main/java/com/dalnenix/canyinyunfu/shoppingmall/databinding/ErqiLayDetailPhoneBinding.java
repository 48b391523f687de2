/*
 * Binds the erqi_lay_detail_phone layout, a LinearLayout root with a nested LinearLayout, an
 * ImageView and two TextViews, to final typed fields. inflate creates the tree, attaches it to
 * parent if asked, and passes the root to bind. bind resolves the four children in order,
 * layPhone, phoneImage, text_shuoming and titleText, and stops at the first one that is missing.
 * Only when all four are found does the private constructor build the binding.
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

public final class ErqiLayDetailPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView titleText;

  private ErqiLayDetailPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPhone, @NonNull ImageView phoneImage,
      @NonNull TextView textShuoming, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layPhone = layPhone;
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
  public static ErqiLayDetailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root; parent, when given,
    // only provides layout parameters here.
    View root = inflater.inflate(R.layout.erqi_lay_detail_phone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If, say, phoneImage and titleText
      // are both missing, the exception names phoneImage, and titleText is never looked up.
      id = R.id.layPhone;
      LinearLayout layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }

      id = R.id.phoneImage;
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
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException.
      return new ErqiLayDetailPhoneBinding((LinearLayout) rootView, layPhone, phoneImage,
          textShuoming, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
