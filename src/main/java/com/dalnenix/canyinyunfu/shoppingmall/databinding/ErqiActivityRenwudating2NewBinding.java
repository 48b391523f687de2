/*
 * Connects the erqi_activity_renwudating2_new layout, whose root is a RelativeLayout, to typed
 * fields. There are 22 direct child views and one nested LayoutMallTopBinding built from the
 * included view with id ll_top. inflate creates the tree and passes its root to bind. bind
 * resolves each id in a fixed order, binds the included view through LayoutMallTopBinding.bind
 * partway through, and only then calls the private constructor. A missing id stops binding with a
 * NullPointerException that names the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiActivityRenwudating2NewBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is stored as a RelativeLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final, assigned once by the constructor from values bind has found, and
   * never null on an instance.
   */
  @NonNull
  public final LinearLayout addFragment;

  @NonNull
  public final LinearLayout allread;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView butonQufabu;

  @NonNull
  public final CoordinatorLayout cl2;

  @NonNull
  public final TextView editOne;

  @NonNull
  public final TextView editTwo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layFabuImg;

  /**
   * llTop holds a nested binding rather than a view, so callers reach the included layout's
   * children through that binding's own fields.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final LinearLayout qiyelay;

  /**
   * redtMenu, showview and statusBar are typed as plain View, so any subclass behavior requires a
   * cast by the caller.
   */
  @NonNull
  public final View redtMenu;

  @NonNull
  public final View showview;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textFbsj;

  @NonNull
  public final TextView textFbsjLine;

  @NonNull
  public final TextView textQyfw;

  @NonNull
  public final TextView textQyfwLine;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance. Its llTop argument is the nested
   * binding built in bind, not the raw included view.
   */
  private ErqiActivityRenwudating2NewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFragment, @NonNull LinearLayout allread,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView butonQufabu,
      @NonNull CoordinatorLayout cl2, @NonNull TextView editOne, @NonNull TextView editTwo,
      @NonNull ImageView ivLeft, @NonNull LinearLayout layAll, @NonNull LinearLayout layFabuImg,
      @NonNull LayoutMallTopBinding llTop, @NonNull LinearLayout qiyelay, @NonNull View redtMenu,
      @NonNull View showview, @NonNull View statusBar, @NonNull TextView textFbsj,
      @NonNull TextView textFbsjLine, @NonNull TextView textQyfw, @NonNull TextView textQyfwLine,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout topLay,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addFragment = addFragment;
    this.allread = allread;
    this.appBarLayout = appBarLayout;
    this.butonQufabu = butonQufabu;
    this.cl2 = cl2;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.ivLeft = ivLeft;
    this.layAll = layAll;
    this.layFabuImg = layFabuImg;
    this.llTop = llTop;
    this.qiyelay = qiyelay;
    this.redtMenu = redtMenu;
    this.showview = showview;
    this.statusBar = statusBar;
    this.textFbsj = textFbsj;
    this.textFbsjLine = textFbsjLine;
    this.textQyfw = textQyfw;
    this.textQyfwLine = textQyfwLine;
    this.titleContainer = titleContainer;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiActivityRenwudating2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityRenwudating2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. The parent is
    // passed only so the inflater can derive layout params for that root.
    View root = inflater.inflate(R.layout.erqi_activity_renwudating2_new, parent, false);
    if (attachToParent) {
      // addView runs only when attaching is asked for, and parent must then be non-null or this
      // call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child under rootView in order inside a labeled block. Each id is assigned before
   * its lookup, so a break leaves the id of the first missing view for the message. For example,
   * if top_lay is absent, the search ends there and tv_title and view_pager are not looked up. A
   * view whose class differs from its local's type throws ClassCastException at assignment.
   */
  @NonNull
  public static ErqiActivityRenwudating2NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_fragment;
      LinearLayout addFragment = ViewBindings.findChildViewById(rootView, id);
      if (addFragment == null) {
        break missingId;
      }

      id = R.id.allread;
      LinearLayout allread = ViewBindings.findChildViewById(rootView, id);
      if (allread == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buton_qufabu;
      TextView butonQufabu = ViewBindings.findChildViewById(rootView, id);
      if (butonQufabu == null) {
        break missingId;
      }

      id = R.id.cl2;
      CoordinatorLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.editOne;
      TextView editOne = ViewBindings.findChildViewById(rootView, id);
      if (editOne == null) {
        break missingId;
      }

      id = R.id.editTwo;
      TextView editTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTwo == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layAll;
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layFabuImg;
      LinearLayout layFabuImg = ViewBindings.findChildViewById(rootView, id);
      if (layFabuImg == null) {
        break missingId;
      }

      // The ll_top view is found like any other child first, so its absence produces the same
      // missing-id message.
      id = R.id.ll_top;
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // The included view goes to LayoutMallTopBinding.bind here, partway through the sequence and
      // before qiyelay is looked up. Any failure inside that call surfaces from this bind. Only
      // the resulting nested binding is kept.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.qiyelay;
      LinearLayout qiyelay = ViewBindings.findChildViewById(rootView, id);
      if (qiyelay == null) {
        break missingId;
      }

      id = R.id.redt_menu;
      View redtMenu = ViewBindings.findChildViewById(rootView, id);
      if (redtMenu == null) {
        break missingId;
      }

      id = R.id.showview;
      View showview = ViewBindings.findChildViewById(rootView, id);
      if (showview == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textFbsj;
      TextView textFbsj = ViewBindings.findChildViewById(rootView, id);
      if (textFbsj == null) {
        break missingId;
      }

      id = R.id.textFbsj_line;
      TextView textFbsjLine = ViewBindings.findChildViewById(rootView, id);
      if (textFbsjLine == null) {
        break missingId;
      }

      id = R.id.textQyfw;
      TextView textQyfw = ViewBindings.findChildViewById(rootView, id);
      if (textQyfw == null) {
        break missingId;
      }

      id = R.id.textQyfw_line;
      TextView textQyfwLine = ViewBindings.findChildViewById(rootView, id);
      if (textQyfwLine == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. All lookups have succeeded by this point,
      // including the nested ll_top binding.
      return new ErqiActivityRenwudating2NewBinding((RelativeLayout) rootView, addFragment, allread,
          appBarLayout, butonQufabu, cl2, editOne, editTwo, ivLeft, layAll, layFabuImg,
          binding_llTop, qiyelay, redtMenu, showview, statusBar, textFbsj, textFbsjLine, textQyfw,
          textQyfwLine, titleContainer, topLay, tvTitle, viewPager);
    }
    // Reached only after a break, with id holding the first missing view's id, which
    // getResourceName turns into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
