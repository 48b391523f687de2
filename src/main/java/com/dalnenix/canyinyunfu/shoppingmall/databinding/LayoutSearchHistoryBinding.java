/*
 * Binds layout_search_history, whose RelativeLayout root holds the ImageView iv_clear_history, the
 * RecyclerView rv_history, the FrameLayout top_container and the TextView tv_search. inflate
 * creates the tree, adds it to parent only when attachToParent is true, and hands the root to
 * bind. bind resolves the four views in that order and throws if any is absent, so every public
 * field of a returned binding is non-null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearHistory, @NonNull RecyclerView rvHistory,
      @NonNull FrameLayout topContainer, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivClearHistory = ivClearHistory;
    this.rvHistory = rvHistory;
    this.topContainer = topContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups, so on a null result it points at that
    // view. Example: if iv_clear_history and rv_history are found but top_container is not, the
    // message names top_container, and tv_search is never searched.
    missingId: {
      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutSearchHistoryBinding((RelativeLayout) rootView, ivClearHistory, rvHistory,
          topContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
