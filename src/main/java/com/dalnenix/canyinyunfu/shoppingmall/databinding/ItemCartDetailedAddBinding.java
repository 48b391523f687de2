/*
 * Binds the item_cart_detailed_add layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to two TextViews and an ImageView. inflate builds the layout and calls bind. bind
 * checks the three ids in order and either constructs the binding or throws, naming the first id
 * that is missing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemCartDetailedAddBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that class and bind requires the layout's root to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView tui;

  private ItemCartDetailedAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView tui) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tui = tui;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDetailedAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDetailedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below; the inflater receives parent only for layout params,
    // and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_cart_detailed_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDetailedAddBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // For example, if text_view1 is present but text_view2 is not, id is R.id.text_view2 at the
    // break and tui is never looked up.
    missingId: {
      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tui;
      ImageView tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemCartDetailedAddBinding((RelativeLayout) rootView, textView1, textView2, tui);
    }
    // Resolves the recorded id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
