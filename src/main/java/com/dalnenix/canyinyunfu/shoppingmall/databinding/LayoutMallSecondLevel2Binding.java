/*
 * Binds layout_mall_second_level2, a LinearLayout holding two required RecyclerViews,
 * rv_second_level and rv_second_level2. inflate builds the tree and attaches it only when asked.
 * bind finds both lists, or throws a NullPointerException that names the first missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutMallSecondLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final RecyclerView rvSecondLevel2;

  private LayoutMallSecondLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSecondLevel, @NonNull RecyclerView rvSecondLevel2) {
    this.rootView = rootView;
    this.rvSecondLevel = rvSecondLevel;
    this.rvSecondLevel2 = rvSecondLevel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSecondLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSecondLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it. The addView afterwards does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mall_second_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallSecondLevel2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_second_level;
      RecyclerView rvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel == null) {
        break missingId;
      }

      id = R.id.rv_second_level2;
      RecyclerView rvSecondLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a view of
      // another type.
      return new LayoutMallSecondLevel2Binding((LinearLayout) rootView, rvSecondLevel,
          rvSecondLevel2);
    }
    // Example: if rv_second_level is found but rv_second_level2 is not, id is
    // R.id.rv_second_level2, and that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
