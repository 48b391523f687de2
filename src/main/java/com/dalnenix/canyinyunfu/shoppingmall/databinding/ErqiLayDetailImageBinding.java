/*
 * Holds typed references into the erqi_lay_detail_image layout: a LinearLayout root, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, which looks up the two
 * children in a fixed order. If both are found, bind builds the binding through the private
 * constructor; otherwise it throws and names the id it could not find.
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

public final class ErqiLayDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final TextView titleText;

  private ErqiLayDetailImageBinding(@NonNull LinearLayout rootView,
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
  public static ErqiLayDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View equal to the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.erqi_lay_detail_image, parent, false);
    if (attachToParent) {
      // The caller's parent is required here; null with attachToParent true raises
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // recycler_detail is checked first, so when both views are absent the error names
      // recycler_detail.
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

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ErqiLayDetailImageBinding((LinearLayout) rootView, recyclerDetail, titleText);
    }
    // id holds whichever lookup failed last. For example, if only titleText is missing, the
    // message ends with the full resource name of R.id.titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
