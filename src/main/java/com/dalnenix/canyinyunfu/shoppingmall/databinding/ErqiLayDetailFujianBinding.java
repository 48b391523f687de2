/*
 * Wraps the erqi_lay_detail_fujian layout, whose root is a LinearLayout holding a RecyclerView and
 * a title TextView, in one typed holder. inflate builds the view tree and passes its root to bind.
 * bind can also be called on a root that is already inflated; it finds each child by id and hands
 * them to the private constructor. The constructor stores them in final fields, so a binding that
 * exists has all of its views set.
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

public final class ErqiLayDetailFujianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView titleText;

  private ErqiLayDetailFujianBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDetail, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerDetail = recyclerDetail;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayDetailFujianBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root element are not turned into
    // LayoutParams, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailFujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent still supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.erqi_lay_detail_fujian, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailFujianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after both children were found.
      return new ErqiLayDetailFujianBinding((LinearLayout) rootView, recyclerDetail, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
