/*
 * Binds the ancivity_bigimage_image layout: a LinearLayout root with a download ImageView and a
 * DoubleScaleImageView from the app's erqi.jpush package. inflate builds and optionally attaches
 * the tree, then defers to bind. bind fails fast on the first missing id, so a returned binding
 * always holds both views.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.jpush.DoubleScaleImageView;

public final class AncivityBigimageImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final DoubleScaleImageView imagebig;

  private AncivityBigimageImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView download, @NonNull DoubleScaleImageView imagebig) {
    this.rootView = rootView;
    this.download = download;
    this.imagebig = imagebig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AncivityBigimageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AncivityBigimageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's false argument keeps it from attaching. The explicit addView below is
    // the single place the root joins parent.
    View root = inflater.inflate(R.layout.ancivity_bigimage_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AncivityBigimageImageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    missingId: {
      // download is checked before imagebig. If both are absent, the exception names download.
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.imagebig;
      // The view under imagebig must be a DoubleScaleImageView or a subclass. Any other class
      // fails with ClassCastException on assignment, not with the missing-view error.
      DoubleScaleImageView imagebig = ViewBindings.findChildViewById(rootView, id);
      if (imagebig == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout for this cast to succeed.
      return new AncivityBigimageImageBinding((LinearLayout) rootView, download, imagebig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
