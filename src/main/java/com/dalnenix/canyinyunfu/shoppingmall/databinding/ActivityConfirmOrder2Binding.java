/*
 * Binds R.layout.activity_confirm_order2, whose root is a LinearLayout, to 33 typed child views:
 * ImageViews, TextViews, ShapeTextViews, LinearLayouts and LinearLayoutCompats. Both inflate
 * overloads finish in bind, and bind can also wrap a tree inflated by other code. bind looks the
 * children up one at a time in field order and stops at the first it cannot find, throwing with
 * that view's resource name, so a returned binding has every field set. The child fields are
 * public and final, and the root stays private behind getRoot.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityConfirmOrder2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast guarantees it really is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alibaba;

  @NonNull
  public final ShapeTextView chaKan;

  /**
   * dian1 to dian4 are four separate ids, each found and checked on its own, so removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView dian1;

  @NonNull
  public final ImageView dian2;

  @NonNull
  public final ImageView dian3;

  @NonNull
  public final ImageView dian4;

  @NonNull
  public final TextView faSong;

  @NonNull
  public final TextView fanHui;

  @NonNull
  public final ImageView imageZfOne;

  @NonNull
  public final ImageView imageZfTwo;

  @NonNull
  public final ImageView ivBack;

  /**
   * llc1 to llc3 must be LinearLayoutCompat or a subclass in the layout, because bind casts each
   * lookup result to this type.
   */
  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  @NonNull
  public final LinearLayoutCompat llc3;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final TextView textDjk;

  @NonNull
  public final TextView textFhk;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textWk;

  @NonNull
  public final TextView textZbj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final ImageView weiXin;

  @NonNull
  public final TextView xianTiao1;

  @NonNull
  public final TextView xianTiao2;

  @NonNull
  public final TextView xianTiao3;

  @NonNull
  public final TextView xianTiao4;

  @NonNull
  public final ImageView xianXia;

  @NonNull
  public final LinearLayoutCompat xinXi;

  @NonNull
  public final ImageView zhiFuBao;

  /**
   * Private, so instances come only from bind. It stores the 33 references without checking them
   * and relies on bind having already rejected any null.
   */
  private ActivityConfirmOrder2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alibaba, @NonNull ShapeTextView chaKan, @NonNull ImageView dian1,
      @NonNull ImageView dian2, @NonNull ImageView dian3, @NonNull ImageView dian4,
      @NonNull TextView faSong, @NonNull TextView fanHui, @NonNull ImageView imageZfOne,
      @NonNull ImageView imageZfTwo, @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llc1,
      @NonNull LinearLayoutCompat llc2, @NonNull LinearLayoutCompat llc3,
      @NonNull ShapeTextView pay, @NonNull TextView priceOne, @NonNull TextView priceTwo,
      @NonNull TextView textDjk, @NonNull TextView textFhk, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textWk, @NonNull TextView textZbj,
      @NonNull TextView tvPrice, @NonNull LinearLayout wechat, @NonNull ImageView weiXin,
      @NonNull TextView xianTiao1, @NonNull TextView xianTiao2, @NonNull TextView xianTiao3,
      @NonNull TextView xianTiao4, @NonNull ImageView xianXia, @NonNull LinearLayoutCompat xinXi,
      @NonNull ImageView zhiFuBao) {
    this.rootView = rootView;
    this.alibaba = alibaba;
    this.chaKan = chaKan;
    this.dian1 = dian1;
    this.dian2 = dian2;
    this.dian3 = dian3;
    this.dian4 = dian4;
    this.faSong = faSong;
    this.fanHui = fanHui;
    this.imageZfOne = imageZfOne;
    this.imageZfTwo = imageZfTwo;
    this.ivBack = ivBack;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc3 = llc3;
    this.pay = pay;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.textDjk = textDjk;
    this.textFhk = textFhk;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textWk = textWk;
    this.textZbj = textZbj;
    this.tvPrice = tvPrice;
    this.wechat = wechat;
    this.weiXin = weiXin;
    this.xianTiao1 = xianTiao1;
    this.xianTiao2 = xianTiao2;
    this.xianTiao3 = xianTiao3;
    this.xianTiao4 = xianTiao4;
    this.xianXia = xianXia;
    this.xinXi = xinXi;
    this.zhiFuBao = zhiFuBao;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no container layout params until
   * someone adds it.
   */
  @NonNull
  public static ActivityConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A true attachToParent requires a non-null parent, or addView
   * throws.
   */
  @NonNull
  public static ActivityConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the call
    // returns the layout's own root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_confirm_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, but rootView must be a LinearLayout with all
   * 33 ids somewhere below it. Each lookup result is cast to its local's declared type, so a view
   * of a different class at an id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityConfirmOrder2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before it searches, so after a break id names the view that failed.
    // If several are missing, only the first in this order is reported: with both dian3 and pay
    // absent, the message names dian3.
    missingId: {
      id = R.id.alibaba;
      LinearLayout alibaba = ViewBindings.findChildViewById(rootView, id);
      if (alibaba == null) {
        break missingId;
      }

      id = R.id.cha_kan;
      ShapeTextView chaKan = ViewBindings.findChildViewById(rootView, id);
      if (chaKan == null) {
        break missingId;
      }

      id = R.id.dian1;
      ImageView dian1 = ViewBindings.findChildViewById(rootView, id);
      if (dian1 == null) {
        break missingId;
      }

      id = R.id.dian2;
      ImageView dian2 = ViewBindings.findChildViewById(rootView, id);
      if (dian2 == null) {
        break missingId;
      }

      id = R.id.dian3;
      ImageView dian3 = ViewBindings.findChildViewById(rootView, id);
      if (dian3 == null) {
        break missingId;
      }

      id = R.id.dian4;
      ImageView dian4 = ViewBindings.findChildViewById(rootView, id);
      if (dian4 == null) {
        break missingId;
      }

      id = R.id.fa_song;
      TextView faSong = ViewBindings.findChildViewById(rootView, id);
      if (faSong == null) {
        break missingId;
      }

      id = R.id.fan_hui;
      TextView fanHui = ViewBindings.findChildViewById(rootView, id);
      if (fanHui == null) {
        break missingId;
      }

      id = R.id.image_zf_one;
      ImageView imageZfOne = ViewBindings.findChildViewById(rootView, id);
      if (imageZfOne == null) {
        break missingId;
      }

      id = R.id.image_zf_two;
      ImageView imageZfTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageZfTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llc1;
      LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.llc3;
      LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
      if (llc3 == null) {
        break missingId;
      }

      id = R.id.pay;
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price_one;
      TextView priceOne = ViewBindings.findChildViewById(rootView, id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.price_two;
      TextView priceTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.text_djk;
      TextView textDjk = ViewBindings.findChildViewById(rootView, id);
      if (textDjk == null) {
        break missingId;
      }

      id = R.id.text_fhk;
      TextView textFhk = ViewBindings.findChildViewById(rootView, id);
      if (textFhk == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_wk;
      TextView textWk = ViewBindings.findChildViewById(rootView, id);
      if (textWk == null) {
        break missingId;
      }

      id = R.id.text_zbj;
      TextView textZbj = ViewBindings.findChildViewById(rootView, id);
      if (textZbj == null) {
        break missingId;
      }

      // tv_price is one app-wide id that other layouts' bindings also use. The search runs only
      // inside this rootView, so the same id in another tree does not interfere.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wei_xin;
      ImageView weiXin = ViewBindings.findChildViewById(rootView, id);
      if (weiXin == null) {
        break missingId;
      }

      id = R.id.xian_tiao1;
      TextView xianTiao1 = ViewBindings.findChildViewById(rootView, id);
      if (xianTiao1 == null) {
        break missingId;
      }

      id = R.id.xian_tiao2;
      TextView xianTiao2 = ViewBindings.findChildViewById(rootView, id);
      if (xianTiao2 == null) {
        break missingId;
      }

      id = R.id.xian_tiao3;
      TextView xianTiao3 = ViewBindings.findChildViewById(rootView, id);
      if (xianTiao3 == null) {
        break missingId;
      }

      id = R.id.xian_tiao4;
      TextView xianTiao4 = ViewBindings.findChildViewById(rootView, id);
      if (xianTiao4 == null) {
        break missingId;
      }

      id = R.id.xian_xia;
      ImageView xianXia = ViewBindings.findChildViewById(rootView, id);
      if (xianXia == null) {
        break missingId;
      }

      id = R.id.xin_xi;
      LinearLayoutCompat xinXi = ViewBindings.findChildViewById(rootView, id);
      if (xinXi == null) {
        break missingId;
      }

      id = R.id.zhi_fu_bao;
      ImageView zhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (zhiFuBao == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The root cast is checked last, so a root that
      // is not a LinearLayout fails with ClassCastException only when every child exists.
      return new ActivityConfirmOrder2Binding((LinearLayout) rootView, alibaba, chaKan, dian1,
          dian2, dian3, dian4, faSong, fanHui, imageZfOne, imageZfTwo, ivBack, llc1, llc2, llc3,
          pay, priceOne, priceTwo, textDjk, textFhk, textView1, textView2, textWk, textZbj, tvPrice,
          wechat, weiXin, xianTiao1, xianTiao2, xianTiao3, xianTiao4, xianXia, xinXi, zhiFuBao);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name, such as one ending in id/xin_xi, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here as NullPointerException at bind time, not as a null field
    // later; the method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
