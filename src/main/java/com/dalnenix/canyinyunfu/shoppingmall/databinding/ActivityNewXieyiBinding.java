/*
 * Inflates or wraps the activity_new_xieyi layout and exposes typed references to its LinearLayout
 * root and five children, among them a WebView. Both inflate overloads funnel into bind. bind
 * verifies each child in a fixed order, then returns a filled binding or throws naming the first
 * id it could not find.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityNewXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final WebView myWebview;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * A plain View type, so the lookup accepts a view of any class with this id, and only View
   * methods are available on it.
   */
  @NonNull
  public final View viewsbottom;

  private ActivityNewXieyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull WebView myWebview,
      @NonNull RelativeLayout topDivider, @NonNull View viewsbottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.myWebview = myWebview;
    this.topDivider = topDivider;
    this.viewsbottom = viewsbottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent here only shapes layout params,
    // and adding the root happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewXieyiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Assigning id before each lookup means a break carries the missing view's id out of the
      // block. If iv_back and myWebview are both absent, iv_back is reported because it comes
      // first.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.myWebview;
      WebView myWebview = ViewBindings.findChildViewById(rootView, id);
      if (myWebview == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.viewsbottom;
      View viewsbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewsbottom == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNewXieyiBinding((LinearLayout) rootView, ivBack, middletitle, myWebview,
          topDivider, viewsbottom);
    }
    // Looks up the resource name for the failing id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
