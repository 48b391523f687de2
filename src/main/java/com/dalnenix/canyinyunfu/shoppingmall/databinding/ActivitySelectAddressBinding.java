/*
 * Gives typed access to the views of the activity_select_address layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads build the layout and pass its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up all five
 * child views and throws as soon as one is absent, so a returned instance always has every field
 * set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the given view to LinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView addAddress;

  @NonNull
  public final ShapeTextView addAddress2;

  @NonNull
  public final StatusLayout layoutStatus;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView addAddress, @NonNull ShapeTextView addAddress2,
      @NonNull StatusLayout layoutStatus, @NonNull LinearLayoutCompat llc,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addAddress2 = addAddress2;
    this.layoutStatus = layoutStatus;
    this.llc = llc;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching, and the
    // manual addView follows. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view in this
    // order. For example, if add_address is found but add_address2 is not, the error names
    // add_address2.
    missingId: {
      id = R.id.add_address;
      ShapeTextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.add_address2;
      ShapeTextView addAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (addAddress2 == null) {
        break missingId;
      }

      id = R.id.layout_status;
      StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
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

      return new ActivitySelectAddressBinding((LinearLayout) rootView, addAddress, addAddress2,
          layoutStatus, llc, recyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
