/*
 * Collects the views of the activity_my_list_list layout into one object whose 26 public fields
 * are filled in the order bind checks them. inflate builds the tree from the layout, attaches it
 * to a parent only when asked, and hands the root to bind. bind stops at the first id it cannot
 * find and reports that id by its resource name. If every id is found, it passes all the views to
 * the private constructor, so callers never see a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ActivityMyListListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any widget placed under this id.
   */
  @NonNull
  public final View bottomKong;

  @NonNull
  public final LinearLayoutCompat bottonLay;

  @NonNull
  public final TextView daoChu;

  /**
   * Declared as ShapeTextView, like pay, while save and the other text fields are plain TextView.
   * The XML element under each id must match or extend the declared type.
   */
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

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

  /**
   * WeTabLayout and ViewPager are separate fields. This class does not link them; any wiring
   * between the two happens outside it.
   */
  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only path to an instance runs through bind and its full set of checks.
   */
  private ActivityMyListListBinding(@NonNull LinearLayout rootView, @NonNull View bottomKong,
      @NonNull LinearLayoutCompat bottonLay, @NonNull TextView daoChu,
      @NonNull ShapeTextView delete, @NonNull TextView departCount, @NonNull TextView diJia,
      @NonNull TextView dijiaTextview, @NonNull TextView faSong, @NonNull TextView goodsCount,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull LinearLayoutCompat laySeeDijia, @NonNull LinearLayout laySeeDijiaJiage,
      @NonNull LinearLayout laySeeDijiaText, @NonNull LinearLayout layfgx,
      @NonNull LinearLayoutCompat llc, @NonNull TextView middletitle, @NonNull TextView neibuText,
      @NonNull LinearLayout neibuTishiLay, @NonNull ShapeTextView pay,
      @NonNull TextView salePrice, @NonNull TextView save, @NonNull TextView shopPrice,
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
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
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
    this.tabLayout = tabLayout;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyListListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyListListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand afterwards. A non-null parent
    // therefore only supplies layout params. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_my_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyListListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the steps below sets which id is reported. For example, if both dao_chu and pay
    // are missing, id still holds R.id.dao_chu when the block exits, because dao_chu is checked
    // third and pay much later.
    missingId: {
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

      id = R.id.dao_chu;
      // The generic lookup takes its type from the local variable. A view under dao_chu that is
      // not a TextView therefore throws ClassCastException on this line rather than returning
      // null.
      TextView daoChu = ViewBindings.findChildViewById(rootView, id);
      if (daoChu == null) {
        break missingId;
      }

      id = R.id.delete;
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

      id = R.id.tab_layout;
      // A custom tab widget is bound like any other view; a null result leaves the block with id
      // set to tab_layout.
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

      // Reached only after all 26 lookups succeed. The cast needs the inflated root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityMyListListBinding((LinearLayout) rootView, bottomKong, bottonLay, daoChu,
          delete, departCount, diJia, dijiaTextview, faSong, goodsCount, ivBack, ivInfo, laySeeDijia,
          laySeeDijiaJiage, laySeeDijiaText, layfgx, llc, middletitle, neibuText, neibuTishiLay,
          pay, salePrice, save, shopPrice, tabLayout, topDivider, viewPager);
    }
    // Runs only after a break. It converts the stored id to a name such as package:id/view_pager
    // so that the NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
