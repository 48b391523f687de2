/*
 * Binds the fragment_mall_list layout into twenty typed view fields under a RelativeLayout root.
 * The views include a coordinator with an app bar, a swipe-to-refresh wrapper, three recycler
 * lists, a banner, a vertical pager, and several image and container views. Both inflate methods
 * delegate to bind, which checks each id in the order the fields are declared and stops at the
 * first absent one, so an instance is built only when all twenty are found. Field names follow the
 * ids, for instance quick_order_layout becomes quickOrderLayout, while field types follow the view
 * classes used in the lookups.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.VerticalViewPager;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallQuickOrderLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout2;

public final class FragmentMallListBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot as a RelativeLayout, the class bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout cl2;

  @NonNull
  public final LinearLayout faburenwu;

  @NonNull
  public final LinearLayout jiedandating;

  @NonNull
  public final LinearLayoutCompat layRenwudating;

  @NonNull
  public final LinearLayout layXinpin;

  @NonNull
  public final LinearLayoutCompat llc;

  /**
   * The field for quick_order_layout holds a MallSecondLevelLayout2, while the one for
   * second_level_layout holds a MallQuickOrderLayout; code using them must go by these declared
   * classes.
   */
  @NonNull
  public final MallSecondLevelLayout2 quickOrderLayout;

  /**
   * recyclerView, recyclerViewRenwu and recyclerViewXinpin are three separate lists resolved from
   * three distinct ids, so each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRenwu;

  @NonNull
  public final RecyclerView recyclerViewXinpin;

  @NonNull
  public final ImageView rmtjImg;

  @NonNull
  public final ImageView rmtjImg2;

  @NonNull
  public final LinearLayoutCompat rmtjLay;

  @NonNull
  public final MallQuickOrderLayout secondLevelLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A project class from the erqi.view package, not the androidx ViewPager that
   * FragmentMallBinding holds.
   */
  @NonNull
  public final VerticalViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final LinearLayoutCompat xinpintj;

  @NonNull
  public final ImageView xptuijianImg;

  /**
   * Private, so an instance can only come from bind after all twenty lookups returned a view.
   */
  private FragmentMallListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout cl2,
      @NonNull LinearLayout faburenwu, @NonNull LinearLayout jiedandating,
      @NonNull LinearLayoutCompat layRenwudating, @NonNull LinearLayout layXinpin,
      @NonNull LinearLayoutCompat llc, @NonNull MallSecondLevelLayout2 quickOrderLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRenwu,
      @NonNull RecyclerView recyclerViewXinpin, @NonNull ImageView rmtjImg,
      @NonNull ImageView rmtjImg2, @NonNull LinearLayoutCompat rmtjLay,
      @NonNull MallQuickOrderLayout secondLevelLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull VerticalViewPager viewPager, @NonNull XBanner xbanner,
      @NonNull LinearLayoutCompat xinpintj, @NonNull ImageView xptuijianImg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl2 = cl2;
    this.faburenwu = faburenwu;
    this.jiedandating = jiedandating;
    this.layRenwudating = layRenwudating;
    this.layXinpin = layXinpin;
    this.llc = llc;
    this.quickOrderLayout = quickOrderLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRenwu = recyclerViewRenwu;
    this.recyclerViewXinpin = recyclerViewXinpin;
    this.rmtjImg = rmtjImg;
    this.rmtjImg2 = rmtjImg2;
    this.rmtjLay = rmtjLay;
    this.secondLevelLayout = secondLevelLayout;
    this.swipeLayout = swipeLayout;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
    this.xinpintj = xinpintj;
    this.xptuijianImg = xptuijianImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is always deferred to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_mall_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // For example, if rmtj_img2 is missing, the twelve lookups before it succeed, id is left as
    // R.id.rmtj_img2, and rmtj_lay onward are never searched, so the message names rmtj_img2.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl2;
      CoordinatorLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.faburenwu;
      LinearLayout faburenwu = ViewBindings.findChildViewById(rootView, id);
      if (faburenwu == null) {
        break missingId;
      }

      id = R.id.jiedandating;
      LinearLayout jiedandating = ViewBindings.findChildViewById(rootView, id);
      if (jiedandating == null) {
        break missingId;
      }

      id = R.id.layRenwudating;
      LinearLayoutCompat layRenwudating = ViewBindings.findChildViewById(rootView, id);
      if (layRenwudating == null) {
        break missingId;
      }

      id = R.id.layXinpin;
      LinearLayout layXinpin = ViewBindings.findChildViewById(rootView, id);
      if (layXinpin == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.quick_order_layout;
      // findChildViewById returns whatever view carries the id and the assignment casts it, so a
      // view of another class under this id throws ClassCastException here instead of breaking
      // out; the same holds for every typed lookup in this method.
      MallSecondLevelLayout2 quickOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_renwu;
      RecyclerView recyclerViewRenwu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRenwu == null) {
        break missingId;
      }

      id = R.id.recycler_view_xinpin;
      RecyclerView recyclerViewXinpin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewXinpin == null) {
        break missingId;
      }

      id = R.id.rmtj_img;
      ImageView rmtjImg = ViewBindings.findChildViewById(rootView, id);
      if (rmtjImg == null) {
        break missingId;
      }

      id = R.id.rmtj_img2;
      ImageView rmtjImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rmtjImg2 == null) {
        break missingId;
      }

      id = R.id.rmtj_lay;
      LinearLayoutCompat rmtjLay = ViewBindings.findChildViewById(rootView, id);
      if (rmtjLay == null) {
        break missingId;
      }

      id = R.id.second_level_layout;
      MallQuickOrderLayout secondLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      id = R.id.xinpintj;
      LinearLayoutCompat xinpintj = ViewBindings.findChildViewById(rootView, id);
      if (xinpintj == null) {
        break missingId;
      }

      id = R.id.xptuijian_img;
      ImageView xptuijianImg = ViewBindings.findChildViewById(rootView, id);
      if (xptuijianImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new FragmentMallListBinding((RelativeLayout) rootView, appBarLayout, cl2, faburenwu,
          jiedandating, layRenwudating, layXinpin, llc, quickOrderLayout, recyclerView,
          recyclerViewRenwu, recyclerViewXinpin, rmtjImg, rmtjImg2, rmtjLay, secondLevelLayout,
          swipeLayout, viewPager, xbanner, xinpintj, xptuijianImg);
    }
    // The full resource name, of the form package:id/entry, identifies which of the twenty views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
