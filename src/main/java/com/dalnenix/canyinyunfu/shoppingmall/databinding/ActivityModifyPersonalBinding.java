/*
 * Binds the modify-personal screen, a LinearLayout root with a phone EditText, several TextViews,
 * a title bar and an included top bar wrapped in LayoutMallTopBinding. Callers get an instance
 * either by inflating the layout through inflate or by passing an existing tree to bind. bind
 * resolves ten ids in order and either constructs the binding from the views it found or throws at
 * the first gap. The constructor is private, so an instance exists only after every lookup in bind
 * has produced a view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityModifyPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layUsername;

  /**
   * Nested binding for the included top bar, so callers reach its children through this object
   * rather than through a bare View.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after each id has resolved.
   */
  private ActivityModifyPersonalBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivLeft, @NonNull LinearLayout layUsername,
      @NonNull LayoutMallTopBinding llTop, @NonNull TextView rightText, @NonNull View statusBar,
      @NonNull TextView textShuoming, @NonNull TextView textTitle,
      @NonNull RelativeLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivLeft = ivLeft;
    this.layUsername = layUsername;
    this.llTop = llTop;
    this.rightText = rightText;
    this.statusBar = statusBar;
    this.textShuoming = textShuoming;
    this.textTitle = textTitle;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when provided, only shapes the root's layout params here; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each of the ten lookups a single exit to the error path, with id
    // left on the lookup that failed.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layUsername;
      LinearLayout layUsername = ViewBindings.findChildViewById(rootView, id);
      if (layUsername == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Found as a View and wrapped via LayoutMallTopBinding.bind before the six later lookups
      // run.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textShuoming;
      TextView textShuoming = ViewBindings.findChildViewById(rootView, id);
      if (textShuoming == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; it runs only after all ten lookups have passed, so
      // any other root type throws ClassCastException here.
      return new ActivityModifyPersonalBinding((LinearLayout) rootView, etPhone, ivLeft,
          layUsername, binding_llTop, rightText, statusBar, textShuoming, textTitle, titleContainer,
          tvTitle);
    }
    // Lookups run in declaration order, so only the first missing id is reported. For example, a
    // layout lacking both right_text and tv_title fails with a message naming right_text, which
    // comes from getResourceName as package:id/right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
