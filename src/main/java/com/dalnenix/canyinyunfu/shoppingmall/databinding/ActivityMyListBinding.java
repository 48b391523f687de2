/*
 * Collects the views of the activity_my_list layout into one object with a typed field for each
 * required id. inflate builds the view tree from the layout, attaches it to a parent if asked, and
 * then passes the root to bind. bind looks up every required child and wraps the toolbar include
 * in its own binding. Only then does it call the private constructor, so each instance holds a
 * complete set of non-null views over the tree it was given.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ShapeTextView goList;

  /**
   * Holds a nested binding rather than a View, so the toolbar layout's views are reached through
   * this object.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final LinearLayoutCompat listViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView saveNew;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has passed its null
   * check.
   */
  private ActivityMyListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout empty,
      @NonNull ShapeTextView goList, @NonNull IncludeToolbarBinding include,
      @NonNull LinearLayoutCompat listViews, @NonNull RecyclerView recyclerView,
      @NonNull ShapeTextView saveNew, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.goList = goList;
    this.include = include;
    this.listViews = listViews;
    this.recyclerView = recyclerView;
    this.saveNew = saveNew;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so a given parent only supplies layout
    // params. attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if both go_list and save_new are absent, the search stops at go_list, so the
      // message names only that id.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.go_list;
      ShapeTextView goList = ViewBindings.findChildViewById(rootView, id);
      if (goList == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The later ids are looked up only after this nested bind returns.
      IncludeToolbarBinding binding_include = IncludeToolbarBinding.bind(include);

      id = R.id.listViews;
      LinearLayoutCompat listViews = ViewBindings.findChildViewById(rootView, id);
      if (listViews == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_new;
      ShapeTextView saveNew = ViewBindings.findChildViewById(rootView, id);
      if (saveNew == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyListBinding((RelativeLayout) rootView, empty, goList, binding_include,
          listViews, recyclerView, saveNew, swipeLayout);
    }
    // getResourceName turns the number into a readable name of the form package:id/entry for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
