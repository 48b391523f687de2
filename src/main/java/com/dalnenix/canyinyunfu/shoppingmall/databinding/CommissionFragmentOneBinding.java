/*
 * Binds the commission_fragment_one layout, whose LinearLayoutCompat root holds a view with id llc
 * and a RecyclerView. Either inflate overload passes the new tree to bind. bind requires both
 * children, checking llc first, and requires the root itself to be a LinearLayoutCompat. A missing
 * child produces a NullPointerException carrying its resource name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class CommissionFragmentOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerView;

  private CommissionFragmentOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llc, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llc = llc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the XML root are dropped. Use the three-argument
    // overload with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commission_fragment_one, parent, false);
    // Attaches only after inflating detached, and the parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionFragmentOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      // Checked only after llc is found, so if both are missing the exception names llc.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayoutCompat, even though both
      // lookups succeeded.
      return new CommissionFragmentOneBinding((LinearLayoutCompat) rootView, llc, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
