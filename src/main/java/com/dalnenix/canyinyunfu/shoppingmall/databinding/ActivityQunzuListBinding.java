/*
 * Binds the activity_qunzu_list layout to typed, non-null fields for its ten child views, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * child by id, casts the root to LinearLayout and calls the private constructor. All fields are
 * final and set once, so a binding stays tied to the one tree it was built from.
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

public final class ActivityQunzuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addQunzu;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * Arguments are positional and several share a type, such as the three ImageView parameters.
   * Passing two of them in swapped order still compiles, so this order must match the call at the
   * end of bind.
   */
  private ActivityQunzuListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addQunzu,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull TextView middletitle,
      @NonNull ImageView nokehu, @NonNull LinearLayout nomessage,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.addQunzu = addQunzu;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed LinearLayout return type lets callers use layout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityQunzuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQunzuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters that
    // fit parent, but leaves attaching to the next step. That step calls addView on parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qunzu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQunzuListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed check breaks out of this block with id still holding the id that failed, so
    // control skips the return and reaches the throw below. When every lookup succeeds, the method
    // returns from inside the block.
    missingId: {
      id = R.id.addQunzu;
      LinearLayout addQunzu = ViewBindings.findChildViewById(rootView, id);
      if (addQunzu == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and that happens
      // only after all ten children were found.
      return new ActivityQunzuListBinding((LinearLayout) rootView, addQunzu, ivBack, ivSearch,
          middletitle, nokehu, nomessage, recyclerView, swipeLayout, textZwkh, topDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing back
    // button gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
