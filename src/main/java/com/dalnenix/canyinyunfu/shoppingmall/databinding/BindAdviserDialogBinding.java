/*
 * Exposes the three TextViews of the bind_adviser_dialog layout, qu_xiao, que_ding and
 * textNeirong, which sit under a LinearLayoutCompat root. inflate creates the tree and hands it to
 * bind. bind looks up each id in turn and builds the binding only once all three are present;
 * otherwise it throws with the first missing id's resource name.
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

public final class BindAdviserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final TextView textNeirong;

  /**
   * Called only from bind, so every field holds a non-null view found under rootView.
   */
  private BindAdviserDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView quXiao,
      @NonNull TextView queDing, @NonNull TextView textNeirong) {
    this.rootView = rootView;
    this.quXiao = quXiao;
    this.queDing = queDing;
    this.textNeirong = textNeirong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAdviserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAdviserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the inflated layout and not the
    // parent.
    View root = inflater.inflate(R.layout.bind_adviser_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAdviserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      // Reached only when qu_xiao and que_ding were both found. If textNeirong is absent, the
      // message names it and not the earlier ids.
      id = R.id.textNeirong;
      TextView textNeirong = ViewBindings.findChildViewById(rootView, id);
      if (textNeirong == null) {
        break missingId;
      }

      return new BindAdviserDialogBinding((LinearLayoutCompat) rootView, quXiao, queDing,
          textNeirong);
    }
    // Resolves the int id to its package:id/name string so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
