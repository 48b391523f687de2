/*
 * Binds layout_mall_quick_order, a LinearLayout root that holds rv_quick_order as a RecyclerView
 * and select_template as a ShapeLinearLayout. inflate builds the tree and optionally attaches it
 * before calling bind. bind throws if either view is missing, so the constructor only ever
 * receives non-null views.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class LayoutMallQuickOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuickOrder;

  /**
   * The view with ID select_template must be a ShapeLinearLayout or a subclass. Otherwise,
   * assigning the result of findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout selectTemplate;

  private LayoutMallQuickOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuickOrder, @NonNull ShapeLinearLayout selectTemplate) {
    this.rootView = rootView;
    this.rvQuickOrder = rvQuickOrder;
    this.selectTemplate = selectTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallQuickOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallQuickOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the message after the block names the view that was missing.
    // rv_quick_order is checked first, so if both views are missing only rv_quick_order is
    // reported.
    missingId: {
      id = R.id.rv_quick_order;
      RecyclerView rvQuickOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickOrder == null) {
        break missingId;
      }

      id = R.id.select_template;
      ShapeLinearLayout selectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplate == null) {
        break missingId;
      }

      return new LayoutMallQuickOrderBinding((LinearLayout) rootView, rvQuickOrder, selectTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
