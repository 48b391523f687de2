/*
 * Binds the erqi_item_renwu_list layout to typed fields: thirteen TextViews, the ImageView
 * statusImage, the LinearLayout laiAnniu, and the LinearLayout root returned by getRoot. inflate
 * builds the tree detached, adds it to parent only when asked, and calls bind, which resolves all
 * fifteen children by id in a fixed order. A returned binding has every field non-null; otherwise
 * bind throws NullPointerException naming the first id it could not find.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiItemRenwuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fabuTime;

  /**
   * laiAnniu is a child LinearLayout found by id, not the root. This binding has no field that
   * aliases the root, which is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout laiAnniu;

  @NonNull
  public final TextView paidanStatus;

  @NonNull
  public final TextView prices;

  @NonNull
  public final TextView quxiaoRenwu;

  @NonNull
  public final TextView shenheStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYouxiaoqi;

  @NonNull
  public final TextView tuoguanFuhao;

  @NonNull
  public final TextView tuoguanPrice;

  @NonNull
  public final TextView tuoguanStatus;

  @NonNull
  public final TextView xiugaistatus;

  @NonNull
  public final TextView zhifu;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in the
   * order the fields are declared.
   */
  private ErqiItemRenwuListBinding(@NonNull LinearLayout rootView, @NonNull TextView fabuTime,
      @NonNull LinearLayout laiAnniu, @NonNull TextView paidanStatus, @NonNull TextView prices,
      @NonNull TextView quxiaoRenwu, @NonNull TextView shenheStatus, @NonNull TextView status,
      @NonNull ImageView statusImage, @NonNull TextView textTitle, @NonNull TextView textYouxiaoqi,
      @NonNull TextView tuoguanFuhao, @NonNull TextView tuoguanPrice,
      @NonNull TextView tuoguanStatus, @NonNull TextView xiugaistatus, @NonNull TextView zhifu) {
    this.rootView = rootView;
    this.fabuTime = fabuTime;
    this.laiAnniu = laiAnniu;
    this.paidanStatus = paidanStatus;
    this.prices = prices;
    this.quxiaoRenwu = quxiaoRenwu;
    this.shenheStatus = shenheStatus;
    this.status = status;
    this.statusImage = statusImage;
    this.textTitle = textTitle;
    this.textYouxiaoqi = textYouxiaoqi;
    this.tuoguanFuhao = tuoguanFuhao;
    this.tuoguanPrice = tuoguanPrice;
    this.tuoguanStatus = tuoguanStatus;
    this.xiugaistatus = xiugaistatus;
    this.zhifu = zhifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemRenwuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemRenwuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the root take layout params from parent
    // without being added. The separate addView then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_renwu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemRenwuListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order from fabuTime to zhifu. Since id is set right before each one,
    // the exception below names the earliest missing child; a layout lacking both prices and zhifu
    // reports prices.
    missingId: {
      id = R.id.fabuTime;
      TextView fabuTime = ViewBindings.findChildViewById(rootView, id);
      if (fabuTime == null) {
        break missingId;
      }

      id = R.id.laiAnniu;
      // findChildViewById infers its return type from the variable. A view with id laiAnniu that
      // is not a LinearLayout therefore throws ClassCastException here instead of taking the
      // missing-id path.
      LinearLayout laiAnniu = ViewBindings.findChildViewById(rootView, id);
      if (laiAnniu == null) {
        break missingId;
      }

      id = R.id.paidanStatus;
      TextView paidanStatus = ViewBindings.findChildViewById(rootView, id);
      if (paidanStatus == null) {
        break missingId;
      }

      id = R.id.prices;
      TextView prices = ViewBindings.findChildViewById(rootView, id);
      if (prices == null) {
        break missingId;
      }

      id = R.id.quxiaoRenwu;
      TextView quxiaoRenwu = ViewBindings.findChildViewById(rootView, id);
      if (quxiaoRenwu == null) {
        break missingId;
      }

      id = R.id.shenheStatus;
      TextView shenheStatus = ViewBindings.findChildViewById(rootView, id);
      if (shenheStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // Field names do not always match ids character for character: textTitle comes from
      // R.id.text_title, and the tuoguan fields below come from underscore ids such as
      // R.id.tuoguan_fuhao.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textYouxiaoqi;
      TextView textYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (textYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tuoguan_fuhao;
      TextView tuoguanFuhao = ViewBindings.findChildViewById(rootView, id);
      if (tuoguanFuhao == null) {
        break missingId;
      }

      id = R.id.tuoguan_price;
      TextView tuoguanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tuoguanPrice == null) {
        break missingId;
      }

      id = R.id.tuoguan_status;
      TextView tuoguanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tuoguanStatus == null) {
        break missingId;
      }

      id = R.id.xiugaistatus;
      TextView xiugaistatus = ViewBindings.findChildViewById(rootView, id);
      if (xiugaistatus == null) {
        break missingId;
      }

      id = R.id.zhifu;
      TextView zhifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore passes every check and then throws ClassCastException.
      return new ErqiItemRenwuListBinding((LinearLayout) rootView, fabuTime, laiAnniu,
          paidanStatus, prices, quxiaoRenwu, shenheStatus, status, statusImage, textTitle,
          textYouxiaoqi, tuoguanFuhao, tuoguanPrice, tuoguanStatus, xiugaistatus, zhifu);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
