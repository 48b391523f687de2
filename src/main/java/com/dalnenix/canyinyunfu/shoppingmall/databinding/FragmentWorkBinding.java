/*
 * Wraps the fragment_work layout, which has a RelativeLayout root, and exposes fourteen child
 * views: TextViews, two ShapeTextViews, a RecyclerView, a StatusLayout, a ShoppingCartEmptyLayout,
 * two ImageViews and linear containers. Inflation and binding follow one path: inflate creates the
 * view tree, bind resolves each child once, and the private constructor stores them in final
 * fields. Every field is required, so a layout that lacks any of these ids fails in bind rather
 * than giving a partly filled binding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.cart.ShoppingCartEmptyLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentWorkBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind obtains it by casting the view it was
   * given, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addQd;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ShoppingCartEmptyLayout empty;

  @NonNull
  public final ImageView imageToTop;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final TextView lei;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayoutCompat totalContainer;

  @NonNull
  public final TextView tvPrice;

  private FragmentWorkBinding(@NonNull RelativeLayout rootView, @NonNull TextView addQd,
      @NonNull ShapeTextView delete, @NonNull ShoppingCartEmptyLayout empty,
      @NonNull ImageView imageToTop, @NonNull ImageView ivSelect,
      @NonNull StatusLayout layoutStatus, @NonNull TextView lei, @NonNull LinearLayout llSelect,
      @NonNull LinearLayoutCompat llc, @NonNull ShapeTextView pay,
      @NonNull RecyclerView recyclerView, @NonNull TextView total,
      @NonNull LinearLayoutCompat totalContainer, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.addQd = addQd;
    this.delete = delete;
    this.empty = empty;
    this.imageToTop = imageToTop;
    this.ivSelect = ivSelect;
    this.layoutStatus = layoutStatus;
    this.lei = lei;
    this.llSelect = llSelect;
    this.llc = llc;
    this.pay = pay;
    this.recyclerView = recyclerView;
    this.total = total;
    this.totalContainer = totalContainer;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // so whoever adds the view later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, because attaching would make inflate return the
    // parent. A given parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, which leaves id set to that view's id
    // for the message below. For example, if add_qd through llc resolve but pay is absent, the
    // remaining four lookups never run and the error names id/pay.
    missingId: {
      id = R.id.add_qd;
      TextView addQd = ViewBindings.findChildViewById(rootView, id);
      if (addQd == null) {
        break missingId;
      }

      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.empty;
      ShoppingCartEmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageToTop;
      ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageToTop == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.lei;
      TextView lei = ViewBindings.findChildViewById(rootView, id);
      if (lei == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.pay;
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayoutCompat totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as the four TextViews, the two ShapeTextViews, the two ImageViews and the two
      // LinearLayoutCompats, so a swapped pair would still compile.
      return new FragmentWorkBinding((RelativeLayout) rootView, addQd, delete, empty, imageToTop,
          ivSelect, layoutStatus, lei, llSelect, llc, pay, recyclerView, total, totalContainer,
          tvPrice);
    }
    // This is reached only through a break above. getResourceName turns the numeric id into a
    // readable package:type/entry name, so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
