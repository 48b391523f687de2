/*
 * Gives typed access to the fragment_dianputuijiane layout under a RelativeLayout root: a
 * LinearLayoutCompat, a RecyclerView, a TextView named shangpinNumber and a SwipeRefreshLayout.
 * inflate builds the view tree and passes it to bind, and bind also works on an existing tree.
 * bind checks the four ids in field order and constructs the binding only when all four are
 * present, so every field is non-null. The first absent id ends in a NullPointerException that
 * carries its resource name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentDianputuijianeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shangpinNumber;

  /**
   * The binding only exposes this SwipeRefreshLayout; it sets no refresh listener and no colors.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentDianputuijianeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llc, @NonNull RecyclerView recyclerView,
      @NonNull TextView shangpinNumber, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llc = llc;
    this.recyclerView = recyclerView;
    this.shangpinNumber = shangpinNumber;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDianputuijianeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDianputuijianeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent only supplies layout params to root.
    View root = inflater.inflate(R.layout.fragment_dianputuijiane, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDianputuijianeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Field order decides which id is reported when more than one is absent: llc first,
      // swipeLayout last.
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

      id = R.id.shangpinNumber;
      TextView shangpinNumber = ViewBindings.findChildViewById(rootView, id);
      if (shangpinNumber == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // findChildViewById casts its result to the declared type, so a non-SwipeRefreshLayout under
      // this id throws ClassCastException.
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new FragmentDianputuijianeBinding((RelativeLayout) rootView, llc, recyclerView,
          shangpinNumber, swipeLayout);
    }
    // The message uses the id from the failed lookup, for example the name for swipeLayout if only
    // that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
