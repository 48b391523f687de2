/*
 * Binds the erqi_activity_dianpuzhuye layout, rooted in a RelativeLayout, to 28 required children
 * that include text, image, layout, recycler, app bar, coordinator and swipe-refresh widgets.
 * inflate creates the view tree and hands its root to bind. bind resolves the children one by one
 * in a fixed order and either throws a NullPointerException naming the first missing id or passes
 * all 28 to the private constructor. The resulting object only holds references; nothing here sets
 * text, adapters or listeners.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiActivityDianpuzhuyeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, so the layout's top element must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayoutCompat allMendian;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of four RelativeLayout children, with phoneLay, topDivider and topDivider2, each distinct
   * from the root despite sharing its type.
   */
  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final CoordinatorLayout cl2;

  @NonNull
  public final LinearLayout dianpuzhuyeLay;

  @NonNull
  public final ImageView dingwei;

  @NonNull
  public final LinearLayout gongshangInfo;

  @NonNull
  public final TextView gongsiName;

  @NonNull
  public final TextView gsShangpinNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView mendianNum;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final RelativeLayout phoneLay;

  /**
   * Three RecyclerViews are bound, under recycler_view, recycler_view_mendian and
   * recycler_view_phone; none of them gets an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMendian;

  @NonNull
  public final RecyclerView recyclerViewPhone;

  @NonNull
  public final ImageView shoucang;

  @NonNull
  public final ImageView shoucang2;

  /**
   * Declared as plain View, so any widget class under status_bar or status_bar2 passes bind; only
   * its absence is an error.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBar2;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final RelativeLayout topDivider2;

  @NonNull
  public final TextView zhankaiText;

  /**
   * Parameters follow the field order; private so that only bind, after its null checks, creates
   * instances.
   */
  private ErqiActivityDianpuzhuyeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull LinearLayoutCompat allMendian,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout backLay,
      @NonNull CoordinatorLayout cl2, @NonNull LinearLayout dianpuzhuyeLay,
      @NonNull ImageView dingwei, @NonNull LinearLayout gongshangInfo,
      @NonNull TextView gongsiName, @NonNull TextView gsShangpinNum, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack2, @NonNull ImageView jiantou, @NonNull LinearLayoutCompat llc,
      @NonNull TextView mendianNum, @NonNull ImageView phone, @NonNull RelativeLayout phoneLay,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMendian,
      @NonNull RecyclerView recyclerViewPhone, @NonNull ImageView shoucang,
      @NonNull ImageView shoucang2, @NonNull View statusBar, @NonNull View statusBar2,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RelativeLayout topDivider,
      @NonNull RelativeLayout topDivider2, @NonNull TextView zhankaiText) {
    this.rootView = rootView;
    this.address = address;
    this.allMendian = allMendian;
    this.appBarLayout = appBarLayout;
    this.backLay = backLay;
    this.cl2 = cl2;
    this.dianpuzhuyeLay = dianpuzhuyeLay;
    this.dingwei = dingwei;
    this.gongshangInfo = gongshangInfo;
    this.gongsiName = gongsiName;
    this.gsShangpinNum = gsShangpinNum;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.jiantou = jiantou;
    this.llc = llc;
    this.mendianNum = mendianNum;
    this.phone = phone;
    this.phoneLay = phoneLay;
    this.recyclerView = recyclerView;
    this.recyclerViewMendian = recyclerViewMendian;
    this.recyclerViewPhone = recyclerViewPhone;
    this.shoucang = shoucang;
    this.shoucang2 = shoucang2;
    this.statusBar = statusBar;
    this.statusBar2 = statusBar2;
    this.swipeLayout = swipeLayout;
    this.topDivider = topDivider;
    this.topDivider2 = topDivider2;
    this.zhankaiText = zhankaiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiActivityDianpuzhuyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityDianpuzhuyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is done explicitly below so the method
    // returns a binding over the inflated root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.erqi_activity_dianpuzhuye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiActivityDianpuzhuyeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twenty-eight lookups run in the order of the constructor's parameters, and id is reassigned
    // before each one, so on failure it holds the first absent id; with both shoucang2 and
    // zhankaiText missing, the exception names shoucang2.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // allMendian and llc use LinearLayoutCompat, while dianpuzhuyeLay and gongshangInfo are
      // plain LinearLayout; LinearLayoutCompat does not extend LinearLayout, so swapping these
      // classes in the layout breaks the cast.
      id = R.id.allMendian;
      LinearLayoutCompat allMendian = ViewBindings.findChildViewById(rootView, id);
      if (allMendian == null) {
        break missingId;
      }

      // AppBarLayout comes from the Material library; the view under appBarLayout must be that
      // class or a subclass.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backLay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.cl2;
      CoordinatorLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.dianpuzhuyeLay;
      LinearLayout dianpuzhuyeLay = ViewBindings.findChildViewById(rootView, id);
      if (dianpuzhuyeLay == null) {
        break missingId;
      }

      id = R.id.dingwei;
      ImageView dingwei = ViewBindings.findChildViewById(rootView, id);
      if (dingwei == null) {
        break missingId;
      }

      id = R.id.gongshangInfo;
      LinearLayout gongshangInfo = ViewBindings.findChildViewById(rootView, id);
      if (gongshangInfo == null) {
        break missingId;
      }

      id = R.id.gongsiName;
      TextView gongsiName = ViewBindings.findChildViewById(rootView, id);
      if (gongsiName == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields here, gs_shangpin_num to gsShangpinNum, while ids
      // already in camel case such as mendianNum keep their spelling.
      id = R.id.gs_shangpin_num;
      TextView gsShangpinNum = ViewBindings.findChildViewById(rootView, id);
      if (gsShangpinNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_back2 becomes ivBack2; the digit marks a separate required view, so ivBack and ivBack2
      // must both exist.
      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.mendianNum;
      TextView mendianNum = ViewBindings.findChildViewById(rootView, id);
      if (mendianNum == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLay;
      RelativeLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_mendian;
      RecyclerView recyclerViewMendian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMendian == null) {
        break missingId;
      }

      id = R.id.recycler_view_phone;
      RecyclerView recyclerViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhone == null) {
        break missingId;
      }

      id = R.id.shoucang;
      ImageView shoucang = ViewBindings.findChildViewById(rootView, id);
      if (shoucang == null) {
        break missingId;
      }

      id = R.id.shoucang2;
      ImageView shoucang2 = ViewBindings.findChildViewById(rootView, id);
      if (shoucang2 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar2;
      View statusBar2 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar2 == null) {
        break missingId;
      }

      // SwipeRefreshLayout comes from androidx; a layout using another refresh container under
      // swipeLayout fails here with ClassCastException.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_divider2;
      RelativeLayout topDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (topDivider2 == null) {
        break missingId;
      }

      // Last check; passing it means all 28 lookups succeeded and control reaches the constructor
      // call.
      id = R.id.zhankaiText;
      TextView zhankaiText = ViewBindings.findChildViewById(rootView, id);
      if (zhankaiText == null) {
        break missingId;
      }

      // Seven ImageViews, five TextViews and four RelativeLayouts go through this call, so
      // swapping two arguments of the same type still compiles yet binds the wrong widgets; keep
      // the order matched to the constructor.
      return new ErqiActivityDianpuzhuyeBinding((RelativeLayout) rootView, address, allMendian,
          appBarLayout, backLay, cl2, dianpuzhuyeLay, dingwei, gongshangInfo, gongsiName,
          gsShangpinNum, ivBack, ivBack2, jiantou, llc, mendianNum, phone, phoneLay, recyclerView,
          recyclerViewMendian, recyclerViewPhone, shoucang, shoucang2, statusBar, statusBar2,
          swipeLayout, topDivider, topDivider2, zhankaiText);
    }
    // Turns the numeric id into its full package:type/entry name, for example ending in
    // id/zhankaiText, so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
