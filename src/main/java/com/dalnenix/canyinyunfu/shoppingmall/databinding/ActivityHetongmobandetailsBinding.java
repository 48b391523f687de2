/*
 * Binds the activity_hetongmobandetails layout, whose root must be a LinearLayout, to the
 * ShapeTextView daochu and the TextView text_view. bind looks up daochu first, then text_view, and
 * builds the binding only when both are found. The first one absent is named in a
 * NullPointerException.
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

public final class ActivityHetongmobandetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView daochu;

  @NonNull
  public final TextView textView;

  private ActivityHetongmobandetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView daochu, @NonNull TextView textView) {
    this.rootView = rootView;
    this.daochu = daochu;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHetongmobandetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHetongmobandetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_hetongmobandetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHetongmobandetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.daochu;
      // The lookup result is assigned straight to ShapeTextView. If a view with this id exists but
      // is another type, a ClassCastException results instead of the missing-view error.
      ShapeTextView daochu = ViewBindings.findChildViewById(rootView, id);
      if (daochu == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityHetongmobandetailsBinding((LinearLayout) rootView, daochu, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
