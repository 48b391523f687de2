/*
 * Keeps typed references to the views of the activity_gongyingshang_info layout, whose root must
 * be a RelativeLayout. Both inflate methods end in bind, and bind also accepts a root that was
 * inflated elsewhere. bind finds eleven child views by ID and throws a NullPointerException naming
 * the first one that is absent, so a returned instance has every field set.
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

public final class ActivityGongyingshangInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dianpuzhuyeLay;

  @NonNull
  public final TextView gongsiName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layTopIddle;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final LinearLayout moreGysLay;

  /**
   * Bound as an ImageView; the lookup result is assigned to that type, so the layout element must
   * be one or binding fails with a ClassCastException.
   */
  @NonNull
  public final ImageView shenfenText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance; it relies on bind's null checks.
   */
  private ActivityGongyingshangInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dianpuzhuyeLay, @NonNull TextView gongsiName, @NonNull ImageView ivBack,
      @NonNull LinearLayout layTopIddle, @NonNull LinearLayoutCompat llc,
      @NonNull TextView middletitle, @NonNull LinearLayout moreGysLay,
      @NonNull ImageView shenfenText, @NonNull View statusBar, @NonNull RelativeLayout topDivider,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dianpuzhuyeLay = dianpuzhuyeLay;
    this.gongsiName = gongsiName;
    this.ivBack = ivBack;
    this.layTopIddle = layTopIddle;
    this.llc = llc;
    this.middletitle = middletitle;
    this.moreGysLay = moreGysLay;
    this.shenfenText = shenfenText;
    this.statusBar = statusBar;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongyingshangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongyingshangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_gongyingshang_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongyingshangInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource ID is reported.
    int id;
    missingId: {
      id = R.id.dianpuzhuyeLay;
      LinearLayout dianpuzhuyeLay = ViewBindings.findChildViewById(rootView, id);
      if (dianpuzhuyeLay == null) {
        break missingId;
      }

      id = R.id.gongsiName;
      TextView gongsiName = ViewBindings.findChildViewById(rootView, id);
      if (gongsiName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_top_iddle;
      LinearLayout layTopIddle = ViewBindings.findChildViewById(rootView, id);
      if (layTopIddle == null) {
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

      id = R.id.moreGysLay;
      LinearLayout moreGysLay = ViewBindings.findChildViewById(rootView, id);
      if (moreGysLay == null) {
        break missingId;
      }

      id = R.id.shenfenText;
      ImageView shenfenText = ViewBindings.findChildViewById(rootView, id);
      if (shenfenText == null) {
        break missingId;
      }

      // If status_bar and view_pager are both absent, the message names status_bar, because it is
      // looked up first.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityGongyingshangInfoBinding((RelativeLayout) rootView, dianpuzhuyeLay,
          gongsiName, ivBack, layTopIddle, llc, middletitle, moreGysLay, shenfenText, statusBar,
          topDivider, viewPager);
    }
    // id holds the ID that failed, since each assignment comes before its lookup; getResourceName
    // throws Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
