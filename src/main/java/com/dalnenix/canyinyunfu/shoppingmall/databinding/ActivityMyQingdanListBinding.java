/*
 * Wraps an inflated activity_my_qingdan_list layout under a RelativeLayout root and exposes its
 * thirty required child views, from plain TextViews to a WeTabLayout and a ViewPager, as typed
 * final fields. The two inflate overloads funnel into bind, which resolves every ID in a fixed
 * sequence, stops at the first one absent and reports it by resource name, and otherwise passes
 * all of them to the private constructor. Every field is assigned once from a non-null lookup, so
 * code holding an instance can read any of these views without null checks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ActivityMyQingdanListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to that class; getRoot hands out this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookup for this ID accepts a view of any class and cannot fail
   * on type, unlike the typed fields below.
   */
  @NonNull
  public final View bottomKong;

  @NonNull
  public final LinearLayoutCompat bottonLay;

  @NonNull
  public final TextView daoChu;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final TextView departCount;

  @NonNull
  public final TextView diJia;

  @NonNull
  public final TextView dijiaTextview;

  @NonNull
  public final TextView faSong;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final Button imageTianJia;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout jiesuoLay;

  @NonNull
  public final LinearLayoutCompat laySeeDijia;

  @NonNull
  public final LinearLayout laySeeDijiaJiage;

  @NonNull
  public final LinearLayout laySeeDijiaText;

  @NonNull
  public final LinearLayout layfgx;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final TextView neibuText;

  @NonNull
  public final LinearLayout neibuTishiLay;

  @NonNull
  public final ShapeTextView pay;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView suodingTime;

  @NonNull
  public final LinearLayout suodingTimeLay;

  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in the same order as the lookups in bind and are stored unchanged; because
   * the constructor is private, bind's checks are the only way to obtain an instance.
   */
  private ActivityMyQingdanListBinding(@NonNull RelativeLayout rootView, @NonNull View bottomKong,
      @NonNull LinearLayoutCompat bottonLay, @NonNull TextView daoChu,
      @NonNull ShapeTextView delete, @NonNull TextView departCount, @NonNull TextView diJia,
      @NonNull TextView dijiaTextview, @NonNull TextView faSong, @NonNull TextView goodsCount,
      @NonNull Button imageTianJia, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull LinearLayout jiesuoLay, @NonNull LinearLayoutCompat laySeeDijia,
      @NonNull LinearLayout laySeeDijiaJiage, @NonNull LinearLayout laySeeDijiaText,
      @NonNull LinearLayout layfgx, @NonNull LinearLayoutCompat llc,
      @NonNull TextView middletitle, @NonNull TextView neibuText,
      @NonNull LinearLayout neibuTishiLay, @NonNull ShapeTextView pay,
      @NonNull TextView salePrice, @NonNull TextView save, @NonNull TextView shopPrice,
      @NonNull TextView suodingTime, @NonNull LinearLayout suodingTimeLay,
      @NonNull WeTabLayout tabLayout, @NonNull RelativeLayout topDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomKong = bottomKong;
    this.bottonLay = bottonLay;
    this.daoChu = daoChu;
    this.delete = delete;
    this.departCount = departCount;
    this.diJia = diJia;
    this.dijiaTextview = dijiaTextview;
    this.faSong = faSong;
    this.goodsCount = goodsCount;
    this.imageTianJia = imageTianJia;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.jiesuoLay = jiesuoLay;
    this.laySeeDijia = laySeeDijia;
    this.laySeeDijiaJiage = laySeeDijiaJiage;
    this.laySeeDijiaText = laySeeDijiaText;
    this.layfgx = layfgx;
    this.llc = llc;
    this.middletitle = middletitle;
    this.neibuText = neibuText;
    this.neibuTishiLay = neibuTishiLay;
    this.pay = pay;
    this.salePrice = salePrice;
    this.save = save;
    this.shopPrice = shopPrice;
    this.suodingTime = suodingTime;
    this.suodingTimeLay = suodingTimeLay;
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  /**
   * Returns the concrete RelativeLayout type rather than View, so callers get the root's class
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQingdanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container is available to build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQingdanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; with true
    // it would return parent instead, and bind would then search under the parent and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_my_qingdan_list, parent, false);
    // When attachToParent is true the parent cannot be null, because addView is called on it
    // without a check; with false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQingdanListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that a break leaves it holding the ID that failed; for
    // example, if dao_chu is absent, bottomKong and bottonLay have already been found, and id
    // still equals R.id.dao_chu when control reaches the exception below.
    missingId: {
      // Lookups run in the order written, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.bottomKong;
      View bottomKong = ViewBindings.findChildViewById(rootView, id);
      if (bottomKong == null) {
        break missingId;
      }

      id = R.id.bottonLay;
      LinearLayoutCompat bottonLay = ViewBindings.findChildViewById(rootView, id);
      if (bottonLay == null) {
        break missingId;
      }

      // Field names follow the IDs with each underscore dropped and the next letter uppercased, as
      // dao_chu gives daoChu and laySeeDijia_jiage gives laySeeDijiaJiage.
      id = R.id.dao_chu;
      TextView daoChu = ViewBindings.findChildViewById(rootView, id);
      if (daoChu == null) {
        break missingId;
      }

      id = R.id.delete;
      // The generic lookup result is cast to the declared type on assignment, so a view at this ID
      // that is not a ShapeTextView surfaces as ClassCastException rather than as the missing-view
      // exception.
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.departCount;
      TextView departCount = ViewBindings.findChildViewById(rootView, id);
      if (departCount == null) {
        break missingId;
      }

      id = R.id.di_jia;
      TextView diJia = ViewBindings.findChildViewById(rootView, id);
      if (diJia == null) {
        break missingId;
      }

      id = R.id.dijiaTextview;
      TextView dijiaTextview = ViewBindings.findChildViewById(rootView, id);
      if (dijiaTextview == null) {
        break missingId;
      }

      id = R.id.fa_song;
      TextView faSong = ViewBindings.findChildViewById(rootView, id);
      if (faSong == null) {
        break missingId;
      }

      id = R.id.goodsCount;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.image_tian_jia;
      Button imageTianJia = ViewBindings.findChildViewById(rootView, id);
      if (imageTianJia == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.jiesuoLay;
      LinearLayout jiesuoLay = ViewBindings.findChildViewById(rootView, id);
      if (jiesuoLay == null) {
        break missingId;
      }

      id = R.id.laySeeDijia;
      LinearLayoutCompat laySeeDijia = ViewBindings.findChildViewById(rootView, id);
      if (laySeeDijia == null) {
        break missingId;
      }

      id = R.id.laySeeDijia_jiage;
      LinearLayout laySeeDijiaJiage = ViewBindings.findChildViewById(rootView, id);
      if (laySeeDijiaJiage == null) {
        break missingId;
      }

      id = R.id.laySeeDijia_text;
      LinearLayout laySeeDijiaText = ViewBindings.findChildViewById(rootView, id);
      if (laySeeDijiaText == null) {
        break missingId;
      }

      id = R.id.layfgx;
      LinearLayout layfgx = ViewBindings.findChildViewById(rootView, id);
      if (layfgx == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.neibu_Text;
      TextView neibuText = ViewBindings.findChildViewById(rootView, id);
      if (neibuText == null) {
        break missingId;
      }

      id = R.id.neibuTishiLay;
      LinearLayout neibuTishiLay = ViewBindings.findChildViewById(rootView, id);
      if (neibuTishiLay == null) {
        break missingId;
      }

      id = R.id.pay;
      ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shop_price;
      TextView shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.suodingTime;
      TextView suodingTime = ViewBindings.findChildViewById(rootView, id);
      if (suodingTime == null) {
        break missingId;
      }

      id = R.id.suodingTimeLay;
      LinearLayout suodingTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (suodingTimeLay == null) {
        break missingId;
      }

      // tabLayout and viewPager are only checked for presence here; bind does not connect them to
      // each other, so any pairing is left to the caller.
      id = R.id.tab_layout;
      WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all thirty lookups succeed, so a wrongly typed root is
      // reported only when every child ID is present.
      return new ActivityMyQingdanListBinding((RelativeLayout) rootView, bottomKong, bottonLay,
          daoChu, delete, departCount, diJia, dijiaTextview, faSong, goodsCount, imageTianJia,
          ivBack, ivInfo, jiesuoLay, laySeeDijia, laySeeDijiaJiage, laySeeDijiaText, layfgx, llc,
          middletitle, neibuText, neibuTishiLay, pay, salePrice, save, shopPrice, suodingTime,
          suodingTimeLay, tabLayout, topDivider, viewPager);
    }
    // getResourceName returns the name as package:type/entry, so the message for a missing dao_chu
    // ends with id/dao_chu; the method throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
