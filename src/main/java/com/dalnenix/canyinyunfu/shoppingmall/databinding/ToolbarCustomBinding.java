package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ToolbarCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout messageRead;

  @NonNull
  public final ImageView rightImageLeft;

  @NonNull
  public final ImageView rightImageRight;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  private ToolbarCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout messageRead, @NonNull ImageView rightImageLeft,
      @NonNull ImageView rightImageRight, @NonNull TextView rightText,
      @NonNull FrameLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.messageRead = messageRead;
    this.rightImageLeft = rightImageLeft;
    this.rightImageRight = rightImageRight;
    this.rightText = rightText;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a standalone root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the returned view the layout root, which bind
    // needs, while still giving it layout params from the parent.
    View root = inflater.inflate(R.layout.toolbar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Seven lookups run in declaration order from iv_left to tv_title, and the first null stops
    // the rest. With rightText and tv_title both absent, only rightText, the fifth check, is
    // reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.messageRead;
      LinearLayout messageRead = ViewBindings.findChildViewById(rootView, id);
      if (messageRead == null) {
        break missingId;
      }

      id = R.id.rightImageLeft;
      ImageView rightImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLeft == null) {
        break missingId;
      }

      id = R.id.rightImageRight;
      ImageView rightImageRight = ViewBindings.findChildViewById(rootView, id);
      if (rightImageRight == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // titleContainer is typed as a FrameLayout, so a view of an unrelated class under
      // title_container would fail at this assignment rather than reach the null check.
      id = R.id.title_container;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCustomBinding((RelativeLayout) rootView, ivLeft, messageRead,
          rightImageLeft, rightImageRight, rightText, titleContainer, tvTitle);
    }
    // The name takes the form "com.dalnenix.canyinyunfu.shoppingmall:id/rightText", which tells you
    // which view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the missing view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
