/*
 * Gives typed access to the views of the activity_setting_pingjia layout: two EditTexts, three
 * ImageViews, several TextViews, two containers that each hold a pair of option TextViews, a
 * RecyclerView, and a RelativeLayout header. inflate creates the tree and passes it to bind. bind
 * resolves nineteen child IDs one after another, then either builds the binding or throws, naming
 * the first ID it could not find. Each field is final and refers to the tree given to bind.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * A view binding class for the activity_setting_pingjia.xml layout file.
 */
public final class ActivitySettingPingjiaBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. bind takes it by casting the root, not by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allYijian;

  @NonNull
  public final ImageView deleteImageImg;

  @NonNull
  public final EditText fankuiInfo;

  @NonNull
  public final LinearLayout goodsType;

  @NonNull
  public final TextView goodsTypeOne;

  @NonNull
  public final TextView goodsTypeTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final TextView myfankui;

  /**
   * An EditText like fankuiInfo. This class only holds the view and does no checking of what is
   * typed into it.
   */
  @NonNull
  public final EditText phonenumber;

  @NonNull
  public final LinearLayout pingjiaLay;

  @NonNull
  public final LinearLayout pingtaiType;

  @NonNull
  public final TextView pingtaiTypeOne;

  @NonNull
  public final TextView pingtaiTypeTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureAdd;

  @NonNull
  public final TextView textTop;

  /**
   * Declared as a RelativeLayout. If the layout gives top_divider a different type, the typed
   * assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final ImageView uploadImage;

  private ActivitySettingPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allYijian, @NonNull ImageView deleteImageImg,
      @NonNull EditText fankuiInfo, @NonNull LinearLayout goodsType,
      @NonNull TextView goodsTypeOne, @NonNull TextView goodsTypeTwo, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull TextView myfankui, @NonNull EditText phonenumber,
      @NonNull LinearLayout pingjiaLay, @NonNull LinearLayout pingtaiType,
      @NonNull TextView pingtaiTypeOne, @NonNull TextView pingtaiTypeTwo,
      @NonNull RecyclerView recyclerView, @NonNull TextView sureAdd, @NonNull TextView textTop,
      @NonNull RelativeLayout topDivider, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.allYijian = allYijian;
    this.deleteImageImg = deleteImageImg;
    this.fankuiInfo = fankuiInfo;
    this.goodsType = goodsType;
    this.goodsTypeOne = goodsTypeOne;
    this.goodsTypeTwo = goodsTypeTwo;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.myfankui = myfankui;
    this.phonenumber = phonenumber;
    this.pingjiaLay = pingjiaLay;
    this.pingtaiType = pingtaiType;
    this.pingtaiTypeOne = pingtaiTypeOne;
    this.pingtaiTypeTwo = pingtaiTypeTwo;
    this.recyclerView = recyclerView;
    this.sureAdd = sureAdd;
    this.textTop = textTop;
    this.topDivider = topDivider;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and its layout_* attributes from the
    // XML have no effect until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added by
    // hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_setting_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPingjiaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if only uploadImage is
      // absent, all eighteen earlier lookups succeed, id is R.id.uploadImage at the break, and the
      // message ends in ":id/uploadImage".
      id = R.id.allYijian;
      TextView allYijian = ViewBindings.findChildViewById(rootView, id);
      if (allYijian == null) {
        break missingId;
      }

      id = R.id.deleteImageImg;
      ImageView deleteImageImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageImg == null) {
        break missingId;
      }

      id = R.id.fankuiInfo;
      EditText fankuiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fankuiInfo == null) {
        break missingId;
      }

      id = R.id.goodsType;
      LinearLayout goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.goodsTypeOne;
      TextView goodsTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeOne == null) {
        break missingId;
      }

      id = R.id.goodsTypeTwo;
      TextView goodsTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTwo == null) {
        break missingId;
      }

      // The field ivBack is backed by the ID iv_back, as are recyclerView, textTop and topDivider
      // with their underscored IDs. Renaming any of these IDs in the layout breaks this lookup.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.myfankui;
      TextView myfankui = ViewBindings.findChildViewById(rootView, id);
      if (myfankui == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      EditText phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.pingjiaLay;
      LinearLayout pingjiaLay = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaLay == null) {
        break missingId;
      }

      id = R.id.pingtaiType;
      LinearLayout pingtaiType = ViewBindings.findChildViewById(rootView, id);
      if (pingtaiType == null) {
        break missingId;
      }

      id = R.id.pingtaiTypeOne;
      TextView pingtaiTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (pingtaiTypeOne == null) {
        break missingId;
      }

      id = R.id.pingtaiTypeTwo;
      TextView pingtaiTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (pingtaiTypeTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureAdd;
      TextView sureAdd = ViewBindings.findChildViewById(rootView, id);
      if (sureAdd == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element has
      // another type, even after all nineteen lookups succeed.
      return new ActivitySettingPingjiaBinding((LinearLayout) rootView, allYijian, deleteImageImg,
          fankuiInfo, goodsType, goodsTypeOne, goodsTypeTwo, ivBack, middletitle, myfankui,
          phonenumber, pingjiaLay, pingtaiType, pingtaiTypeOne, pingtaiTypeTwo, recyclerView,
          sureAdd, textTop, topDivider, uploadImage);
    }
    // getResourceName gives a "package:id/name" string for the ID that failed. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
