/*
 * Gives typed access to the views of the fragment_shoucang_dianpu layout, whose root must be a
 * LinearLayout. The inflate overloads inflate that layout and pass the result to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind searches for each required child
 * in a fixed order, stops at the first one that is absent and reports it by resource name. Only
 * when all are present does it call the private constructor, which copies each view into a public
 * final field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentShoucangDianpuBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only by the constructor, so one binding keeps referring to
   * the same view objects for its lifetime; a new inflate or bind call is needed to reach a
   * different tree.
   */
  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView cancleShoucang;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView diquImage;

  @NonNull
  public final LinearLayout diquLay;

  @NonNull
  public final TextView diquText;

  @NonNull
  public final CheckBox goodsChecks;

  @NonNull
  public final LinearLayout goodsChecksLay;

  @NonNull
  public final LinearLayout guanliLay;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBuxiandq;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final LinearLayout popPinpaiLay;

  @NonNull
  public final RecyclerView recyclerQu;

  @NonNull
  public final RecyclerView recyclerSheng;

  @NonNull
  public final RecyclerView recyclerShi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPinpai;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final TextView reset;

  @NonNull
  public final ImageView shaixuanImage;

  @NonNull
  public final LinearLayout shaixuanLay;

  @NonNull
  public final TextView shaixuanText;

  @NonNull
  public final TextView textZwkh;

  /**
   * Private, so bind is the only way to build an instance, and bind passes views here only after
   * checking that each one is non-null.
   */
  private FragmentShoucangDianpuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull TextView allText, @NonNull TextView cancleShoucang,
      @NonNull TextView confirmButton, @NonNull ImageView diquImage,
      @NonNull LinearLayout diquLay, @NonNull TextView diquText,
      @NonNull CheckBox goodsChecks, @NonNull LinearLayout goodsChecksLay,
      @NonNull LinearLayout guanliLay, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llBuxiandq, @NonNull ImageView nokehu, @NonNull LinearLayout nomessage,
      @NonNull LinearLayout popPinpaiLay, @NonNull RecyclerView recyclerQu,
      @NonNull RecyclerView recyclerSheng, @NonNull RecyclerView recyclerShi,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPinpai,
      @NonNull RecyclerView recyclerViewType, @NonNull TextView reset,
      @NonNull ImageView shaixuanImage, @NonNull LinearLayout shaixuanLay,
      @NonNull TextView shaixuanText, @NonNull TextView textZwkh) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.allText = allText;
    this.cancleShoucang = cancleShoucang;
    this.confirmButton = confirmButton;
    this.diquImage = diquImage;
    this.diquLay = diquLay;
    this.diquText = diquText;
    this.goodsChecks = goodsChecks;
    this.goodsChecksLay = goodsChecksLay;
    this.guanliLay = guanliLay;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuxiandq = llBuxiandq;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.popPinpaiLay = popPinpaiLay;
    this.recyclerQu = recyclerQu;
    this.recyclerSheng = recyclerSheng;
    this.recyclerShi = recyclerShi;
    this.recyclerView = recyclerView;
    this.recyclerViewPinpai = recyclerViewPinpai;
    this.recyclerViewType = recyclerViewType;
    this.reset = reset;
    this.shaixuanImage = shaixuanImage;
    this.shaixuanLay = shaixuanLay;
    this.shaixuanText = shaixuanText;
    this.textZwkh = textZwkh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoucangDianpuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root neither gets layout parameters from a
    // container nor is attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoucangDianpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent here only lets the inflater derive the
    // root's layout parameters. The addView below does the attaching, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shoucang_dianpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoucangDianpuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the chain of lookups into a single exit path: any null result breaks
    // out with id still holding the id just searched, and the code after the block turns that id
    // into an exception.
    missingId: {
      id = R.id.allLay;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException here rather
      // than producing a missing-view error.
      LinearLayout allLay = ViewBindings.findChildViewById(rootView, id);
      if (allLay == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.cancleShoucang;
      TextView cancleShoucang = ViewBindings.findChildViewById(rootView, id);
      if (cancleShoucang == null) {
        break missingId;
      }

      // The field name confirmButton comes from the id confirm_button; renaming the id in the
      // layout requires keeping this lookup in step.
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.diquImage;
      ImageView diquImage = ViewBindings.findChildViewById(rootView, id);
      if (diquImage == null) {
        break missingId;
      }

      id = R.id.diquLay;
      LinearLayout diquLay = ViewBindings.findChildViewById(rootView, id);
      if (diquLay == null) {
        break missingId;
      }

      id = R.id.diquText;
      TextView diquText = ViewBindings.findChildViewById(rootView, id);
      if (diquText == null) {
        break missingId;
      }

      id = R.id.goodsChecks;
      // Typed as CheckBox, so the layout must use a CheckBox or a subclass under goodsChecks.
      CheckBox goodsChecks = ViewBindings.findChildViewById(rootView, id);
      if (goodsChecks == null) {
        break missingId;
      }

      id = R.id.goodsChecksLay;
      LinearLayout goodsChecksLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsChecksLay == null) {
        break missingId;
      }

      id = R.id.guanliLay;
      LinearLayout guanliLay = ViewBindings.findChildViewById(rootView, id);
      if (guanliLay == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 are kept as plain View, so a view of any class with these ids satisfies
      // the lookup.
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

      id = R.id.popPinpaiLay;
      LinearLayout popPinpaiLay = ViewBindings.findChildViewById(rootView, id);
      if (popPinpaiLay == null) {
        break missingId;
      }

      // The lookups for recycler_qu, recycler_sheng and recycler_shi are independent; each is
      // checked on its own, and if several are missing, the error names whichever comes first in
      // this sequence.
      id = R.id.recycler_qu;
      RecyclerView recyclerQu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQu == null) {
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

      id = R.id.recycler_view_pinpai;
      RecyclerView recyclerViewPinpai = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPinpai == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.shaixuanImage;
      ImageView shaixuanImage = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanImage == null) {
        break missingId;
      }

      id = R.id.shaixuanLay;
      LinearLayout shaixuanLay = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanLay == null) {
        break missingId;
      }

      id = R.id.shaixuanText;
      TextView shaixuanText = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanText == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a LinearLayout, so binding a tree with another root type fails here with
      // ClassCastException.
      return new FragmentShoucangDianpuBinding((LinearLayout) rootView, allLay, allText,
          cancleShoucang, confirmButton, diquImage, diquLay, diquText, goodsChecks, goodsChecksLay,
          guanliLay, line1, line2, llBuxiandq, nokehu, nomessage, popPinpaiLay, recyclerQu,
          recyclerSheng, recyclerShi, recyclerView, recyclerViewPinpai, recyclerViewType, reset,
          shaixuanImage, shaixuanLay, shaixuanText, textZwkh);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so a
    // missing recycler_view gives a message ending in :id/recycler_view; a NullPointerException is
    // thrown to mark the required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
