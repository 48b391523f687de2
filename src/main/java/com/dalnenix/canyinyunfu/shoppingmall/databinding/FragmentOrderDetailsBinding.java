/*
 * Binds the fragment_order_details layout to forty-six typed public fields so callers reach these
 * views without their own lookups. inflate creates the view tree and hands its root to bind, which
 * looks up each id in the sorted order of the field names, stops at the first one the tree lacks
 * and throws, or otherwise passes every view to the private constructor. Because only bind reaches
 * that constructor, any instance a caller holds has all fields non-null, and getRoot returns the
 * FrameLayout root.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every field below is final and filled once by the constructor; the fields are declared in the
   * same sorted order that bind uses for its lookups.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView bfbFore;

  @NonNull
  public final TextView bfbOne;

  @NonNull
  public final TextView bfbThree;

  @NonNull
  public final TextView bfbTwo;

  @NonNull
  public final TextView ckfp;

  @NonNull
  public final TextView diZhi;

  @NonNull
  public final TextView dingJin;

  @NonNull
  public final TextView faHuoKuan;

  @NonNull
  public final TextView fahuostatus;

  @NonNull
  public final TextView fukuanClick;

  @NonNull
  public final TextView fxsYouhuiText;

  /**
   * Field types are fixed per view: goDetails and the other LinearLayoutCompat fields must be that
   * class in the layout, so changing a container there to a plain LinearLayout needs this type
   * changed too, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat goDetails;

  /**
   * ImageView fields, like this one and tixingimg further down, accept any ImageView subclass from
   * the layout, since the cast only checks assignability.
   */
  @NonNull
  public final ImageView imageviewRight;

  @NonNull
  public final ImageView jianRight;

  @NonNull
  public final TextView khyhtext;

  @NonNull
  public final LinearLayoutCompat layFxsyouhui;

  /**
   * These containers are plain LinearLayout, unlike the LinearLayoutCompat ones nearby; the two
   * are distinct classes in the cast, so neither can stand in for the other.
   */
  @NonNull
  public final LinearLayout laySetYunfei;

  @NonNull
  public final LinearLayout laySqyh;

  @NonNull
  public final LinearLayout layTixing;

  @NonNull
  public final LinearLayout llDiZhi;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  @NonNull
  public final LinearLayoutCompat llc3;

  @NonNull
  public final LinearLayoutCompat llc4;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView qian;

  @NonNull
  public final TextView qianYunfei;

  @NonNull
  public final LinearLayout selectAddress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textSetYunfei;

  @NonNull
  public final TextView textShenqingyh;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tixingimg;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvHanyunfei;

  @NonNull
  public final TextView tvHanyunfeiEn;

  @NonNull
  public final TextView weiKuan;

  @NonNull
  public final LinearLayoutCompat xinXi;

  @NonNull
  public final TextView youhui;

  @NonNull
  public final TextView zhiBaoJin;

  /**
   * Private so that only bind, after confirming every view exists, can create an instance; the
   * parameter order must match the argument list in bind exactly, because many parameters share
   * the type TextView and a swap would compile but point fields at the wrong views.
   */
  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView bfbFore, @NonNull TextView bfbOne,
      @NonNull TextView bfbThree, @NonNull TextView bfbTwo, @NonNull TextView ckfp,
      @NonNull TextView diZhi, @NonNull TextView dingJin, @NonNull TextView faHuoKuan,
      @NonNull TextView fahuostatus, @NonNull TextView fukuanClick,
      @NonNull TextView fxsYouhuiText, @NonNull LinearLayoutCompat goDetails,
      @NonNull ImageView imageviewRight, @NonNull ImageView jianRight,
      @NonNull TextView khyhtext, @NonNull LinearLayoutCompat layFxsyouhui,
      @NonNull LinearLayout laySetYunfei, @NonNull LinearLayout laySqyh,
      @NonNull LinearLayout layTixing, @NonNull LinearLayout llDiZhi,
      @NonNull LinearLayoutCompat llc, @NonNull LinearLayoutCompat llc1,
      @NonNull LinearLayoutCompat llc2, @NonNull LinearLayoutCompat llc3,
      @NonNull LinearLayoutCompat llc4, @NonNull TextView orderNum, @NonNull TextView orderTime,
      @NonNull TextView payMode, @NonNull TextView phone, @NonNull TextView qian,
      @NonNull TextView qianYunfei, @NonNull LinearLayout selectAddress, @NonNull TextView status,
      @NonNull TextView textSetYunfei, @NonNull TextView textShenqingyh, @NonNull TextView time,
      @NonNull ImageView tixingimg, @NonNull TextView total, @NonNull TextView tvHanyunfei,
      @NonNull TextView tvHanyunfeiEn, @NonNull TextView weiKuan,
      @NonNull LinearLayoutCompat xinXi, @NonNull TextView youhui,
      @NonNull TextView zhiBaoJin) {
    // Only references are stored; the binding creates no views, so changes made through a field
    // act on the views in the inflated tree.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.bfbFore = bfbFore;
    this.bfbOne = bfbOne;
    this.bfbThree = bfbThree;
    this.bfbTwo = bfbTwo;
    this.ckfp = ckfp;
    this.diZhi = diZhi;
    this.dingJin = dingJin;
    this.faHuoKuan = faHuoKuan;
    this.fahuostatus = fahuostatus;
    this.fukuanClick = fukuanClick;
    this.fxsYouhuiText = fxsYouhuiText;
    this.goDetails = goDetails;
    this.imageviewRight = imageviewRight;
    this.jianRight = jianRight;
    this.khyhtext = khyhtext;
    this.layFxsyouhui = layFxsyouhui;
    this.laySetYunfei = laySetYunfei;
    this.laySqyh = laySqyh;
    this.layTixing = layTixing;
    this.llDiZhi = llDiZhi;
    this.llc = llc;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc3 = llc3;
    this.llc4 = llc4;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.payMode = payMode;
    this.phone = phone;
    this.qian = qian;
    this.qianYunfei = qianYunfei;
    this.selectAddress = selectAddress;
    this.status = status;
    this.textSetYunfei = textSetYunfei;
    this.textShenqingyh = textShenqingyh;
    this.time = time;
    this.tixingimg = tixingimg;
    this.total = total;
    this.tvHanyunfei = tvHanyunfei;
    this.tvHanyunfeiEn = tvHanyunfeiEn;
    this.weiKuan = weiKuan;
    this.xinXi = xinXi;
    this.youhui = youhui;
    this.zhiBaoJin = zhiBaoJin;
  }

  /**
   * Returns the exact view that bind received, cast to FrameLayout; the ViewBinding interface
   * requires this accessor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root is built without parent layout
   * params and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; inflating with false returns the layout root itself, which
    // bind needs, whereas inflating with true would return the parent.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May also be called on a view inflated elsewhere, as long as that tree holds all forty-six ids
   * and its root is a FrameLayout.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return and lands
    // on the code after the block, with id still set to the id that just failed.
    missingId: {
      // Each step first stores the id, then searches rootView's descendants for it; the stored id
      // is what the error message names if the search returns null.
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase names, so bfb_fore is stored in bfbFore and bfb_two in
      // bfbTwo.
      id = R.id.bfb_fore;
      TextView bfbFore = ViewBindings.findChildViewById(rootView, id);
      if (bfbFore == null) {
        break missingId;
      }

      id = R.id.bfb_one;
      TextView bfbOne = ViewBindings.findChildViewById(rootView, id);
      if (bfbOne == null) {
        break missingId;
      }

      id = R.id.bfb_three;
      TextView bfbThree = ViewBindings.findChildViewById(rootView, id);
      if (bfbThree == null) {
        break missingId;
      }

      id = R.id.bfb_two;
      TextView bfbTwo = ViewBindings.findChildViewById(rootView, id);
      if (bfbTwo == null) {
        break missingId;
      }

      id = R.id.ckfp;
      TextView ckfp = ViewBindings.findChildViewById(rootView, id);
      if (ckfp == null) {
        break missingId;
      }

      id = R.id.di_zhi;
      TextView diZhi = ViewBindings.findChildViewById(rootView, id);
      if (diZhi == null) {
        break missingId;
      }

      id = R.id.ding_jin;
      TextView dingJin = ViewBindings.findChildViewById(rootView, id);
      if (dingJin == null) {
        break missingId;
      }

      id = R.id.fa_huo_kuan;
      TextView faHuoKuan = ViewBindings.findChildViewById(rootView, id);
      if (faHuoKuan == null) {
        break missingId;
      }

      id = R.id.fahuostatus;
      TextView fahuostatus = ViewBindings.findChildViewById(rootView, id);
      if (fahuostatus == null) {
        break missingId;
      }

      // Ids already written in camelCase, such as fukuanClick, keep their spelling as the local
      // and field name.
      id = R.id.fukuanClick;
      TextView fukuanClick = ViewBindings.findChildViewById(rootView, id);
      if (fukuanClick == null) {
        break missingId;
      }

      id = R.id.fxsYouhuiText;
      TextView fxsYouhuiText = ViewBindings.findChildViewById(rootView, id);
      if (fxsYouhuiText == null) {
        break missingId;
      }

      id = R.id.go_details;
      LinearLayoutCompat goDetails = ViewBindings.findChildViewById(rootView, id);
      if (goDetails == null) {
        break missingId;
      }

      id = R.id.imageview_right;
      ImageView imageviewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRight == null) {
        break missingId;
      }

      id = R.id.jianRight;
      ImageView jianRight = ViewBindings.findChildViewById(rootView, id);
      if (jianRight == null) {
        break missingId;
      }

      id = R.id.khyhtext;
      TextView khyhtext = ViewBindings.findChildViewById(rootView, id);
      if (khyhtext == null) {
        break missingId;
      }

      id = R.id.layFxsyouhui;
      LinearLayoutCompat layFxsyouhui = ViewBindings.findChildViewById(rootView, id);
      if (layFxsyouhui == null) {
        break missingId;
      }

      id = R.id.laySetYunfei;
      LinearLayout laySetYunfei = ViewBindings.findChildViewById(rootView, id);
      if (laySetYunfei == null) {
        break missingId;
      }

      id = R.id.laySqyh;
      LinearLayout laySqyh = ViewBindings.findChildViewById(rootView, id);
      if (laySqyh == null) {
        break missingId;
      }

      id = R.id.layTixing;
      LinearLayout layTixing = ViewBindings.findChildViewById(rootView, id);
      if (layTixing == null) {
        break missingId;
      }

      id = R.id.ll_di_zhi;
      LinearLayout llDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (llDiZhi == null) {
        break missingId;
      }

      // llc through llc4 are five separate ids, each checked on its own, so a layout with only llc
      // and llc1 fails at llc2.
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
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

      id = R.id.llc4;
      LinearLayoutCompat llc4 = ViewBindings.findChildViewById(rootView, id);
      if (llc4 == null) {
        break missingId;
      }

      // Example: if order_num and wei_kuan are both missing, the search stops here at order_num,
      // the throw names only it, and wei_kuan is never checked.
      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qian;
      TextView qian = ViewBindings.findChildViewById(rootView, id);
      if (qian == null) {
        break missingId;
      }

      id = R.id.qian_yunfei;
      TextView qianYunfei = ViewBindings.findChildViewById(rootView, id);
      if (qianYunfei == null) {
        break missingId;
      }

      id = R.id.select_address;
      LinearLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.textSetYunfei;
      TextView textSetYunfei = ViewBindings.findChildViewById(rootView, id);
      if (textSetYunfei == null) {
        break missingId;
      }

      id = R.id.textShenqingyh;
      TextView textShenqingyh = ViewBindings.findChildViewById(rootView, id);
      if (textShenqingyh == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tixingimg;
      ImageView tixingimg = ViewBindings.findChildViewById(rootView, id);
      if (tixingimg == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // tv_hanyunfei and tv_hanyunfei_en are separate ids; the second is checked only after the
      // first is found.
      id = R.id.tv_hanyunfei;
      TextView tvHanyunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvHanyunfei == null) {
        break missingId;
      }

      id = R.id.tv_hanyunfei_en;
      TextView tvHanyunfeiEn = ViewBindings.findChildViewById(rootView, id);
      if (tvHanyunfeiEn == null) {
        break missingId;
      }

      id = R.id.wei_kuan;
      TextView weiKuan = ViewBindings.findChildViewById(rootView, id);
      if (weiKuan == null) {
        break missingId;
      }

      id = R.id.xin_xi;
      LinearLayoutCompat xinXi = ViewBindings.findChildViewById(rootView, id);
      if (xinXi == null) {
        break missingId;
      }

      id = R.id.youhui;
      TextView youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      id = R.id.zhi_bao_jin;
      TextView zhiBaoJin = ViewBindings.findChildViewById(rootView, id);
      if (zhiBaoJin == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, address1, address2, bfbFore,
          bfbOne, bfbThree, bfbTwo, ckfp, diZhi, dingJin, faHuoKuan, fahuostatus, fukuanClick,
          fxsYouhuiText, goDetails, imageviewRight, jianRight, khyhtext, layFxsyouhui, laySetYunfei,
          laySqyh, layTixing, llDiZhi, llc, llc1, llc2, llc3, llc4, orderNum, orderTime, payMode,
          phone, qian, qianYunfei, selectAddress, status, textSetYunfei, textShenqingyh, time,
          tixingimg, total, tvHanyunfei, tvHanyunfeiEn, weiKuan, xinXi, youhui, zhiBaoJin);
    }
    // getResourceName gives the fully qualified name in package:type/entry form, so the message
    // points at the exact missing id, such as the app package followed by id/zhi_bao_jin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partial binding; a missing view
    // surfaces at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
