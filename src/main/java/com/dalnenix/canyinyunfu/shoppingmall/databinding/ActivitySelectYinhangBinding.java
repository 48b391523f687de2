/*
 * Gives typed access to the views of the activity_select_yinhang layout: an EditText with a delete
 * icon, a search TextView, two container layouts and a RecyclerView. inflate builds the tree and
 * delegates to bind. bind resolves the six child IDs in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing view. All fields are final and
 * set once, so each binding stays tied to one view tree.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * A view binding class for the activity_select_yinhang.xml layout file.
 */
public final class ActivitySelectYinhangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivInputDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSearch;

  private ActivitySelectYinhangBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivInputDelete, @NonNull LinearLayout llTop,
      @NonNull LinearLayoutCompat llc, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivInputDelete = ivInputDelete;
    this.llTop = llTop;
    this.llc = llc;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectYinhangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent and the layout_* attributes on the root
    // element are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectYinhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. Attaching is done by hand below, which only works
    // when parent is non-null.
    View root = inflater.inflate(R.layout.activity_select_yinhang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectYinhangBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The IDs are checked in this order and the first null stops the search. If both et_input
      // and tv_search are absent, only et_input is reported and tv_search is never looked up.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_input_delete;
      ImageView ivInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ActivitySelectYinhangBinding((LinearLayout) rootView, etInput, ivInputDelete,
          llTop, llc, recyclerView, tvSearch);
    }
    // getResourceName returns a "package:id/name" string; for example, the message ends in
    // ":id/ll_top" when ll_top is missing. It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
