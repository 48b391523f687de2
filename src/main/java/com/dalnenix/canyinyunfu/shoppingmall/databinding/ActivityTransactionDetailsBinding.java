/*
 * Binds the activity_transaction_details layout to an object whose final fields point at its seven
 * required child views. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind. bind fetches the children in declaration order, stops at the first one absent and throws
 * an exception that names its resource id. On success the root, cast to LinearLayoutCompat, and
 * the children are stored once and never reassigned.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayoutCompat here, although the activity_tixian binding maps the same id name,
   * ti_xian, to a ShapeTextView; each binding is tied to its own layout.
   */
  @NonNull
  public final LinearLayoutCompat tiXian;

  @NonNull
  public final TextView titleName;

  private ActivityTransactionDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llc, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView price3, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat tiXian, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.llc = llc;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.recyclerView = recyclerView;
    this.tiXian = tiXian;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only borrows parent for layout parameters;
    // addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both price2 and recycler_view were absent, the check on price2 runs first and breaks out,
    // so the exception names only price2.
    missingId: {
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ti_xian;
      LinearLayoutCompat tiXian = ViewBindings.findChildViewById(rootView, id);
      if (tiXian == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other root type
      // throws ClassCastException here even though all children were found.
      return new ActivityTransactionDetailsBinding((LinearLayoutCompat) rootView, llc, price1,
          price2, price3, recyclerView, tiXian, titleName);
    }
    // id still holds the failed lookup; for a missing title_name the message ends in
    // "id/title_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
