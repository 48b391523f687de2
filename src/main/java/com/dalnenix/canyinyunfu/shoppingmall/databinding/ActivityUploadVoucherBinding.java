/*
 * Gives typed access to the activity_upload_voucher layout: two SimpleDraweeView image views, a
 * TextView and a ShapeTextView under a LinearLayout root. inflate creates the tree and calls bind.
 * bind checks the four ids in declaration order and either returns a binding with all of them set
 * or throws naming the first absent id. Fields are final, so a binding stays tied to the tree it
 * was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityUploadVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView iv1;

  @NonNull
  public final SimpleDraweeView iv2;

  @NonNull
  public final TextView textPingZhang;

  @NonNull
  public final ShapeTextView upload;

  /**
   * Only bind constructs instances, after every lookup has returned a view.
   */
  private ActivityUploadVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView iv1, @NonNull SimpleDraweeView iv2,
      @NonNull TextView textPingZhang, @NonNull ShapeTextView upload) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.textPingZhang = textPingZhang;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; addView does it afterward, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_upload_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv1 and iv2 are checked separately; if iv1 exists and iv2 does not, id is R.id.iv2 when the
    // exception is thrown.
    missingId: {
      id = R.id.iv1;
      SimpleDraweeView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      SimpleDraweeView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.text_ping_zhang;
      TextView textPingZhang = ViewBindings.findChildViewById(rootView, id);
      if (textPingZhang == null) {
        break missingId;
      }

      id = R.id.upload;
      ShapeTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ActivityUploadVoucherBinding((LinearLayout) rootView, iv1, iv2, textPingZhang,
          upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
