/*
 * Wraps the include_status layout, whose root is a StatusLayout. rootView and layoutStatus are the
 * same object, so the binding needs no child lookups.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;

public final class IncludeStatusBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final StatusLayout layoutStatus;

  private IncludeStatusBinding(@NonNull StatusLayout rootView,
      @NonNull StatusLayout layoutStatus) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the StatusLayout itself, not the parent, reaches bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatusBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, the only checks here are this null test and the cast
    // below. The cast throws a ClassCastException for any root that is not a StatusLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StatusLayout layoutStatus = (StatusLayout) rootView;

    return new IncludeStatusBinding((StatusLayout) rootView, layoutStatus);
  }
}
