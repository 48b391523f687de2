/*
 * Binds the layout_status layout, a FrameLayout holding three ViewStubs, to typed fields so
 * callers can inflate the empty, error or loading stub when needed. bind requires all three stubs
 * to still be present under the root and throws, naming the first absent one. The inflate
 * overloads pass a freshly inflated tree to it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Once a stub is inflated, it is removed from its parent and replaced. This field then points at
   * a detached ViewStub, and calling inflate on it again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsEmpty;

  @NonNull
  public final ViewStub vsError;

  @NonNull
  public final ViewStub vsLoading;

  private LayoutStatusBinding(@NonNull FrameLayout rootView, @NonNull ViewStub vsEmpty,
      @NonNull ViewStub vsError, @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.vsEmpty = vsEmpty;
    this.vsError = vsError;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so bind gets the FrameLayout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checked in the order vs_empty, vs_error, vs_loading, which decides the id a failure reports.
    missingId: {
      id = R.id.vs_empty;
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      id = R.id.vs_error;
      ViewStub vsError = ViewBindings.findChildViewById(rootView, id);
      if (vsError == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      return new LayoutStatusBinding((FrameLayout) rootView, vsEmpty, vsError, vsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
