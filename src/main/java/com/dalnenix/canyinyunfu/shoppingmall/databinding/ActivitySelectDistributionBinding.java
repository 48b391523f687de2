/*
 * Gives typed access to the nine views of the activity_select_distribution layout: several
 * containers, two RecyclerViews, and the text and image views around them. inflate builds the
 * layout and passes its root to bind, which can also be called on an existing root. bind resolves
 * every view in declaration order and throws on the first absent one, so an instance is never
 * partly filled.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivitySelectDistributionBinding implements ViewBinding {
  /**
   * The root handed out by getRoot; bind casts the given view to LinearLayout to get it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView all;

  @NonNull
  public final LinearLayoutCompat all1;

  @NonNull
  public final TextView allIv;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTwo;

  private ActivitySelectDistributionBinding(@NonNull LinearLayout rootView, @NonNull ImageView all,
      @NonNull LinearLayoutCompat all1, @NonNull TextView allIv, @NonNull AppCompatImageView arrow,
      @NonNull ShapeTextView confirm, @NonNull LinearLayoutCompat content, @NonNull TextView reset,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvTwo) {
    this.rootView = rootView;
    this.all = all;
    this.all1 = all1;
    this.allIv = allIv;
    this.arrow = arrow;
    this.confirm = confirm;
    this.content = content;
    this.reset = reset;
    this.rv = rv;
    this.rvTwo = rvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the parent set layout params while leaving
    // attachment to the explicit addView. That call throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_select_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDistributionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order all, all1, all_iv, arrow, confirm, content, reset, rv, rv_two,
    // each storing its id first. For example, if the first six are found but reset is not, the
    // block exits with id equal to R.id.reset, rv and rv_two are never searched, and the exception
    // names reset.
    missingId: {
      id = R.id.all;
      ImageView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all1;
      LinearLayoutCompat all1 = ViewBindings.findChildViewById(rootView, id);
      if (all1 == null) {
        break missingId;
      }

      id = R.id.all_iv;
      TextView allIv = ViewBindings.findChildViewById(rootView, id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      // Reached only after all nine views were found; a root of another type than LinearLayout
      // throws ClassCastException at the cast.
      return new ActivitySelectDistributionBinding((LinearLayout) rootView, all, all1, allIv, arrow,
          confirm, content, reset, rv, rvTwo);
    }
    // The message shows the resource name, not the raw integer, so a missing view can be matched
    // to the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
