/*
 * Binds the views of layout erqi_item_yuyue_item, a LinearLayout root with four TextViews:
 * itemInfo, itemTime, yuanDa and yuanLine. Both inflate overloads create the tree from
 * R.layout.erqi_item_yuyue_item and call bind. bind checks each child in turn and returns a
 * binding only when all four exist. Otherwise it throws naming the first missing ID.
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

public final class ErqiItemYuyueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInfo;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView yuanDa;

  @NonNull
  public final TextView yuanLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ErqiItemYuyueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemInfo,
      @NonNull TextView itemTime, @NonNull TextView yuanDa, @NonNull TextView yuanLine) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.itemTime = itemTime;
    this.yuanDa = yuanDa;
    this.yuanLine = yuanLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemYuyueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemYuyueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that parent is used just for layout params; the
    // addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_yuyue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemYuyueItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The first null lookup decides the error. Example: if itemTime is found but itemInfo is not,
    // the message names itemInfo, because it is looked up first and the search stops there.
    missingId: {
      id = R.id.itemInfo;
      TextView itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.yuanDa;
      TextView yuanDa = ViewBindings.findChildViewById(rootView, id);
      if (yuanDa == null) {
        break missingId;
      }

      id = R.id.yuanLine;
      TextView yuanLine = ViewBindings.findChildViewById(rootView, id);
      if (yuanLine == null) {
        break missingId;
      }

      // Reached only once all four children are present; the root must be a LinearLayout for the
      // cast.
      return new ErqiItemYuyueItemBinding((LinearLayout) rootView, itemInfo, itemTime, yuanDa,
          yuanLine);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
