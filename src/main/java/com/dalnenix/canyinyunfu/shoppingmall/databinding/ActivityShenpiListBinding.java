/*
 * Binds the activity_shenpi_list layout's views to typed final fields: forty-one required children
 * plus the RelativeLayout root. The flow matches ActivityShenpiInfoBinding: inflate creates the
 * tree from the layout resource, bind looks up each child by id in a fixed order, and only if all
 * forty-one are present does it call the private constructor. One absent id aborts the whole bind
 * with an exception naming that id, so there is no partial binding with null fields. The class
 * wires nothing up; adapters, listeners and text for the pager, list and text views are left to
 * the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityShenpiListBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; it is reached through getRoot, which is how the ViewBinding
   * contract exposes the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever View subclass sits under all_line, and
   * callers get only View methods without a cast; clz_line, dcl_line and ycl_line are held the
   * same way.
   */
  @NonNull
  public final View allLine;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final LinearLayout allShenpi;

  @NonNull
  public final TextView allText;

  @NonNull
  public final View clzLine;

  @NonNull
  public final LinearLayout daichuli;

  @NonNull
  public final TextView daichuliText;

  @NonNull
  public final View dclLine;

  @NonNull
  public final TextView dclNum;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView imageClosePop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layShaixuan;

  @NonNull
  public final LinearLayout layoutPopwindow;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final TextView popreset;

  @NonNull
  public final TextView popsure;

  /**
   * The six poptime_select views are separate fields, not an array or list, so code that treats
   * them as a group has to name each one; bind looks them up in order from 1 to 6.
   */
  @NonNull
  public final TextView poptimeSelect1;

  @NonNull
  public final TextView poptimeSelect2;

  @NonNull
  public final TextView poptimeSelect3;

  @NonNull
  public final TextView poptimeSelect4;

  @NonNull
  public final TextView poptimeSelect5;

  @NonNull
  public final TextView poptimeSelect6;

  /**
   * Only the widget is bound here; no adapter or layout manager is set, and a RecyclerView shows
   * no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewLeixing;

  @NonNull
  public final ImageView shaixuan;

  @NonNull
  public final LinearLayout shaixuanStatus;

  @NonNull
  public final LinearLayout shaixuanTime;

  @NonNull
  public final LinearLayout shenpizhong;

  @NonNull
  public final TextView shenpizhongText;

  @NonNull
  public final TextView spzNum;

  @NonNull
  public final ImageView statusCloseImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView timeCloseImage;

  @NonNull
  public final TextView timeText;

  /**
   * Bound as a RelativeLayout, so a view of another class under top_divider makes bind fail with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout topDivider;

  /**
   * Like the RecyclerView, the pager is bound bare and gets no adapter from this class.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View yclLine;

  @NonNull
  public final TextView yclNum;

  @NonNull
  public final LinearLayout yichuli;

  @NonNull
  public final TextView yichuliText;

  private ActivityShenpiListBinding(@NonNull RelativeLayout rootView, @NonNull View allLine,
      @NonNull TextView allNum, @NonNull LinearLayout allShenpi, @NonNull TextView allText,
      @NonNull View clzLine, @NonNull LinearLayout daichuli, @NonNull TextView daichuliText,
      @NonNull View dclLine, @NonNull TextView dclNum, @NonNull TextView etInput,
      @NonNull ImageView imageClosePop, @NonNull ImageView ivBack, @NonNull LinearLayout layShaixuan,
      @NonNull LinearLayout layoutPopwindow, @NonNull LinearLayout llTop,
      @NonNull TextView middletitle, @NonNull TextView popreset, @NonNull TextView popsure,
      @NonNull TextView poptimeSelect1, @NonNull TextView poptimeSelect2,
      @NonNull TextView poptimeSelect3, @NonNull TextView poptimeSelect4,
      @NonNull TextView poptimeSelect5, @NonNull TextView poptimeSelect6,
      @NonNull RecyclerView recyclerViewLeixing, @NonNull ImageView shaixuan,
      @NonNull LinearLayout shaixuanStatus, @NonNull LinearLayout shaixuanTime,
      @NonNull LinearLayout shenpizhong, @NonNull TextView shenpizhongText,
      @NonNull TextView spzNum, @NonNull ImageView statusCloseImage, @NonNull TextView statusText,
      @NonNull ImageView timeCloseImage, @NonNull TextView timeText,
      @NonNull RelativeLayout topDivider, @NonNull ViewPager viewPager, @NonNull View yclLine,
      @NonNull TextView yclNum, @NonNull LinearLayout yichuli, @NonNull TextView yichuliText) {
    this.rootView = rootView;
    this.allLine = allLine;
    this.allNum = allNum;
    this.allShenpi = allShenpi;
    this.allText = allText;
    this.clzLine = clzLine;
    this.daichuli = daichuli;
    this.daichuliText = daichuliText;
    this.dclLine = dclLine;
    this.dclNum = dclNum;
    this.etInput = etInput;
    this.imageClosePop = imageClosePop;
    this.ivBack = ivBack;
    this.layShaixuan = layShaixuan;
    this.layoutPopwindow = layoutPopwindow;
    this.llTop = llTop;
    this.middletitle = middletitle;
    this.popreset = popreset;
    this.popsure = popsure;
    this.poptimeSelect1 = poptimeSelect1;
    this.poptimeSelect2 = poptimeSelect2;
    this.poptimeSelect3 = poptimeSelect3;
    this.poptimeSelect4 = poptimeSelect4;
    this.poptimeSelect5 = poptimeSelect5;
    this.poptimeSelect6 = poptimeSelect6;
    this.recyclerViewLeixing = recyclerViewLeixing;
    this.shaixuan = shaixuan;
    this.shaixuanStatus = shaixuanStatus;
    this.shaixuanTime = shaixuanTime;
    this.shenpizhong = shenpizhong;
    this.shenpizhongText = shenpizhongText;
    this.spzNum = spzNum;
    this.statusCloseImage = statusCloseImage;
    this.statusText = statusText;
    this.timeCloseImage = timeCloseImage;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.viewPager = viewPager;
    this.yclLine = yclLine;
    this.yclNum = yclNum;
    this.yichuli = yichuli;
    this.yichuliText = yichuliText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the root given to the constructor; the cast to RelativeLayout already happened in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityShenpiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot itself, for example through
    // Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenpiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the inflater can generate layout params for the root.
    // attachToRoot is kept false because with true the inflater returns the parent instead of the
    // layout root, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_shenpi_list, parent, false);
    // The manual attach happens only on request and then needs a non-null parent; when
    // attachToParent is false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a RelativeLayout and it
   * contains all forty-one ids. Each lookup is generic, so the declared type of the local drives a
   * cast, and a view of another class under an id throws ClassCastException at that lookup.
   */
  @NonNull
  public static ActivityShenpiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A null check breaks out of this labeled block and jumps over the return to the exception
    // code after it, so when several ids are absent only the earliest in this lookup order is ever
    // reported.
    missingId: {
      id = R.id.all_line;
      // Returns null when no view under rootView carries this id, which is the only case the
      // checks below handle.
      View allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.allShenpi;
      LinearLayout allShenpi = ViewBindings.findChildViewById(rootView, id);
      if (allShenpi == null) {
        break missingId;
      }

      id = R.id.allText;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.clz_line;
      View clzLine = ViewBindings.findChildViewById(rootView, id);
      if (clzLine == null) {
        break missingId;
      }

      id = R.id.daichuli;
      LinearLayout daichuli = ViewBindings.findChildViewById(rootView, id);
      if (daichuli == null) {
        break missingId;
      }

      id = R.id.daichuliText;
      TextView daichuliText = ViewBindings.findChildViewById(rootView, id);
      if (daichuliText == null) {
        break missingId;
      }

      id = R.id.dcl_line;
      View dclLine = ViewBindings.findChildViewById(rootView, id);
      if (dclLine == null) {
        break missingId;
      }

      id = R.id.dcl_num;
      TextView dclNum = ViewBindings.findChildViewById(rootView, id);
      if (dclNum == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_close_pop;
      ImageView imageClosePop = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePop == null) {
        break missingId;
      }

      // iv_back, middletitle and top_divider use the same id names as ActivityShenpiInfoBinding;
      // that causes no clash, since each bind searches only the tree it was given.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layShaixuan;
      LinearLayout layShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (layShaixuan == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      LinearLayout layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.popreset;
      TextView popreset = ViewBindings.findChildViewById(rootView, id);
      if (popreset == null) {
        break missingId;
      }

      id = R.id.popsure;
      TextView popsure = ViewBindings.findChildViewById(rootView, id);
      if (popsure == null) {
        break missingId;
      }

      id = R.id.poptime_select1;
      TextView poptimeSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect1 == null) {
        break missingId;
      }

      id = R.id.poptime_select2;
      TextView poptimeSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect2 == null) {
        break missingId;
      }

      id = R.id.poptime_select3;
      TextView poptimeSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect3 == null) {
        break missingId;
      }

      id = R.id.poptime_select4;
      TextView poptimeSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect4 == null) {
        break missingId;
      }

      id = R.id.poptime_select5;
      TextView poptimeSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect5 == null) {
        break missingId;
      }

      id = R.id.poptime_select6;
      TextView poptimeSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (poptimeSelect6 == null) {
        break missingId;
      }

      id = R.id.recycler_view_leixing;
      RecyclerView recyclerViewLeixing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLeixing == null) {
        break missingId;
      }

      id = R.id.shaixuan;
      ImageView shaixuan = ViewBindings.findChildViewById(rootView, id);
      if (shaixuan == null) {
        break missingId;
      }

      id = R.id.shaixuan_status;
      LinearLayout shaixuanStatus = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanStatus == null) {
        break missingId;
      }

      id = R.id.shaixuan_time;
      LinearLayout shaixuanTime = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanTime == null) {
        break missingId;
      }

      id = R.id.shenpizhong;
      LinearLayout shenpizhong = ViewBindings.findChildViewById(rootView, id);
      if (shenpizhong == null) {
        break missingId;
      }

      id = R.id.shenpizhongText;
      TextView shenpizhongText = ViewBindings.findChildViewById(rootView, id);
      if (shenpizhongText == null) {
        break missingId;
      }

      id = R.id.spz_num;
      TextView spzNum = ViewBindings.findChildViewById(rootView, id);
      if (spzNum == null) {
        break missingId;
      }

      id = R.id.statusCloseImage;
      ImageView statusCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (statusCloseImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.timeCloseImage;
      ImageView timeCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (timeCloseImage == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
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

      id = R.id.ycl_line;
      View yclLine = ViewBindings.findChildViewById(rootView, id);
      if (yclLine == null) {
        break missingId;
      }

      id = R.id.ycl_num;
      TextView yclNum = ViewBindings.findChildViewById(rootView, id);
      if (yclNum == null) {
        break missingId;
      }

      id = R.id.yichuli;
      LinearLayout yichuli = ViewBindings.findChildViewById(rootView, id);
      if (yichuli == null) {
        break missingId;
      }

      id = R.id.yichuliText;
      TextView yichuliText = ViewBindings.findChildViewById(rootView, id);
      if (yichuliText == null) {
        break missingId;
      }

      // Reached only when all forty-one locals are non-null. The cast of rootView throws
      // ClassCastException if the layout root is any class other than RelativeLayout, and the
      // argument order must mirror the constructor exactly.
      return new ActivityShenpiListBinding((RelativeLayout) rootView, allLine, allNum, allShenpi,
          allText, clzLine, daichuli, daichuliText, dclLine, dclNum, etInput, imageClosePop, ivBack,
          layShaixuan, layoutPopwindow, llTop, middletitle, popreset, popsure, poptimeSelect1,
          poptimeSelect2, poptimeSelect3, poptimeSelect4, poptimeSelect5, poptimeSelect6,
          recyclerViewLeixing, shaixuan, shaixuanStatus, shaixuanTime, shenpizhong, shenpizhongText,
          spzNum, statusCloseImage, statusText, timeCloseImage, timeText, topDivider, viewPager,
          yclLine, yclNum, yichuli, yichuliText);
    }
    // Reached only by a break, with id holding the first absent view's id. Example: if the first
    // ten lookups succeed and image_close_pop is absent, the eleventh check breaks and
    // getResourceName gives that id's package:id/image_close_pop name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so nothing is returned and
    // a caller never sees a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
