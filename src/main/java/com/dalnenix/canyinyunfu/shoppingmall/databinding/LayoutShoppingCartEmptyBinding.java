/*
 * Binds the layout_shopping_cart_empty layout, whose root is a NestedScrollView, to typed fields
 * for that root and two required children. The inflate overloads build the tree and pass it to
 * bind, which checks the children in order and throws, naming the first one that is absent.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutShoppingCartEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final NestedScrollView emptyContainer;

  @NonNull
  public final TextView fenjiexian;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutShoppingCartEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView emptyContainer, @NonNull TextView fenjiexian,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.fenjiexian = fenjiexian;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so bind always receives the root and not the
    // parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_shopping_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingCartEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup and no null check. A root of another type fails here with
      // ClassCastException before any child is checked.
      NestedScrollView emptyContainer = (NestedScrollView) rootView;

      id = R.id.fenjiexian;
      TextView fenjiexian = ViewBindings.findChildViewById(rootView, id);
      if (fenjiexian == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutShoppingCartEmptyBinding((NestedScrollView) rootView, emptyContainer,
          fenjiexian, recyclerView);
    }
    // id holds whichever of fenjiexian or recycler_view was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
