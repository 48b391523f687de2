/*
 * Binds R.layout.activity_confirm_order4, whose LinearLayout root holds two ShapeTextViews,
 * go_home and look_order, and a price TextView. Both inflate paths end in bind, which returns a
 * complete binding or throws, naming the first id it could not find.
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

public final class ActivityConfirmOrder4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView goHome;

  @NonNull
  public final ShapeTextView lookOrder;

  @NonNull
  public final TextView tvPrice;

  private ActivityConfirmOrder4Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView goHome, @NonNull ShapeTextView lookOrder, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.lookOrder = lookOrder;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrder4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added after inflation, and bind
   * still receives the layout's own root.
   */
  @NonNull
  public static ActivityConfirmOrder4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_confirm_order4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrder4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is go_home, look_order, tv_price. If go_home is present but look_order is absent,
    // id is left at look_order and the message names it.
    missingId: {
      id = R.id.go_home;
      ShapeTextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.look_order;
      ShapeTextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // All three children exist at this point, and the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityConfirmOrder4Binding((LinearLayout) rootView, goHome, lookOrder, tvPrice);
    }
    // getResourceName gives the readable package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
