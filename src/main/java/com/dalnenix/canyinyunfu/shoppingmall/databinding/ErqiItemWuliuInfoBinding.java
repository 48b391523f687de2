/*
 * Binds the views of layout erqi_item_wuliu_info, a LinearLayout root with five TextViews:
 * itemInfo, itemTime, yuanDa, yuanLine and yuanXiao. The inflate overloads create the tree from
 * R.layout.erqi_item_wuliu_info and pass its root to bind. bind looks up each child in declaration
 * order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ErqiItemWuliuInfoBinding implements ViewBinding {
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

  @NonNull
  public final TextView yuanXiao;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private ErqiItemWuliuInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemInfo,
      @NonNull TextView itemTime, @NonNull TextView yuanDa, @NonNull TextView yuanLine,
      @NonNull TextView yuanXiao) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.itemTime = itemTime;
    this.yuanDa = yuanDa;
    this.yuanLine = yuanLine;
    this.yuanXiao = yuanXiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemWuliuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent contribute layout params without adding the
    // view twice; the addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_wuliu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemWuliuInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Example: if itemInfo and itemTime are found but yuanDa is not, id holds R.id.yuanDa when the
    // break runs, and yuanLine and yuanXiao are not looked up.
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

      id = R.id.yuanXiao;
      TextView yuanXiao = ViewBindings.findChildViewById(rootView, id);
      if (yuanXiao == null) {
        break missingId;
      }

      // Reached only after all five children were found; the root must be a LinearLayout for this
      // cast.
      return new ErqiItemWuliuInfoBinding((LinearLayout) rootView, itemInfo, itemTime, yuanDa,
          yuanLine, yuanXiao);
    }
    // The message uses the full resource name of id, the ID from the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
