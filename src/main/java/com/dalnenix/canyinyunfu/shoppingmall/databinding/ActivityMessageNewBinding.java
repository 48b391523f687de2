/*
 * Binds the new-message screen, a LinearLayout root whose children include a swipe-refresh list,
 * an empty-state layout, a title bar and an included top bar that gets its own
 * LayoutMallTopBinding. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up nine ids in a fixed order and stops at the first one that is absent, so a returned
 * instance has a found view behind each of its direct view fields. The binding keeps references
 * into the inflated tree, and getRoot returns that tree's root for use as a content view or child.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allread;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layNomessage;

  /**
   * This field is a nested binding rather than a plain View, so the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allread,
      @NonNull ImageView ivLeft, @NonNull LinearLayout layNomessage,
      @NonNull LayoutMallTopBinding llTop, @NonNull RecyclerView recyclerView,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull RelativeLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allread = allread;
    this.ivLeft = ivLeft;
    this.layNomessage = layNomessage;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.swipeLayout = swipeLayout;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build matching layout params. It
    // is added to the parent below only on request, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error path, and id keeps
    // the resource that was missing.
    missingId: {
      id = R.id.allread;
      LinearLayout allread = ViewBindings.findChildViewById(rootView, id);
      if (allread == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layNomessage;
      LinearLayout layNomessage = ViewBindings.findChildViewById(rootView, id);
      if (layNomessage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Found as a plain View and then passed to LayoutMallTopBinding.bind, so the included layout
      // is exposed through its own binding type.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining five ids are checked, so this ordering
      // decides which lookup runs first when several parts of the layout are wrong.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. It runs only after all nine lookups
      // have succeeded, so a wrong root type surfaces here as ClassCastException.
      return new ActivityMessageNewBinding((LinearLayout) rootView, allread, ivLeft, layNomessage,
          binding_llTop, recyclerView, statusBar, swipeLayout, titleContainer, tvTitle);
    }
    // For example, if swipeLayout is missing, the first six lookups have already passed, id equals
    // R.id.swipeLayout, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
