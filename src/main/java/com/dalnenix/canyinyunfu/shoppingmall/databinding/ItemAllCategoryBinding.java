/*
 * Inflates or wraps the item_all_category layout and keeps its LinearLayout root, an indicator
 * view and a text view. inflate builds the tree and delegates to bind. bind resolves both children
 * by ID, throws a NullPointerException naming the first missing one, and only then casts the root
 * and builds the instance.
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

public final class ItemAllCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView textView;

  private ItemAllCategoryBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching, so the root starts without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCategoryBinding bind(@NonNull View rootView) {

    // indicator is typed as a plain View, so any widget carrying this ID satisfies the lookup.
    // indicator is checked first, so when both IDs are missing the message names indicator.
    View indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.indicator)));
    }

    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text_view)));
    }

    // Casting after both lookups means a root that is not a LinearLayout fails with
    // ClassCastException rather than a missing-view message.
    return new ItemAllCategoryBinding((LinearLayout) rootView, indicator, textView);
  }
}
