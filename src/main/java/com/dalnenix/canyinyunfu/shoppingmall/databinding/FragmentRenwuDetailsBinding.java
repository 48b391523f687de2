/*
 * Gives typed access to the fifteen required views of the fragment_renwu_details layout, rooted in
 * a RelativeLayout. The layout holds an AppBarLayout and CoordinatorLayout, a NestedScrollView, a
 * ViewPager, several LinearLayouts and paired TextViews such as textFbsj and textFbsj_line. Both
 * inflate overloads produce the root and call bind. bind checks every child by id in a fixed order
 * before the private constructor runs. Every public field is thus final and non-null once a
 * binding exists.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentRenwuDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView butonQufabu;

  @NonNull
  public final CoordinatorLayout cl2;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layFabuImg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout qiyelay;

  /**
   * Typed only as View, so callers must cast this and showview to use anything beyond View
   * methods.
   */
  @NonNull
  public final View redtMenu;

  @NonNull
  public final View showview;

  @NonNull
  public final TextView textFbsj;

  @NonNull
  public final TextView textFbsjLine;

  @NonNull
  public final TextView textQyfw;

  @NonNull
  public final TextView textQyfwLine;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, with all fifteen views already checked for null.
   */
  private FragmentRenwuDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView butonQufabu,
      @NonNull CoordinatorLayout cl2, @NonNull LinearLayout layAll,
      @NonNull LinearLayout layFabuImg, @NonNull NestedScrollView nsv,
      @NonNull LinearLayout qiyelay, @NonNull View redtMenu, @NonNull View showview,
      @NonNull TextView textFbsj, @NonNull TextView textFbsjLine, @NonNull TextView textQyfw,
      @NonNull TextView textQyfwLine, @NonNull RelativeLayout topLay,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.butonQufabu = butonQufabu;
    this.cl2 = cl2;
    this.layAll = layAll;
    this.layFabuImg = layFabuImg;
    this.nsv = nsv;
    this.qiyelay = qiyelay;
    this.redtMenu = redtMenu;
    this.showview = showview;
    this.textFbsj = textFbsj;
    this.textFbsjLine = textFbsjLine;
    this.textQyfw = textQyfw;
    this.textQyfwLine = textQyfwLine;
    this.topLay = topLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenwuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, layout parameters for the root are not resolved, and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenwuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout parameters and is not attached here. The
    // addView below attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_renwu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenwuDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in order, and the first null ends the block with id still set to that
    // view. For example, if nsv and view_pager are both missing, the error names nsv, because nsv
    // is checked sixth and view_pager last.
    missingId: {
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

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

      id = R.id.top_lay;
      RelativeLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      // view_pager is the last check, so reaching the constructor below means all fifteen lookups
      // succeeded.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // here, after all children were found.
      return new FragmentRenwuDetailsBinding((RelativeLayout) rootView, appBarLayout, butonQufabu,
          cl2, layAll, layFabuImg, nsv, qiyelay, redtMenu, showview, textFbsj, textFbsjLine,
          textQyfw, textQyfwLine, topLay, viewPager);
    }
    // getResourceName gives the full name of the missing view's id, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
