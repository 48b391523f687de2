/*
 * Binds the erqi_fragment_newgoods layout, whose LinearLayout root holds three required children:
 * llc, recyclerPhoto and swipeLayout. inflate builds the view tree and passes the root to bind.
 * bind looks up each child in that order and fails with a NullPointerException naming the first
 * absent id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiFragmentNewgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ErqiFragmentNewgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llc, @NonNull RecyclerView recyclerPhoto,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llc = llc;
    this.recyclerPhoto = recyclerPhoto;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiFragmentNewgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiFragmentNewgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here; attaching, when asked for, is a separate addView,
    // so a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.erqi_fragment_newgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiFragmentNewgoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // If llc and swipeLayout are both absent, the error names llc, as it is checked first.
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ErqiFragmentNewgoodsBinding((LinearLayout) rootView, llc, recyclerPhoto,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
