/*
 * Holds typed references to the views of the layout_search_result layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves each of nine required child ids in turn and builds the instance
 * only when all are found; otherwise it throws, naming the first id that was missing. Fields are
 * final, and getRoot returns the RelativeLayout the lookups were made from.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutSearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final RelativeLayout filteringContainer;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvCondition;

  @NonNull
  public final TextView tvFiltering;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under rootView and is non-null.
   */
  private LayoutSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull View dividerTop,
      @NonNull RelativeLayout filteringContainer, @NonNull LinearLayout llAttr,
      @NonNull RecyclerView recyclerView, @NonNull TextView reset, @NonNull RecyclerView rvAttr,
      @NonNull RecyclerView rvCondition, @NonNull TextView tvFiltering) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dividerTop = dividerTop;
    this.filteringContainer = filteringContainer;
    this.llAttr = llAttr;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.rvAttr = rvAttr;
    this.rvCondition = rvCondition;
    this.tvFiltering = tvFiltering;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): without a parent, the root gets no layout params
    // from one and stays detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so bind receives this layout's root
    // and not the parent. The parent is still passed so the root's layout params are generated
    // from it. If the flag is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.layout_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup searches below rootView, and the order here decides which id is reported: if
    // both reset and tv_filtering are absent, the message names reset.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.filtering_container;
      RelativeLayout filteringContainer = ViewBindings.findChildViewById(rootView, id);
      if (filteringContainer == null) {
        break missingId;
      }

      id = R.id.ll_attr;
      LinearLayout llAttr = ViewBindings.findChildViewById(rootView, id);
      if (llAttr == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_condition;
      RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      id = R.id.tv_filtering;
      TextView tvFiltering = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltering == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new LayoutSearchResultBinding((RelativeLayout) rootView, confirmButton, dividerTop,
          filteringContainer, llAttr, recyclerView, reset, rvAttr, rvCondition, tvFiltering);
    }
    // Reached only by break, with id still holding the failed lookup's id; getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
