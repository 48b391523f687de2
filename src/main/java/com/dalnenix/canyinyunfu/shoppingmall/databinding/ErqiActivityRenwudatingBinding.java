/*
 * Exposes the views of the erqi_activity_renwudating layout as typed final fields. Either inflate
 * variant builds the view tree and hands its root to bind. A direct call to bind does the same for
 * a tree that was inflated elsewhere. bind looks up each required child by id in a fixed order and
 * passes all of them to the private constructor. An instance is tied to the one tree it was bound
 * from. The top section is held as a nested LayoutMallTopBinding rather than as a raw view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * when any looked-up view is absent. The root is kept private and is reached only through getRoot.
 */
public final class ErqiActivityRenwudatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allread;

  @NonNull
  public final View darkview;

  @NonNull
  public final ImageView diquImage;

  @NonNull
  public final LinearLayout erqiRwdtDiqulay;

  @NonNull
  public final LinearLayout erqiRwdtSjtglay;

  @NonNull
  public final LinearLayout erqiRwdtTimelay;

  @NonNull
  public final LinearLayout erqiRwdtTypelay;

  @NonNull
  public final ImageView imageFuwu;

  @NonNull
  public final ImageView imageShangjin;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBuxiandq;

  @NonNull
  public final LinearLayout llFuwu;

  @NonNull
  public final LinearLayout llShangjintg;

  /**
   * Holds the nested binding that wraps the view found under ll_top, so the top section's children
   * are reached through this object rather than through a View field.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final LinearLayoutCompat meiyoushuju;

  @NonNull
  public final RecyclerView recyclerFuwu;

  @NonNull
  public final RecyclerView recyclerQu;

  @NonNull
  public final RecyclerView recyclerShangjin;

  @NonNull
  public final RecyclerView recyclerSheng;

  @NonNull
  public final RecyclerView recyclerShi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View redtMenu;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView shijianImage;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textDiquText;

  @NonNull
  public final TextView textfuwuText;

  @NonNull
  public final TextView textshangjinText;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * each argument. The parameters follow the same order as the lookups there.
   */
  private ErqiActivityRenwudatingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allread, @NonNull View darkview, @NonNull ImageView diquImage,
      @NonNull LinearLayout erqiRwdtDiqulay, @NonNull LinearLayout erqiRwdtSjtglay,
      @NonNull LinearLayout erqiRwdtTimelay, @NonNull LinearLayout erqiRwdtTypelay,
      @NonNull ImageView imageFuwu, @NonNull ImageView imageShangjin, @NonNull ImageView ivLeft,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llBuxiandq,
      @NonNull LinearLayout llFuwu, @NonNull LinearLayout llShangjintg,
      @NonNull LayoutMallTopBinding llTop, @NonNull LinearLayoutCompat meiyoushuju,
      @NonNull RecyclerView recyclerFuwu, @NonNull RecyclerView recyclerQu,
      @NonNull RecyclerView recyclerShangjin, @NonNull RecyclerView recyclerSheng,
      @NonNull RecyclerView recyclerShi, @NonNull RecyclerView recyclerView,
      @NonNull View redtMenu, @NonNull TextView rightText, @NonNull ImageView shijianImage,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textDiquText, @NonNull TextView textfuwuText,
      @NonNull TextView textshangjinText, @NonNull RelativeLayout titleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.allread = allread;
    this.darkview = darkview;
    this.diquImage = diquImage;
    this.erqiRwdtDiqulay = erqiRwdtDiqulay;
    this.erqiRwdtSjtglay = erqiRwdtSjtglay;
    this.erqiRwdtTimelay = erqiRwdtTimelay;
    this.erqiRwdtTypelay = erqiRwdtTypelay;
    this.imageFuwu = imageFuwu;
    this.imageShangjin = imageShangjin;
    this.ivLeft = ivLeft;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuxiandq = llBuxiandq;
    this.llFuwu = llFuwu;
    this.llShangjintg = llShangjintg;
    this.llTop = llTop;
    this.meiyoushuju = meiyoushuju;
    this.recyclerFuwu = recyclerFuwu;
    this.recyclerQu = recyclerQu;
    this.recyclerShangjin = recyclerShangjin;
    this.recyclerSheng = recyclerSheng;
    this.recyclerShi = recyclerShi;
    this.recyclerView = recyclerView;
    this.redtMenu = redtMenu;
    this.rightText = rightText;
    this.shijianImage = shijianImage;
    this.statusBar = statusBar;
    this.swipeLayout = swipeLayout;
    this.textDiquText = textDiquText;
    this.textfuwuText = textfuwuText;
    this.textshangjinText = textshangjinText;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ErqiActivityRenwudatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityRenwudatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // used only to build the root's layout params. Attaching is done by hand below, so the
    // returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.erqi_activity_renwudating, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still leaves root added to parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ErqiActivityRenwudatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call with id still
    // holding the id that was not found. Later lookups are skipped, so only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.allread;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. The declared variable type drives the cast, so a view of another class with this id
      // fails with a ClassCastException here rather than reaching the null check.
      LinearLayout allread = ViewBindings.findChildViewById(rootView, id);
      if (allread == null) {
        break missingId;
      }

      id = R.id.darkview;
      // darkview, line1, line2, redtMenu and statusBar are taken as plain View, so any view class
      // carrying those ids is accepted.
      View darkview = ViewBindings.findChildViewById(rootView, id);
      if (darkview == null) {
        break missingId;
      }

      id = R.id.diquImage;
      ImageView diquImage = ViewBindings.findChildViewById(rootView, id);
      if (diquImage == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_diqulay;
      LinearLayout erqiRwdtDiqulay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtDiqulay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_sjtglay;
      LinearLayout erqiRwdtSjtglay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtSjtglay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_timelay;
      LinearLayout erqiRwdtTimelay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtTimelay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_typelay;
      LinearLayout erqiRwdtTypelay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtTypelay == null) {
        break missingId;
      }

      id = R.id.imageFuwu;
      ImageView imageFuwu = ViewBindings.findChildViewById(rootView, id);
      if (imageFuwu == null) {
        break missingId;
      }

      id = R.id.imageShangjin;
      ImageView imageShangjin = ViewBindings.findChildViewById(rootView, id);
      if (imageShangjin == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_buxiandq;
      LinearLayout llBuxiandq = ViewBindings.findChildViewById(rootView, id);
      if (llBuxiandq == null) {
        break missingId;
      }

      id = R.id.ll_fuwu;
      LinearLayout llFuwu = ViewBindings.findChildViewById(rootView, id);
      if (llFuwu == null) {
        break missingId;
      }

      id = R.id.ll_shangjintg;
      LinearLayout llShangjintg = ViewBindings.findChildViewById(rootView, id);
      if (llShangjintg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Only the existence of the ll_top container is checked here. Whatever
      // LayoutMallTopBinding.bind requires of the views inside it is left to that call.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing view further down this list.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.meiyoushuju;
      LinearLayoutCompat meiyoushuju = ViewBindings.findChildViewById(rootView, id);
      if (meiyoushuju == null) {
        break missingId;
      }

      id = R.id.recycler_fuwu;
      RecyclerView recyclerFuwu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFuwu == null) {
        break missingId;
      }

      id = R.id.recycler_qu;
      RecyclerView recyclerQu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQu == null) {
        break missingId;
      }

      id = R.id.recycler_shangjin;
      RecyclerView recyclerShangjin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShangjin == null) {
        break missingId;
      }

      id = R.id.recycler_sheng;
      RecyclerView recyclerSheng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSheng == null) {
        break missingId;
      }

      id = R.id.recycler_shi;
      RecyclerView recyclerShi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redt_menu;
      View redtMenu = ViewBindings.findChildViewById(rootView, id);
      if (redtMenu == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.shijianImage;
      ImageView shijianImage = ViewBindings.findChildViewById(rootView, id);
      if (shijianImage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textDiquText;
      TextView textDiquText = ViewBindings.findChildViewById(rootView, id);
      if (textDiquText == null) {
        break missingId;
      }

      id = R.id.textfuwuText;
      TextView textfuwuText = ViewBindings.findChildViewById(rootView, id);
      if (textfuwuText == null) {
        break missingId;
      }

      id = R.id.textshangjinText;
      TextView textshangjinText = ViewBindings.findChildViewById(rootView, id);
      if (textshangjinText == null) {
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

      // The cast of rootView to LinearLayout happens only after every child is found. A root of
      // another type throws a ClassCastException here even though all children are present.
      return new ErqiActivityRenwudatingBinding((LinearLayout) rootView, allread, darkview,
          diquImage, erqiRwdtDiqulay, erqiRwdtSjtglay, erqiRwdtTimelay, erqiRwdtTypelay, imageFuwu,
          imageShangjin, ivLeft, line1, line2, llBuxiandq, llFuwu, llShangjintg, binding_llTop,
          meiyoushuju, recyclerFuwu, recyclerQu, recyclerShangjin, recyclerSheng, recyclerShi,
          recyclerView, redtMenu, rightText, shijianImage, statusBar, swipeLayout, textDiquText,
          textfuwuText, textshangjinText, titleContainer, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if allread is present but darkview is missing, id
    // holds the darkview id and the message ends with id/darkview.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
