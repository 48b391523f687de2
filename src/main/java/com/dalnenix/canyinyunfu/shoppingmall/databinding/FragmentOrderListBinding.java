/*
 * Gives typed access to the eight required views of the fragment_order_list layout, with a
 * RelativeLayout as the root. Both inflate overloads produce the root view and hand it to bind.
 * bind resolves each child by id in declaration order and throws on the first one missing. Only
 * after every lookup succeeds does bind call the private constructor. Every public field is
 * therefore final and non-null for the life of the binding. Two RecyclerViews, recyclerShifu and
 * recyclerView, are kept as separate fields, so callers must pick the right one by field name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cosePopshifu;

  @NonNull
  public final ShapeTextView goList;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat meiyoushuju;

  @NonNull
  public final LinearLayout popPaidan;

  @NonNull
  public final RecyclerView recyclerShifu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private FragmentOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cosePopshifu,
      @NonNull ShapeTextView goList, @NonNull LinearLayoutCompat llc,
      @NonNull LinearLayoutCompat meiyoushuju, @NonNull LinearLayout popPaidan,
      @NonNull RecyclerView recyclerShifu, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.cosePopshifu = cosePopshifu;
    this.goList = goList;
    this.llc = llc;
    this.meiyoushuju = meiyoushuju;
    this.popPaidan = popPaidan;
    this.recyclerShifu = recyclerShifu;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free for the caller to
    // place anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always sees the layout's own root rather than the
    // parent. Attaching, when asked for, happens next through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup leaves id pointing at that view. The code after the block therefore
    // reports exactly the first missing view in this order: cose_popshifu, go_list, llc,
    // meiyoushuju, pop_paidan, recycler_shifu, recycler_view, swipeLayout.
    missingId: {
      id = R.id.cose_popshifu;
      ImageView cosePopshifu = ViewBindings.findChildViewById(rootView, id);
      if (cosePopshifu == null) {
        break missingId;
      }

      id = R.id.go_list;
      ShapeTextView goList = ViewBindings.findChildViewById(rootView, id);
      if (goList == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.meiyoushuju;
      LinearLayoutCompat meiyoushuju = ViewBindings.findChildViewById(rootView, id);
      if (meiyoushuju == null) {
        break missingId;
      }

      id = R.id.pop_paidan;
      LinearLayout popPaidan = ViewBindings.findChildViewById(rootView, id);
      if (popPaidan == null) {
        break missingId;
      }

      id = R.id.recycler_shifu;
      RecyclerView recyclerShifu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShifu == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException, even if every child was found.
      return new FragmentOrderListBinding((RelativeLayout) rootView, cosePopshifu, goList, llc,
          meiyoushuju, popPaidan, recyclerShifu, recyclerView, swipeLayout);
    }
    // The numeric id is turned into its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
