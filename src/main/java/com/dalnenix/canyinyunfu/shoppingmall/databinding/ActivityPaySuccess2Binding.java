/*
 * Inflates or wraps the activity_pay_success2 layout and holds typed references to its
 * LinearLayout root and six children: two ShapeTextViews and four TextViews. The inflate overloads
 * both call bind, which checks the children in a fixed order and either returns a complete binding
 * or throws naming the first id it could not find.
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

public final class ActivityPaySuccess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the view with id go_home must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeTextView goHome;

  @NonNull
  public final ShapeTextView lookOrder;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView tvPrice;

  private ActivityPaySuccess2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView goHome, @NonNull ShapeTextView lookOrder, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.lookOrder = lookOrder;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params. The caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment happens in the next branch, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccess2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Storing id before each lookup lets a break report exactly which view was missing. For
      // example, if number2 and tv_price are both absent, number2 is named because it is checked
      // earlier.
      id = R.id.go_home;
      // Besides existing, the view must match ShapeTextView. Otherwise this assignment throws
      // ClassCastException instead of the missing-view error.
      ShapeTextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.look_order;
      ShapeTextView lookOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookOrder == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only when all six children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPaySuccess2Binding((LinearLayout) rootView, goHome, lookOrder, number1,
          number2, number3, tvPrice);
    }
    // Looks up the resource name of the missing id so the exception message names it readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
