/*
 * Binds the views of the activity_more_gys layout to typed final fields, so calling code can reach
 * them without its own findViewById calls. There are three ways in: the one-argument inflate
 * delegates to the three-argument inflate, which delegates to bind, and bind can also be called
 * directly with a root that is already inflated. bind looks up 31 child views by id in a fixed
 * order and builds an instance only when every lookup succeeds. If any lookup fails, bind throws a
 * NullPointerException naming the first id it could not find. An instance holds no other state and
 * never changes after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * A holder with no behaviour of its own. It can only be created through bind, because the
 * constructor is private, so every instance has passed the full set of lookups.
 */
public final class ActivityMoreGysBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed to bind and cast to LinearLayout there. It is private and
   * exposed only through getRoot, so it cannot be replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and is set exactly once in the constructor. bind rejects any
   * null lookup before construction, so callers can use these fields without null checks for the
   * life of the binding.
   */
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView diquImage;

  @NonNull
  public final LinearLayout diquSelectLay;

  @NonNull
  public final TextView diquText;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView hangyeImage;

  @NonNull
  public final LinearLayout hangyeSelectLay;

  @NonNull
  public final TextView hangyeText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so only View methods are available on line1 and line2 without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBuxiandq;

  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llPinpai;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final ImageView pinpaiImage;

  @NonNull
  public final LinearLayout pinpaiSelectLay;

  @NonNull
  public final TextView pinpaiText;

  @NonNull
  public final RecyclerView recyclerHangye;

  @NonNull
  public final RecyclerView recyclerPinpai;

  @NonNull
  public final RecyclerView recyclerQu;

  @NonNull
  public final RecyclerView recyclerSheng;

  @NonNull
  public final RecyclerView recyclerShi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * Private so that no instance can exist with unchecked views. The argument order must match the
   * call in bind exactly, because many arguments share a type and a swap would still compile.
   */
  private ActivityMoreGysBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearImg,
      @NonNull TextView confirmButton, @NonNull ImageView diquImage,
      @NonNull LinearLayout diquSelectLay, @NonNull TextView diquText, @NonNull EditText etInput,
      @NonNull ImageView hangyeImage, @NonNull LinearLayout hangyeSelectLay,
      @NonNull TextView hangyeText, @NonNull ImageView ivBack, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBuxiandq, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llPinpai, @NonNull TextView middletitle, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull ImageView pinpaiImage,
      @NonNull LinearLayout pinpaiSelectLay, @NonNull TextView pinpaiText,
      @NonNull RecyclerView recyclerHangye, @NonNull RecyclerView recyclerPinpai,
      @NonNull RecyclerView recyclerQu, @NonNull RecyclerView recyclerSheng,
      @NonNull RecyclerView recyclerShi, @NonNull RecyclerView recyclerView,
      @NonNull TextView reset, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.confirmButton = confirmButton;
    this.diquImage = diquImage;
    this.diquSelectLay = diquSelectLay;
    this.diquText = diquText;
    this.etInput = etInput;
    this.hangyeImage = hangyeImage;
    this.hangyeSelectLay = hangyeSelectLay;
    this.hangyeText = hangyeText;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuxiandq = llBuxiandq;
    this.llHangye = llHangye;
    this.llPinpai = llPinpai;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.pinpaiImage = pinpaiImage;
    this.pinpaiSelectLay = pinpaiSelectLay;
    this.pinpaiText = pinpaiText;
    this.recyclerHangye = recyclerHangye;
    this.recyclerPinpai = recyclerPinpai;
    this.recyclerQu = recyclerQu;
    this.recyclerSheng = recyclerSheng;
    this.recyclerShi = recyclerShi;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to LinearLayout, so callers get the typed root
   * without casting, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMoreGysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreGysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the container.
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_more_gys, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_more_gys, or an equivalent tree. Lookups go through
   * ViewBindings.findChildViewById, which searches rootView's children rather than matching
   * rootView itself.
   */
  @NonNull
  public static ActivityMoreGysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with one break. Control then falls through to
    // the shared throw below, and the only way out of the block without a break is the return at
    // its end.
    missingId: {
      // Each step sets id before its lookup. When a break fires, id therefore still holds the id
      // that was not found, and the code after the block reads it to build the error message.
      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.diquImage;
      ImageView diquImage = ViewBindings.findChildViewById(rootView, id);
      if (diquImage == null) {
        break missingId;
      }

      id = R.id.diqu_select_lay;
      LinearLayout diquSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (diquSelectLay == null) {
        break missingId;
      }

      id = R.id.diquText;
      TextView diquText = ViewBindings.findChildViewById(rootView, id);
      if (diquText == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.hangyeImage;
      ImageView hangyeImage = ViewBindings.findChildViewById(rootView, id);
      if (hangyeImage == null) {
        break missingId;
      }

      id = R.id.hangye_select_lay;
      LinearLayout hangyeSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (hangyeSelectLay == null) {
        break missingId;
      }

      id = R.id.hangyeText;
      TextView hangyeText = ViewBindings.findChildViewById(rootView, id);
      if (hangyeText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_buxiandq;
      LinearLayout llBuxiandq = ViewBindings.findChildViewById(rootView, id);
      if (llBuxiandq == null) {
        break missingId;
      }

      id = R.id.ll_hangye;
      LinearLayout llHangye = ViewBindings.findChildViewById(rootView, id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_pinpai;
      LinearLayout llPinpai = ViewBindings.findChildViewById(rootView, id);
      if (llPinpai == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.pinpaiImage;
      ImageView pinpaiImage = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiImage == null) {
        break missingId;
      }

      id = R.id.pinpai_select_lay;
      LinearLayout pinpaiSelectLay = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiSelectLay == null) {
        break missingId;
      }

      id = R.id.pinpaiText;
      TextView pinpaiText = ViewBindings.findChildViewById(rootView, id);
      if (pinpaiText == null) {
        break missingId;
      }

      id = R.id.recycler_hangye;
      RecyclerView recyclerHangye = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHangye == null) {
        break missingId;
      }

      id = R.id.recycler_pinpai;
      RecyclerView recyclerPinpai = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPinpai == null) {
        break missingId;
      }

      id = R.id.recycler_qu;
      RecyclerView recyclerQu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQu == null) {
        break missingId;
      }

      id = R.id.recycler_sheng;
      RecyclerView recyclerSheng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSheng == null) {
        break missingId;
      }

      id = R.id.recycler_shi;
      RecyclerView recyclerShi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      // This is the last of the 31 lookups. For example, if every view is present except
      // top_divider, all earlier checks pass, id is left at R.id.top_divider, and the exception
      // names that view. If several views are missing, only the first one in this order is
      // reported.
      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type would throw
      // ClassCastException here, after all the lookups have already succeeded.
      return new ActivityMoreGysBinding((LinearLayout) rootView, clearImg, confirmButton, diquImage,
          diquSelectLay, diquText, etInput, hangyeImage, hangyeSelectLay, hangyeText, ivBack, line1,
          line2, llBuxiandq, llHangye, llPinpai, middletitle, nokehu, nomessage, pinpaiImage,
          pinpaiSelectLay, pinpaiText, recyclerHangye, recyclerPinpai, recyclerQu, recyclerSheng,
          recyclerShi, recyclerView, reset, swipeLayout, textZwkh, topDivider);
    }
    // getResourceName gives the "package:type/name" form, e.g.
    // com.dalnenix.canyinyunfu.shoppingmall:id/top_divider, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown whenever a required view is absent, so a layout that does
    // not match the field set fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
