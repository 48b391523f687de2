/*
 * Binds the dialog_cart_scene layout under a RelativeLayout root: an ImageView imageTuiChu, a
 * LinearLayoutCompat llc, TextViews quXiao and queDing, and a RecyclerView. inflate produces the
 * view tree, and bind locates the five children and builds the object, so callers get every child
 * non-null or an exception.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class DialogCartSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTuiChu;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  /**
   * Only located here; nothing in this class sets its adapter or layout manager, so it shows no
   * rows until a caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogCartSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTuiChu, @NonNull LinearLayoutCompat llc, @NonNull TextView quXiao,
      @NonNull TextView queDing, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageTuiChu = imageTuiChu;
    this.llc = llc;
    this.quXiao = quXiao;
    this.queDing = queDing;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, which bind
    // casts to RelativeLayout; addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id set
    // to the missing view, for example recycler_view when the first four are found.
    missingId: {
      id = R.id.image_tui_chu;
      ImageView imageTuiChu = ViewBindings.findChildViewById(rootView, id);
      if (imageTuiChu == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new DialogCartSceneBinding((RelativeLayout) rootView, imageTuiChu, llc, quXiao,
          queDing, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
