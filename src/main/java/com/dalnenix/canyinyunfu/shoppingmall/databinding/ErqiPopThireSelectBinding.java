/*
 * Binds the erqi_pop_thire_select layout to typed references: two TextViews and three
 * RecyclerViews under a RelativeLayout root. Both inflate overloads end in bind. bind looks up
 * each required child by ID, then either builds the object through the private constructor or
 * throws an exception naming the first ID it did not find. All fields are final, so an instance
 * stays tied to the one view tree it was bound from.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiPopThireSelectBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the given view to RelativeLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popQuxiao;

  @NonNull
  public final TextView popSure;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerThire;

  @NonNull
  public final RecyclerView recyclerTwo;

  private ErqiPopThireSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popQuxiao, @NonNull TextView popSure, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerThire, @NonNull RecyclerView recyclerTwo) {
    this.rootView = rootView;
    this.popQuxiao = popQuxiao;
    this.popSure = popSure;
    this.recyclerOne = recyclerOne;
    this.recyclerThire = recyclerThire;
    this.recyclerTwo = recyclerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiPopThireSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiPopThireSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, and attaching
    // happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.erqi_pop_thire_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiPopThireSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the missing ID. If recycler_one is
    // absent, the first two checks pass and the message names recycler_one.
    missingId: {
      id = R.id.pop_quxiao;
      TextView popQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (popQuxiao == null) {
        break missingId;
      }

      id = R.id.pop_sure;
      TextView popSure = ViewBindings.findChildViewById(rootView, id);
      if (popSure == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recycler_thire;
      RecyclerView recyclerThire = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThire == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      return new ErqiPopThireSelectBinding((RelativeLayout) rootView, popQuxiao, popSure,
          recyclerOne, recyclerThire, recyclerTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
