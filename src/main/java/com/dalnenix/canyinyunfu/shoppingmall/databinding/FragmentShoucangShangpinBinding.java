/*
 * Gives typed access to the views of the fragment_shoucang_shangpin layout, which is rooted in a
 * LinearLayout. For recycler_view it uses a SlideRecyclerView from the app's shoucang package in
 * place of a plain RecyclerView. Either inflate overload hands the new tree to bind, and bind can
 * also be used on its own for a tree inflated elsewhere. bind resolves each required child in a
 * fixed sequence and builds the binding only after all of them succeed; the first absent id aborts
 * the sequence and is reported by name.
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
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.SlideRecyclerView;

public final class FragmentShoucangShangpinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLay;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView cancleShoucang;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView fenleiImage;

  @NonNull
  public final LinearLayout fenleiLay;

  @NonNull
  public final TextView fenleiText;

  /**
   * The checkbox is bound from id goodsChecks2, not goodsChecks as in
   * FragmentShoucangDianpuBinding, so code that works with both bindings must use the right field
   * name.
   */
  @NonNull
  public final CheckBox goodsChecks2;

  @NonNull
  public final LinearLayout goodsChecksLay;

  @NonNull
  public final LinearLayout guanliLay;

  @NonNull
  public final TextView jiaruqingdan;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final LinearLayout popFenleiLay;

  @NonNull
  public final LinearLayout popPinpaiLay;

  /**
   * Declared as SlideRecyclerView, so callers can use that class's own methods without a cast; the
   * layout must therefore declare recycler_view with that class or a subclass.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPinpai;

  @NonNull
  public final RecyclerView recyclerViewPop;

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

  private FragmentShoucangShangpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allLay, @NonNull TextView allText, @NonNull TextView cancleShoucang,
      @NonNull TextView confirmButton, @NonNull ImageView fenleiImage,
      @NonNull LinearLayout fenleiLay, @NonNull TextView fenleiText,
      @NonNull CheckBox goodsChecks2, @NonNull LinearLayout goodsChecksLay,
      @NonNull LinearLayout guanliLay, @NonNull TextView jiaruqingdan,
      @NonNull ImageView nokehu, @NonNull LinearLayout nomessage,
      @NonNull LinearLayout popFenleiLay, @NonNull LinearLayout popPinpaiLay,
      @NonNull SlideRecyclerView recyclerView, @NonNull RecyclerView recyclerViewPinpai,
      @NonNull RecyclerView recyclerViewPop, @NonNull TextView reset,
      @NonNull ImageView shaixuanImage, @NonNull LinearLayout shaixuanLay,
      @NonNull TextView shaixuanText, @NonNull TextView textZwkh) {
    this.rootView = rootView;
    this.allLay = allLay;
    this.allText = allText;
    this.cancleShoucang = cancleShoucang;
    this.confirmButton = confirmButton;
    this.fenleiImage = fenleiImage;
    this.fenleiLay = fenleiLay;
    this.fenleiText = fenleiText;
    this.goodsChecks2 = goodsChecks2;
    this.goodsChecksLay = goodsChecksLay;
    this.guanliLay = guanliLay;
    this.jiaruqingdan = jiaruqingdan;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.popFenleiLay = popFenleiLay;
    this.popPinpaiLay = popPinpaiLay;
    this.recyclerView = recyclerView;
    this.recyclerViewPinpai = recyclerViewPinpai;
    this.recyclerViewPop = recyclerViewPop;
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
  public static FragmentShoucangShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters are not set
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoucangShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root; the parent, if
    // given, only supplies layout parameters. The addView below does the attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_shoucang_shangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoucangShangpinBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so breaking out of this block leaves id set to the
    // first missing view; for example, if both fenleiLay and reset are absent, only fenleiLay is
    // reported because the sequence stops there.
    missingId: {
      id = R.id.allLay;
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

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fenleiImage;
      ImageView fenleiImage = ViewBindings.findChildViewById(rootView, id);
      if (fenleiImage == null) {
        break missingId;
      }

      id = R.id.fenleiLay;
      LinearLayout fenleiLay = ViewBindings.findChildViewById(rootView, id);
      if (fenleiLay == null) {
        break missingId;
      }

      id = R.id.fenleiText;
      TextView fenleiText = ViewBindings.findChildViewById(rootView, id);
      if (fenleiText == null) {
        break missingId;
      }

      id = R.id.goodsChecks2;
      CheckBox goodsChecks2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsChecks2 == null) {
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

      id = R.id.jiaruqingdan;
      TextView jiaruqingdan = ViewBindings.findChildViewById(rootView, id);
      if (jiaruqingdan == null) {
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

      id = R.id.popFenleiLay;
      LinearLayout popFenleiLay = ViewBindings.findChildViewById(rootView, id);
      if (popFenleiLay == null) {
        break missingId;
      }

      id = R.id.popPinpaiLay;
      LinearLayout popPinpaiLay = ViewBindings.findChildViewById(rootView, id);
      if (popPinpaiLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup casts to SlideRecyclerView at this assignment, so a plain RecyclerView
      // under recycler_view throws ClassCastException here instead of breaking out as missing.
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pinpai;
      RecyclerView recyclerViewPinpai = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPinpai == null) {
        break missingId;
      }

      id = R.id.recycler_view_pop;
      RecyclerView recyclerViewPop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPop == null) {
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
      // textZwkh is the last lookup, so it is reported as missing only when every earlier view was
      // found.
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several neighbouring
      // parameters share a type, so swapping two of them would compile and quietly bind the wrong
      // view.
      return new FragmentShoucangShangpinBinding((LinearLayout) rootView, allLay, allText,
          cancleShoucang, confirmButton, fenleiImage, fenleiLay, fenleiText, goodsChecks2,
          goodsChecksLay, guanliLay, jiaruqingdan, nokehu, nomessage, popFenleiLay, popPinpaiLay,
          recyclerView, recyclerViewPinpai, recyclerViewPop, reset, shaixuanImage, shaixuanLay,
          shaixuanText, textZwkh);
    }
    // The id left by the failed step is turned into its resource name, such as
    // package:id/popFenleiLay, and thrown as a NullPointerException, so a mismatch between layout
    // and binding surfaces when bind runs rather than when a view is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
