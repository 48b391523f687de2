/*
 * Gives typed access to the fragment_my_list_list2 layout: inflate builds the tree, and bind looks
 * up the Button, FreeView, RecyclerView and SwipeRefreshLayout by id and passes them to the
 * private constructor, so every instance holds all four. Callers read the public fields and show
 * the view from getRoot.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.FreeView;

public final class FragmentMyListList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button imageTianJia;

  /**
   * The declared type FreeView must match the class used for this id in the layout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FreeView imageTianJia2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMyListList2Binding(@NonNull FrameLayout rootView, @NonNull Button imageTianJia,
      @NonNull FreeView imageTianJia2, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.imageTianJia = imageTianJia;
    this.imageTianJia2 = imageTianJia2;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListList2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root are not applied, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_list_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListList2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order: if both recycler_view and swipeLayout are absent, id still holds
    // recycler_view when the break jumps to the throw, so only that one is named.
    missingId: {
      id = R.id.image_tian_jia;
      Button imageTianJia = ViewBindings.findChildViewById(rootView, id);
      if (imageTianJia == null) {
        break missingId;
      }

      id = R.id.image_tian_jia2;
      FreeView imageTianJia2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTianJia2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id keeps its camelCase resource name, while the other fields are snake_case ids
      // turned into camelCase.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentMyListList2Binding((FrameLayout) rootView, imageTianJia, imageTianJia2,
          recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
