/*
 * Gives typed access to the views of the activity_select_user_dialog layout. Both inflate methods
 * create the view tree and pass it to bind. bind looks up each required child, passes them to the
 * private constructor, and throws if one is missing. getRoot returns the outer LinearLayout, and
 * the rl field holds that same object.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * A view binding class for the activity_select_user_dialog.xml layout file.
 */
public final class ActivitySelectUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView. bind gets it by casting the root, not by an ID lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout rl;

  private ActivitySelectUserDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView quXiao,
      @NonNull TextView queDing, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.quXiao = quXiao;
    this.queDing = queDing;
    this.recyclerView = recyclerView;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned root is the layout's own root, which
    // is what bind expects. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_select_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rl = (LinearLayout) rootView;

      // The cast throws ClassCastException if the root is not a LinearLayout. The ID lookups above
      // do not check the root's type.
      return new ActivitySelectUserDialogBinding((LinearLayout) rootView, quXiao, queDing,
          recyclerView, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
