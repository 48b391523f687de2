/*
 * Binds the activity_billing_info layout, rooted at a LinearLayoutCompat, to two ShapeTextViews, a
 * LinearLayoutCompat and a RecyclerView. The inflate overloads build the tree unattached, add it
 * to a parent on request, and delegate to bind. bind resolves the four ids in order and throws a
 * NullPointerException naming the first missing one, so a returned instance has no null fields.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * 開票資料列表
 */
public final class ActivityBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * add and goList share the ShapeTextView type; only the ids add and go_list decide which view
   * each field holds.
   */
  @NonNull
  public final ShapeTextView add;

  @NonNull
  public final ShapeTextView goList;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBillingInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView add, @NonNull ShapeTextView goList,
      @NonNull LinearLayoutCompat llc, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.add = add;
    this.goList = goList;
    this.llc = llc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is neither attached nor given a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_billing_info, parent, false);
    // A true flag with a null parent throws on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run add, go_list, llc, recycler_view, so the error reports the earliest of these
      // that is absent.
      id = R.id.add;
      ShapeTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed.
      return new ActivityBillingInfoBinding((LinearLayoutCompat) rootView, add, goList, llc,
          recyclerView);
    }
    // For example, with add present and go_list absent, id holds R.id.go_list here, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
