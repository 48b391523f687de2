/*
 * Wraps the layout_all_category resource and keeps final references to its four required child
 * views, so callers avoid repeated lookups. Both inflate overloads end in bind, which resolves
 * each child by ID and either builds the binding or throws naming the first view it could not
 * find. getRoot returns the same LinearLayout that bind received.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every public field
 * is non-null once built.
 */
public final class LayoutAllCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTitles;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView rvCategory;

  private LayoutAllCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView allTitles,
      @NonNull LinearLayout container, @NonNull ImageView image,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.allTitles = allTitles;
    this.container = container;
    this.image = image;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because false is passed; attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call; id always
    // holds the last ID tried. For example, if allTitles is found but container is not, id stays
    // R.id.container and the lookups for image and rv_category never run.
    missingId: {
      id = R.id.allTitles;
      TextView allTitles = ViewBindings.findChildViewById(rootView, id);
      if (allTitles == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAllCategoryBinding((LinearLayout) rootView, allTitles, container, image,
          rvCategory);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
