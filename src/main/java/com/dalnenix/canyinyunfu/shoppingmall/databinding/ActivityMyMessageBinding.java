/*
 * Collects the views of the activity_my_message layout into one object, including a nested binding
 * for the ll_top include. inflate builds the tree from the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind checks 15 ids in a fixed order and binds the include
 * as soon as it is found. It calls the private constructor only when every view is present;
 * otherwise it throws with the name of the first id it could not find.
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

public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Same view that bind received, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout layAllread;

  @NonNull
  public final LinearLayout layJyxx;

  @NonNull
  public final LinearLayout layNomessage;

  @NonNull
  public final LinearLayout layRwxx;

  @NonNull
  public final LinearLayout layXtxx;

  /**
   * A nested binding, not a View; the top bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final ImageView mykefu;

  @NonNull
  public final TextView numberJyxx;

  @NonNull
  public final TextView numberRexx;

  @NonNull
  public final TextView numberXtxx;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as plain View, so any widget type under status_bar satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all 15 views and built the nested
   * binding.
   */
  private ActivityMyMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKefu,
      @NonNull LinearLayout layAllread, @NonNull LinearLayout layJyxx,
      @NonNull LinearLayout layNomessage, @NonNull LinearLayout layRwxx,
      @NonNull LinearLayout layXtxx, @NonNull LayoutMallTopBinding llTop, @NonNull ImageView mykefu,
      @NonNull TextView numberJyxx, @NonNull TextView numberRexx, @NonNull TextView numberXtxx,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull RelativeLayout titleContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.layAllread = layAllread;
    this.layJyxx = layJyxx;
    this.layNomessage = layNomessage;
    this.layRwxx = layRwxx;
    this.layXtxx = layXtxx;
    this.llTop = llTop;
    this.mykefu = mykefu;
    this.numberJyxx = numberJyxx;
    this.numberRexx = numberRexx;
    this.numberXtxx = numberXtxx;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false every time; attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if lay_jyxx is absent, the search stops on its third step and the message names
    // lay_jyxx even when later ids such as tv_title are also missing.
    missingId: {
      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.lay_allread;
      LinearLayout layAllread = ViewBindings.findChildViewById(rootView, id);
      if (layAllread == null) {
        break missingId;
      }

      id = R.id.lay_jyxx;
      LinearLayout layJyxx = ViewBindings.findChildViewById(rootView, id);
      if (layJyxx == null) {
        break missingId;
      }

      id = R.id.layNomessage;
      LinearLayout layNomessage = ViewBindings.findChildViewById(rootView, id);
      if (layNomessage == null) {
        break missingId;
      }

      id = R.id.lay_rwxx;
      LinearLayout layRwxx = ViewBindings.findChildViewById(rootView, id);
      if (layRwxx == null) {
        break missingId;
      }

      id = R.id.lay_xtxx;
      LinearLayout layXtxx = ViewBindings.findChildViewById(rootView, id);
      if (layXtxx == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // The include is found as a plain View first so that its absence is reported like any other
      // missing id.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // Nested binding is built here, so ids after ll_top are looked up only once this call has
      // returned.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.mykefu;
      ImageView mykefu = ViewBindings.findChildViewById(rootView, id);
      if (mykefu == null) {
        break missingId;
      }

      id = R.id.number_jyxx;
      // Lookup type comes from the local variable; a view under number_jyxx that is not a TextView
      // throws ClassCastException here.
      TextView numberJyxx = ViewBindings.findChildViewById(rootView, id);
      if (numberJyxx == null) {
        break missingId;
      }

      id = R.id.number_rexx;
      TextView numberRexx = ViewBindings.findChildViewById(rootView, id);
      if (numberRexx == null) {
        break missingId;
      }

      id = R.id.number_xtxx;
      TextView numberXtxx = ViewBindings.findChildViewById(rootView, id);
      if (numberXtxx == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Reached only when all 15 lookups succeeded; the cast needs the inflated root to be a
      // RelativeLayout.
      return new ActivityMyMessageBinding((RelativeLayout) rootView, ivKefu, layAllread, layJyxx,
          layNomessage, layRwxx, layXtxx, binding_llTop, mykefu, numberJyxx, numberRexx, numberXtxx,
          recyclerView, statusBar, titleContainer, tvTitle);
    }
    // Runs only after a break, turning the stored id into a name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
