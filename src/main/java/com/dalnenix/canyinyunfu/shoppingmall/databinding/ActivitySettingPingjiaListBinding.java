/*
 * Gives typed access to the views of the activity_setting_pingjia_list layout: a header with a
 * back ImageView and title, a SwipeRefreshLayout with a RecyclerView, a LinearLayout, another
 * ImageView and TextViews. inflate builds the tree and passes it to bind. bind looks up nine child
 * IDs in turn and either returns a binding holding all of them or throws, naming the first one
 * missing. getRoot returns the outer LinearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * A view binding class for the activity_setting_pingjia_list.xml layout file.
 */
public final class ActivitySettingPingjiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureAdd;

  /**
   * This class only exposes the view and attaches no refresh listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  private ActivitySettingPingjiaListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView middletitle, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
      @NonNull TextView sureAdd, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.sureAdd = sureAdd;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and the root's layout_* attributes stay
    // unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind gets the layout's own root. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_setting_pingjia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPingjiaListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // iv_back is checked first. A layout lacking it fails with a message ending in
      // ":id/iv_back", and none of the other eight IDs are looked up.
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

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureAdd;
      TextView sureAdd = ViewBindings.findChildViewById(rootView, id);
      if (sureAdd == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ActivitySettingPingjiaListBinding((LinearLayout) rootView, ivBack, middletitle,
          nokehu, nomessage, recyclerView, sureAdd, swipeLayout, textZwkh, topDivider);
    }
    // getResourceName turns the failed ID into its "package:id/name" form for the message. It
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
