/*
 * Inflates or wraps the activity_new_cheat layout and holds typed references to its LinearLayout
 * root and five children, one of them a WebView. The inflate overloads delegate to bind, which
 * checks the children in declaration order and either returns a complete binding or throws with
 * the name of the first id that is absent.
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

public final class ActivityNewCheatBinding implements ViewBinding {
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
   * Typed as plain View, so a view of any class with this id passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View viewsbottom;

  private ActivityNewCheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityNewCheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. Attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params. Attachment happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_cheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCheatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still identifies the missing
      // view. The order of these checks decides which id is reported when several are absent.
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

      // The cast assumes the layout root is a LinearLayout, which getRoot's return type depends
      // on.
      return new ActivityNewCheatBinding((LinearLayout) rootView, ivBack, middletitle, myWebview,
          topDivider, viewsbottom);
    }
    // Resolves the id to its resource name so the exception identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
