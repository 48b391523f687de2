/*
 * Binds the activity_bank_lists layout, rooted at a LinearLayoutCompat, to a ShapeTextView, three
 * LinearLayoutCompat containers and a RecyclerView. The inflate overloads build the tree
 * unattached, optionally add it to a parent, and pass the root to bind. bind resolves the five ids
 * in a fixed order and throws a NullPointerException naming the first one missing. Only bind
 * constructs the class, so all fields of a returned instance are non-null.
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
 * 銀行卡列表
 */
public final class ActivityBankListsBinding implements ViewBinding {
  /**
   * getRoot returns this field with its LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeTextView goList;

  /**
   * llc, llc1 and llc2 have the same type, so only their ids keep them apart; an id swapped in the
   * layout would swap the fields silently.
   */
  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  /**
   * A RecyclerView shows nothing until a layout manager and adapter are set on it elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBankListsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeTextView goList, @NonNull LinearLayoutCompat llc,
      @NonNull LinearLayoutCompat llc1, @NonNull LinearLayoutCompat llc2,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.goList = goList;
    this.llc = llc;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the inflater derive the root's layout
    // parameters from the parent.
    View root = inflater.inflate(R.layout.activity_bank_lists, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first of five ordered lookups; a null result here means no later id is checked.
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

      id = R.id.llc1;
      LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityBankListsBinding((LinearLayoutCompat) rootView, goList, llc, llc1, llc2,
          recyclerView);
    }
    // For example, if only llc2 is absent, the lookups for go_list, llc and llc1 pass, and the
    // message names llc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
