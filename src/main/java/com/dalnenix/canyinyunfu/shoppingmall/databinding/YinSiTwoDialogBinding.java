/*
 * Binds the yin_si_two_dialog layout to typed view fields, with the same three IDs as the other
 * binding. The inflate methods load the layout, optionally add it to a parent, and pass the root
 * to bind. bind returns an instance only when every ID resolves under that root. The root is cast
 * to LinearLayoutCompat, so the layout must use that type at its top. The final fields are
 * assigned once in the private constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class YinSiTwoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buTongYi;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tongYi;

  private YinSiTwoDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView buTongYi,
      @NonNull TextView textView, @NonNull TextView tongYi) {
    this.rootView = rootView;
    this.buTongYi = buTongYi;
    this.textView = textView;
    this.tongYi = tongYi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YinSiTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YinSiTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root rather than the parent. A supplied parent is used only
    // for layout params unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.yin_si_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YinSiTwoDialogBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first null. Only one missing ID is ever
    // reported, even if several are absent.
    missingId: {
      id = R.id.bu_tong_yi;
      TextView buTongYi = ViewBindings.findChildViewById(rootView, id);
      if (buTongYi == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tong_yi;
      TextView tongYi = ViewBindings.findChildViewById(rootView, id);
      if (tongYi == null) {
        break missingId;
      }

      return new YinSiTwoDialogBinding((LinearLayoutCompat) rootView, buTongYi, textView, tongYi);
    }
    // Only a break gets here. Converting id to its resource name makes the thrown message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
