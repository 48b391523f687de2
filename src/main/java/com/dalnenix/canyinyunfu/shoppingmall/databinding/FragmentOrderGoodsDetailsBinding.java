/*
 * Gives typed access to the views of the fragment_order_goods_details layout, so callers skip
 * repeated id lookups. Both inflate overloads finish in bind. bind finds each required child under
 * the root and then builds the instance through the private constructor. As a result every public
 * field is assigned once and is never null. The root view must be a RelativeLayout, because bind
 * casts it to that type.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentOrderGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView excel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TabLayout tab2;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only through bind, after all five children have been found.
   */
  private FragmentOrderGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView excel, @NonNull RecyclerView recyclerView, @NonNull TabLayout tab1,
      @NonNull TabLayout tab2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.excel = excel;
    this.recyclerView = recyclerView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater resolves no layout parameters for the root's layout_
    // attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root. The
    // false flag keeps the root detached so it can be added explicitly below. If attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderGoodsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if tab1 and tab2
    // are both absent, the error names only tab1.
    missingId: {
      id = R.id.excel;
      ShapeTextView excel = ViewBindings.findChildViewById(rootView, id);
      if (excel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentOrderGoodsDetailsBinding((RelativeLayout) rootView, excel, recyclerView,
          tab1, tab2, viewLine);
    }
    // getResourceName turns the numeric id kept in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
