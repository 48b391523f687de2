/*
 * Holds typed references to the views of the activity_gongshang_info layout, so callers reach them
 * without looking each one up again. Both inflate methods end in bind, and bind can also be given
 * a root that was inflated elsewhere. bind finds nineteen child views by resource ID and throws a
 * NullPointerException naming the first one that is absent, so a returned instance has every field
 * set. The root is cast to LinearLayout, so the layout's top-level element must be one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * Fixed after construction: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityGongshangInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every public field is a view found beneath
   * it by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gsxxDjjg;

  @NonNull
  public final TextView gsxxFddbr;

  @NonNull
  public final TextView gsxxJyfw;

  @NonNull
  public final TextView gsxxJyzt;

  @NonNull
  public final TextView gsxxQytype;

  @NonNull
  public final TextView gsxxSshy;

  @NonNull
  public final TextView gsxxTyshdm;

  @NonNull
  public final TextView gsxxYyqx;

  @NonNull
  public final TextView gsxxZcaddress;

  @NonNull
  public final TextView gsxxZcnumber;

  @NonNull
  public final TextView gsxxZczb;

  @NonNull
  public final TextView gsxxZzjgdm;

  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * Private, so bind is the only way to build an instance; it does no checks of its own and relies
   * on bind having already confirmed that each view is non-null.
   */
  private ActivityGongshangInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView gsxxDjjg,
      @NonNull TextView gsxxFddbr, @NonNull TextView gsxxJyfw, @NonNull TextView gsxxJyzt,
      @NonNull TextView gsxxQytype, @NonNull TextView gsxxSshy, @NonNull TextView gsxxTyshdm,
      @NonNull TextView gsxxYyqx, @NonNull TextView gsxxZcaddress, @NonNull TextView gsxxZcnumber,
      @NonNull TextView gsxxZczb, @NonNull TextView gsxxZzjgdm, @NonNull LinearLayout infoLay,
      @NonNull ImageView ivBack, @NonNull TextView middletitle, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull TextView textZwkh,
      @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.gsxxDjjg = gsxxDjjg;
    this.gsxxFddbr = gsxxFddbr;
    this.gsxxJyfw = gsxxJyfw;
    this.gsxxJyzt = gsxxJyzt;
    this.gsxxQytype = gsxxQytype;
    this.gsxxSshy = gsxxSshy;
    this.gsxxTyshdm = gsxxTyshdm;
    this.gsxxYyqx = gsxxYyqx;
    this.gsxxZcaddress = gsxxZcaddress;
    this.gsxxZcnumber = gsxxZcnumber;
    this.gsxxZczb = gsxxZczb;
    this.gsxxZzjgdm = gsxxZzjgdm;
    this.infoLay = infoLay;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
   * layout_* attributes are not applied at this point.
   */
  @NonNull
  public static ActivityGongshangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongshangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent is used only to build the root's layout params, and any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_gongshang_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    // The root is added before binding, so if a lookup fails and bind throws, the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * The root must contain the activity_gongshang_info hierarchy; any required child that is absent
   * ends in an exception, not a partial binding.
   */
  @NonNull
  public static ActivityGongshangInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource ID is reported.
    int id;
    missingId: {
      id = R.id.gsxx_djjg;
      TextView gsxxDjjg = ViewBindings.findChildViewById(rootView, id);
      if (gsxxDjjg == null) {
        break missingId;
      }

      id = R.id.gsxx_fddbr;
      TextView gsxxFddbr = ViewBindings.findChildViewById(rootView, id);
      if (gsxxFddbr == null) {
        break missingId;
      }

      id = R.id.gsxx_jyfw;
      TextView gsxxJyfw = ViewBindings.findChildViewById(rootView, id);
      if (gsxxJyfw == null) {
        break missingId;
      }

      id = R.id.gsxx_jyzt;
      TextView gsxxJyzt = ViewBindings.findChildViewById(rootView, id);
      if (gsxxJyzt == null) {
        break missingId;
      }

      id = R.id.gsxx_qytype;
      TextView gsxxQytype = ViewBindings.findChildViewById(rootView, id);
      if (gsxxQytype == null) {
        break missingId;
      }

      id = R.id.gsxx_sshy;
      TextView gsxxSshy = ViewBindings.findChildViewById(rootView, id);
      if (gsxxSshy == null) {
        break missingId;
      }

      id = R.id.gsxx_tyshdm;
      TextView gsxxTyshdm = ViewBindings.findChildViewById(rootView, id);
      if (gsxxTyshdm == null) {
        break missingId;
      }

      id = R.id.gsxx_yyqx;
      TextView gsxxYyqx = ViewBindings.findChildViewById(rootView, id);
      if (gsxxYyqx == null) {
        break missingId;
      }

      id = R.id.gsxx_zcaddress;
      TextView gsxxZcaddress = ViewBindings.findChildViewById(rootView, id);
      if (gsxxZcaddress == null) {
        break missingId;
      }

      id = R.id.gsxx_zcnumber;
      TextView gsxxZcnumber = ViewBindings.findChildViewById(rootView, id);
      if (gsxxZcnumber == null) {
        break missingId;
      }

      id = R.id.gsxx_zczb;
      TextView gsxxZczb = ViewBindings.findChildViewById(rootView, id);
      if (gsxxZczb == null) {
        break missingId;
      }

      id = R.id.gsxx_zzjgdm;
      TextView gsxxZzjgdm = ViewBindings.findChildViewById(rootView, id);
      if (gsxxZzjgdm == null) {
        break missingId;
      }

      id = R.id.infoLay;
      LinearLayout infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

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

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported. For example, if both iv_back and
      // top_divider are absent, the message names iv_back because it is checked first.
      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGongshangInfoBinding((LinearLayout) rootView, gsxxDjjg, gsxxFddbr,
          gsxxJyfw, gsxxJyzt, gsxxQytype, gsxxSshy, gsxxTyshdm, gsxxYyqx, gsxxZcaddress,
          gsxxZcnumber, gsxxZczb, gsxxZzjgdm, infoLay, ivBack, middletitle, nokehu, nomessage,
          textZwkh, topDivider);
    }
    // id still holds the ID whose lookup failed, because each assignment comes before its lookup.
    // getResourceName turns it into a readable name, and it throws Resources.NotFoundException
    // itself if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
