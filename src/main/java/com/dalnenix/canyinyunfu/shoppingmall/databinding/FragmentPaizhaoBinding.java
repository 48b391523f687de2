/*
 * Gives typed access to the fragment_paizhao layout, whose root is a LinearLayout. The layout
 * holds two surface views: preview, a plain SurfaceView, and surfaceView, of the app's
 * CameraSurfaceView type. Each inflate call ends in bind. bind looks up all four required children
 * and only then builds the instance, so no field is ever null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.CameraSurfaceView;

public final class FragmentPaizhaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final CameraSurfaceView surfaceView;

  @NonNull
  public final RelativeLayout surfaceViewlay;

  private FragmentPaizhaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTakePhoto,
      @NonNull SurfaceView preview, @NonNull CameraSurfaceView surfaceView,
      @NonNull RelativeLayout surfaceViewlay) {
    this.rootView = rootView;
    this.imgTakePhoto = imgTakePhoto;
    this.preview = preview;
    this.surfaceView = surfaceView;
    this.surfaceViewlay = surfaceViewlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaizhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaizhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops LayoutInflater from attaching. The explicit addView below does that
    // only on request, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paizhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaizhaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup stops at the first missing view and keeps its id. For example, if surfaceView is
    // missing, the error names surfaceView even when surfaceViewlay is missing too.
    missingId: {
      id = R.id.img_take_photo;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.preview;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      CameraSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surfaceViewlay;
      RelativeLayout surfaceViewlay = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewlay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentPaizhaoBinding((LinearLayout) rootView, imgTakePhoto, preview, surfaceView,
          surfaceViewlay);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
