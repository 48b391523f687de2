/*
 * Holds typed references to the views of the activity_jia_ru_dia_log layout, including two
 * RecyclerViews, recycler_view and recycler_view_shouhou. inflate creates the root and passes it
 * to bind, which looks up eleven child views by id in a fixed order and builds the binding only if
 * all are found. The root itself must be a RelativeLayout; it is both what getRoot returns and the
 * rl field. The first id with no view stops the lookup and is named in a NullPointerException.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

/**
 * Fields are final and set only by the private constructor, so each instance keeps the views found
 * by the bind call that made it.
 */
public final class ActivityJiaRuDiaLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final LinearLayout guigelay;

  @NonNull
  public final ImageView imageTui;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id, recycler_view_shouhou, so it is a different view from recyclerView even
   * though both are RecyclerViews.
   */
  @NonNull
  public final RecyclerView recyclerViewShouhou;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textViewGuan;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuiGe;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters are matched by position from bind. Several share the TextView or RecyclerView type,
   * so a reordering in either place compiles but assigns views to the wrong fields.
   */
  private ActivityJiaRuDiaLogBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView cover, @NonNull LinearLayout guigelay, @NonNull ImageView imageTui,
      @NonNull LinearLayout llTop, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewShouhou, @NonNull RelativeLayout rl,
      @NonNull TextView textViewGuan, @NonNull TextView title, @NonNull TextView tvGuiGe,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cover = cover;
    this.guigelay = guigelay;
    this.imageTui = imageTui;
    this.llTop = llTop;
    this.name = name;
    this.recyclerView = recyclerView;
    this.recyclerViewShouhou = recyclerViewShouhou;
    this.rl = rl;
    this.textViewGuan = textViewGuan;
    this.title = title;
    this.tvGuiGe = tvGuiGe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaRuDiaLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaRuDiaLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params only. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_jia_ru_dia_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaRuDiaLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.guigelay;
      LinearLayout guigelay = ViewBindings.findChildViewById(rootView, id);
      if (guigelay == null) {
        break missingId;
      }

      id = R.id.image_tui;
      ImageView imageTui = ViewBindings.findChildViewById(rootView, id);
      if (imageTui == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_shouhou;
      RecyclerView recyclerViewShouhou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShouhou == null) {
        break missingId;
      }

      // rl is the root, not a child lookup, so id is left at recycler_view_shouhou and nothing
      // here can take the missing-view path. A root that is not a RelativeLayout throws a
      // ClassCastException here instead.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.text_view_guan;
      TextView textViewGuan = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_gui_ge;
      TextView tvGuiGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiGe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityJiaRuDiaLogBinding((RelativeLayout) rootView, cover, guigelay, imageTui,
          llTop, name, recyclerView, recyclerViewShouhou, rl, textViewGuan, title, tvGuiGe,
          tvPrice);
    }
    // id holds the first id whose lookup returned null. Example: if guigelay and title are both
    // absent, guigelay is checked second and breaks first, so its resource name is reported and
    // title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
