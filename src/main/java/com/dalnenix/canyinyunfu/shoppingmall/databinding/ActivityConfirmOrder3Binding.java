/*
 * Binds R.layout.activity_confirm_order3, a LinearLayout root holding a confirm button, six
 * ShapeTextViews stv1 to stv6 and a price TextView. The inflate overloads build the tree and hand
 * it to bind. bind checks the eight child ids in field order and either returns a fully populated
 * binding or throws, naming the first id it could not find.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityConfirmOrder3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  @NonNull
  public final ShapeTextView stv3;

  @NonNull
  public final ShapeTextView stv4;

  @NonNull
  public final ShapeTextView stv5;

  @NonNull
  public final ShapeTextView stv6;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, and only after every view has been found, so no argument is null.
   */
  private ActivityConfirmOrder3Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView confirmButton, @NonNull ShapeTextView stv1, @NonNull ShapeTextView stv2,
      @NonNull ShapeTextView stv3, @NonNull ShapeTextView stv4, @NonNull ShapeTextView stv5,
      @NonNull ShapeTextView stv6, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.stv3 = stv3;
    this.stv4 = stv4;
    this.stv5 = stv5;
    this.stv6 = stv6;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params but the root joins it only when attachToParent is true, and then
   * parent must not be null.
   */
  @NonNull
  public static ActivityConfirmOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrder3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run confirm_button, stv1 to stv6, then tv_price. If stv4 and tv_price are both
    // absent, id is left at stv4 when the block exits, and that name is reported.
    missingId: {
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.stv1;
      ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      ShapeTextView stv2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2 == null) {
        break missingId;
      }

      id = R.id.stv3;
      ShapeTextView stv3 = ViewBindings.findChildViewById(rootView, id);
      if (stv3 == null) {
        break missingId;
      }

      id = R.id.stv4;
      ShapeTextView stv4 = ViewBindings.findChildViewById(rootView, id);
      if (stv4 == null) {
        break missingId;
      }

      id = R.id.stv5;
      ShapeTextView stv5 = ViewBindings.findChildViewById(rootView, id);
      if (stv5 == null) {
        break missingId;
      }

      id = R.id.stv6;
      ShapeTextView stv6 = ViewBindings.findChildViewById(rootView, id);
      if (stv6 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a non-LinearLayout root whose children
      // are all present fails here with ClassCastException.
      return new ActivityConfirmOrder3Binding((LinearLayout) rootView, confirmButton, stv1, stv2,
          stv3, stv4, stv5, stv6, tvPrice);
    }
    // Reached only through a break, with id holding the failed lookup's id, which is converted to
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
