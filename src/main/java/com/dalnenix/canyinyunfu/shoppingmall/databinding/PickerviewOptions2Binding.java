/*
 * Binds the pickerview_options2 layout: a LinearLayout root holding three WheelView2 wheels and a
 * nested LinearLayout, optionspicker. The inflate overloads pass the inflated tree to bind. bind
 * requires all four views, checking options1, options2, options3 and then optionspicker, and
 * throws, naming the first absent one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.widget.wheelview.WheelView2;

public final class PickerviewOptions2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelView2 is this program's own widget type. The layout must declare that class for these
   * ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WheelView2 options1;

  @NonNull
  public final WheelView2 options2;

  @NonNull
  public final WheelView2 options3;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerviewOptions2Binding(@NonNull LinearLayout rootView,
      @NonNull WheelView2 options1, @NonNull WheelView2 options2, @NonNull WheelView2 options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so bind receives the root. If
    // parent is null and the flag is true, the call fails at addView.
    View root = inflater.inflate(R.layout.pickerview_options2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewOptions2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.options1;
      WheelView2 options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView2 options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView2 options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout. optionspicker is a separate LinearLayout found by id, not
      // the root.
      return new PickerviewOptions2Binding((LinearLayout) rootView, options1, options2, options3,
          optionspicker);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
