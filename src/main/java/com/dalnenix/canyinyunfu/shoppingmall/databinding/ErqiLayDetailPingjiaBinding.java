/*
 * Gives typed access to the erqi_lay_detail_pingjia layout, a LinearLayout root with a single
 * TextView. inflate creates the tree and passes its root to bind, which looks up that one child
 * and either builds the binding or throws.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayDetailPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pingjiaText;

  private ErqiLayDetailPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pingjiaText) {
    this.rootView = rootView;
    this.pingjiaText = pingjiaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayDetailPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the root's XML layout parameters are then left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned View the layout root; if attachToParent is true with a
    // null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.erqi_lay_detail_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailPingjiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // pingjiaText is the only required child, so it is the only id the error can name.
      id = R.id.pingjiaText;
      TextView pingjiaText = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ErqiLayDetailPingjiaBinding((LinearLayout) rootView, pingjiaText);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
