/*
 * Holds typed references to the views of the R.layout.activity_goods_details layout, so callers
 * can reach each child without repeated lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * tree that already exists. bind walks the required IDs in a fixed order, stops at the first one
 * absent from the tree and reports it by resource name. It calls the private constructor only when
 * every lookup succeeds, so each public field of a returned instance is non-null. All fields are
 * final and set once, so an instance never changes which views it points to.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot; the
 * class is final and its constructor private, so instances come only from bind, which both inflate
 * overloads end in.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot, which narrows
   * ViewBinding's View return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomContainer2;

  @NonNull
  public final TextView chandi;

  @NonNull
  public final TextView cusday;

  @NonNull
  public final LinearLayout cusdayContainer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final LinearLayout dianpuzhuyeLay;

  /**
   * Refers to the same object as rootView: bind sets it by casting the root instead of looking up
   * an ID, so anything done through either reference acts on one view.
   */
  @NonNull
  public final RelativeLayout fauther;

  @NonNull
  public final ImageView fenxiang;

  @NonNull
  public final LinearLayout fragment;

  @NonNull
  public final TextView gongsiName;

  @NonNull
  public final TextView gsShangpinNum;

  @NonNull
  public final ImageView imageTjLeft;

  @NonNull
  public final ImageView imageTjRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout jishucanshuLay;

  @NonNull
  public final TextView jishucanshuText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll123;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView numGwc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvSpecAttr;

  @NonNull
  public final TextView shangPin;

  @NonNull
  public final ImageView shoucang;

  /**
   * Typed as plain View, so only View methods are available through it, and bind accepts a view of
   * any class under this ID.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView tvAddList;

  @NonNull
  public final TextView tvAddShoppingCart;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvGuigeAttr;

  @NonNull
  public final TextView tvNowPurchase;

  /**
   * Unlike tvNowPurchase, typed as the project's ShapeTextView; if the view under this ID is not a
   * ShapeTextView, bind fails with ClassCastException rather than returning.
   */
  @NonNull
  public final ShapeTextView tvNowPurchase2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final TextView tvSpecAttr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A second ViewPager with its own ID, separate from viewPager; the two lookups are independent,
   * so each field refers to a different view.
   */
  @NonNull
  public final ViewPager viewPagerBanner;

  @NonNull
  public final LinearLayout wblay;

  /**
   * Held alongside banner, which is a different banner class; each field is typed to the class its
   * ID must resolve to, and a mismatch fails in bind.
   */
  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final LinearLayout xgtuijianLay;

  @NonNull
  public final LinearLayout xiajiaLay;

  @NonNull
  public final TextView xiangQing;

  @NonNull
  public final TextView ziying;

  /**
   * Only stores views that are already resolved and does no lookups or checks of its own, so the
   * non-null promise of every field rests on bind having tested each argument first.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomContainer2,
      @NonNull TextView chandi, @NonNull TextView cusday, @NonNull LinearLayout cusdayContainer,
      @NonNull TextView desc, @NonNull TextView desc1, @NonNull LinearLayout dianpuzhuyeLay,
      @NonNull RelativeLayout fauther, @NonNull ImageView fenxiang, @NonNull LinearLayout fragment,
      @NonNull TextView gongsiName, @NonNull TextView gsShangpinNum, @NonNull ImageView imageTjLeft,
      @NonNull ImageView imageTjRight, @NonNull ImageView ivBack, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout jishucanshuLay, @NonNull TextView jishucanshuText,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll123, @NonNull NestedScrollView nsv, @NonNull TextView numGwc,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvAttr, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvSpecAttr, @NonNull TextView shangPin, @NonNull ImageView shoucang,
      @NonNull View statusBar, @NonNull TableLayout table, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title, @NonNull RelativeLayout toolbarContainer,
      @NonNull TextView tvAddList, @NonNull TextView tvAddShoppingCart,
      @NonNull TextView tvCustomerService, @NonNull TextView tvGuigeAttr,
      @NonNull TextView tvNowPurchase, @NonNull ShapeTextView tvNowPurchase2,
      @NonNull TextView tvPrice, @NonNull TextView tvShoppingCart, @NonNull TextView tvSpecAttr,
      @NonNull TextView tvTitle, @NonNull View viewDivider, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPagerBanner, @NonNull LinearLayout wblay, @NonNull XBanner xbanner,
      @NonNull LinearLayout xgtuijianLay, @NonNull LinearLayout xiajiaLay,
      @NonNull TextView xiangQing, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomContainer = bottomContainer;
    this.bottomContainer2 = bottomContainer2;
    this.chandi = chandi;
    this.cusday = cusday;
    this.cusdayContainer = cusdayContainer;
    this.desc = desc;
    this.desc1 = desc1;
    this.dianpuzhuyeLay = dianpuzhuyeLay;
    this.fauther = fauther;
    this.fenxiang = fenxiang;
    this.fragment = fragment;
    this.gongsiName = gongsiName;
    this.gsShangpinNum = gsShangpinNum;
    this.imageTjLeft = imageTjLeft;
    this.imageTjRight = imageTjRight;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.jishucanshuLay = jishucanshuLay;
    this.jishucanshuText = jishucanshuText;
    this.linear = linear;
    this.linear1 = linear1;
    this.ll = ll;
    this.ll123 = ll123;
    this.nsv = nsv;
    this.numGwc = numGwc;
    this.recyclerView = recyclerView;
    this.rvAttr = rvAttr;
    this.rvPic = rvPic;
    this.rvSpecAttr = rvSpecAttr;
    this.shangPin = shangPin;
    this.shoucang = shoucang;
    this.statusBar = statusBar;
    this.table = table;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.tvAddList = tvAddList;
    this.tvAddShoppingCart = tvAddShoppingCart;
    this.tvCustomerService = tvCustomerService;
    this.tvGuigeAttr = tvGuigeAttr;
    this.tvNowPurchase = tvNowPurchase;
    this.tvNowPurchase2 = tvNowPurchase2;
    this.tvPrice = tvPrice;
    this.tvShoppingCart = tvShoppingCart;
    this.tvSpecAttr = tvSpecAttr;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
    this.viewPagerBanner = viewPagerBanner;
    this.wblay = wblay;
    this.xbanner = xbanner;
    this.xgtuijianLay = xgtuijianLay;
    this.xiajiaLay = xiajiaLay;
    this.xiangQing = xiangQing;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment: with true the inflater would return parent instead of
    // the layout's root, and bind must run on the root; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // Attaching is done by hand here; passing true with a null parent throws NullPointerException
    // at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if an ID is missing the exception is thrown even
    // though the view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the ID whose lookup failed.
    int id;
    // The labeled block gives every failed lookup one exit path: break skips the constructor call
    // and falls through to the error code after the block, while success returns from inside it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView for the ID and returns null when none
      // matches; the result is cast to the declared variable type, so a view of another class
      // fails with ClassCastException instead of yielding null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container2;
      LinearLayout bottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer2 == null) {
        break missingId;
      }

      id = R.id.chandi;
      TextView chandi = ViewBindings.findChildViewById(rootView, id);
      if (chandi == null) {
        break missingId;
      }

      id = R.id.cusday;
      TextView cusday = ViewBindings.findChildViewById(rootView, id);
      if (cusday == null) {
        break missingId;
      }

      id = R.id.cusday_container;
      LinearLayout cusdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (cusdayContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.dianpuzhuyeLay;
      LinearLayout dianpuzhuyeLay = ViewBindings.findChildViewById(rootView, id);
      if (dianpuzhuyeLay == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never breaks out of the block; a root
      // that is not a RelativeLayout throws ClassCastException here once the nine lookups before
      // it have succeeded.
      RelativeLayout fauther = (RelativeLayout) rootView;

      id = R.id.fenxiang;
      ImageView fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.fragment;
      LinearLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.gongsiName;
      TextView gongsiName = ViewBindings.findChildViewById(rootView, id);
      if (gongsiName == null) {
        break missingId;
      }

      id = R.id.gs_shangpin_num;
      TextView gsShangpinNum = ViewBindings.findChildViewById(rootView, id);
      if (gsShangpinNum == null) {
        break missingId;
      }

      id = R.id.image_tj_left;
      ImageView imageTjLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTjLeft == null) {
        break missingId;
      }

      id = R.id.image_tj_right;
      ImageView imageTjRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTjRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.jishucanshuLay;
      LinearLayout jishucanshuLay = ViewBindings.findChildViewById(rootView, id);
      if (jishucanshuLay == null) {
        break missingId;
      }

      id = R.id.jishucanshuText;
      TextView jishucanshuText = ViewBindings.findChildViewById(rootView, id);
      if (jishucanshuText == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll123;
      LinearLayout ll123 = ViewBindings.findChildViewById(rootView, id);
      if (ll123 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.num_gwc;
      TextView numGwc = ViewBindings.findChildViewById(rootView, id);
      if (numGwc == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_spec_attr;
      RecyclerView rvSpecAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecAttr == null) {
        break missingId;
      }

      id = R.id.shang_pin;
      TextView shangPin = ViewBindings.findChildViewById(rootView, id);
      if (shangPin == null) {
        break missingId;
      }

      id = R.id.shoucang;
      ImageView shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_list;
      TextView tvAddList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddList == null) {
        break missingId;
      }

      id = R.id.tv_add_shopping_cart;
      TextView tvAddShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_guige_attr;
      TextView tvGuigeAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvGuigeAttr == null) {
        break missingId;
      }

      id = R.id.tv_now_purchase;
      TextView tvNowPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPurchase == null) {
        break missingId;
      }

      id = R.id.tv_now_purchase2;
      ShapeTextView tvNowPurchase2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPurchase2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_spec_attr;
      TextView tvSpecAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecAttr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      id = R.id.wblay;
      LinearLayout wblay = ViewBindings.findChildViewById(rootView, id);
      if (wblay == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      id = R.id.xgtuijian_Lay;
      LinearLayout xgtuijianLay = ViewBindings.findChildViewById(rootView, id);
      if (xgtuijianLay == null) {
        break missingId;
      }

      id = R.id.xiajia_lay;
      LinearLayout xiajiaLay = ViewBindings.findChildViewById(rootView, id);
      if (xiajiaLay == null) {
        break missingId;
      }

      id = R.id.xiang_qing;
      TextView xiangQing = ViewBindings.findChildViewById(rootView, id);
      if (xiangQing == null) {
        break missingId;
      }

      // Last lookup; the order of these checks only decides which ID is reported when several are
      // absent, since the first missing one ends the search.
      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; the root is cast to RelativeLayout again
      // and passed both as the root and as fauther, so those two parameters receive the same
      // object.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, banner, bottomContainer,
          bottomContainer2, chandi, cusday, cusdayContainer, desc, desc1, dianpuzhuyeLay, fauther,
          fenxiang, fragment, gongsiName, gsShangpinNum, imageTjLeft, imageTjRight, ivBack, ivLogo,
          jishucanshuLay, jishucanshuText, linear, linear1, ll, ll123, nsv, numGwc, recyclerView,
          rvAttr, rvPic, rvSpecAttr, shangPin, shoucang, statusBar, table, text1, text2, title,
          toolbarContainer, tvAddList, tvAddShoppingCart, tvCustomerService, tvGuigeAttr,
          tvNowPurchase, tvNowPurchase2, tvPrice, tvShoppingCart, tvSpecAttr, tvTitle, viewDivider,
          viewPager, viewPagerBanner, wblay, xbanner, xgtuijianLay, xiajiaLay, xiangQing, ziying);
    }
    // After a break, id still holds the failing ID, and getResourceName turns it into its
    // package:type/entry name; for example, if tv_price were absent and every earlier ID present,
    // the message would end in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing ID is reported with the same exception type, so a caller cannot tell from the
    // type alone which view was absent, only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
