/*
 * Binds the erqi_item_fujian2 layout, a LinearLayout root with one required TextView, fujiantext,
 * which bind checks before building the object and reports by id name if it is absent.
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

public final class ErqiItemFujian2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fujiantext;

  /**
   * Private; bind is the only caller and has already rejected a null fujiantext.
   */
  private ErqiItemFujian2Binding(@NonNull LinearLayout rootView, @NonNull TextView fujiantext) {
    this.rootView = rootView;
    this.fujiantext = fujiantext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemFujian2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemFujian2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned; a true attachToParent then adds it with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_fujian2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemFujian2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.fujiantext;
      TextView fujiantext = ViewBindings.findChildViewById(rootView, id);
      if (fujiantext == null) {
        break missingId;
      }

      // With a single lookup, any failure here can only name fujiantext; a root that is not a
      // LinearLayout fails on this cast instead.
      return new ErqiItemFujian2Binding((LinearLayout) rootView, fujiantext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
