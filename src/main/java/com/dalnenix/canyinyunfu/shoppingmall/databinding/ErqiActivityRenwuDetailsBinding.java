/*
 * Connects the erqi_activity_renwu_details layout, whose root is a LinearLayout, to 22 typed view
 * fields. The layout is inflated by inflate or supplied to bind directly. bind resolves every
 * field by id before the private constructor runs, so a built instance never holds a missing view.
 * A missing id ends binding with a NullPointerException that names the id. getRoot then gives the
 * caller the root to place on screen.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ErqiActivityRenwuDetailsBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed as a LinearLayout through getRoot; bind casts the supplied
   * root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and set once from bind's lookups. Their declared types must match
   * the views the layout places at those ids, because each lookup result is converted to the
   * field's type when it is assigned.
   */
  @NonNull
  public final LinearLayout bglayTop;

  @NonNull
  public final TextView daojishi;

  @NonNull
  public final LinearLayout dianpuzhuyeLay;

  @NonNull
  public final TextView gongsiName;

  @NonNull
  public final LinearLayout layBottomBg;

  @NonNull
  public final LinearLayout layButtomAddress;

  /**
   * layButtomLine is exposed only as a View, so code that needs a narrower type must cast it.
   */
  @NonNull
  public final View layButtomLine;

  @NonNull
  public final LinearLayout layDaojishi;

  @NonNull
  public final LinearLayout layRwdetails;

  @NonNull
  public final TextView numFuwu;

  @NonNull
  public final TextView numZhaopin;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final ImageView renwuStatus;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressBottom;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final TextView textButtonQuxiao;

  @NonNull
  public final TextView textFeiyong;

  @NonNull
  public final TextView textRwleixing;

  @NonNull
  public final TextView textRwname;

  @NonNull
  public final TextView textYouxiaoqi;

  /**
   * toolbarCustom uses the project's CustomToolbar class, so the layout must put that class, or a
   * subclass of it, at the toolbar_custom id.
   */
  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * Private, so the only route to an instance is bind, which passes non-null views. The
   * constructor copies each argument into its field and does no checks of its own.
   */
  private ErqiActivityRenwuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bglayTop, @NonNull TextView daojishi,
      @NonNull LinearLayout dianpuzhuyeLay, @NonNull TextView gongsiName,
      @NonNull LinearLayout layBottomBg, @NonNull LinearLayout layButtomAddress,
      @NonNull View layButtomLine, @NonNull LinearLayout layDaojishi,
      @NonNull LinearLayout layRwdetails, @NonNull TextView numFuwu, @NonNull TextView numZhaopin,
      @NonNull TextView remarks, @NonNull ImageView renwuStatus, @NonNull TextView textAddress,
      @NonNull TextView textAddressBottom, @NonNull TextView textButton,
      @NonNull TextView textButtonQuxiao, @NonNull TextView textFeiyong,
      @NonNull TextView textRwleixing, @NonNull TextView textRwname, @NonNull TextView textYouxiaoqi,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.bglayTop = bglayTop;
    this.daojishi = daojishi;
    this.dianpuzhuyeLay = dianpuzhuyeLay;
    this.gongsiName = gongsiName;
    this.layBottomBg = layBottomBg;
    this.layButtomAddress = layButtomAddress;
    this.layButtomLine = layButtomLine;
    this.layDaojishi = layDaojishi;
    this.layRwdetails = layRwdetails;
    this.numFuwu = numFuwu;
    this.numZhaopin = numZhaopin;
    this.remarks = remarks;
    this.renwuStatus = renwuStatus;
    this.textAddress = textAddress;
    this.textAddressBottom = textAddressBottom;
    this.textButton = textButton;
    this.textButtonQuxiao = textButtonQuxiao;
    this.textFeiyong = textFeiyong;
    this.textRwleixing = textRwleixing;
    this.textRwname = textRwname;
    this.textYouxiaoqi = textYouxiaoqi;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiActivityRenwuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree with
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiActivityRenwuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent argument still lets the inflater build matching layout params for
    // that root.
    View root = inflater.inflate(R.layout.erqi_activity_renwu_details, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation. A true flag with a null parent fails at this call,
      // so callers that attach must supply a parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up all 22 children under rootView one at a time. Each lookup sets id first, so when a
   * result is null the break leaves id pointing at that view. For example, if text_feiyong is
   * missing, lookups stop after text_button_quxiao and the message names text_feiyong. If a view
   * exists but has a different class, the assignment to the typed local throws ClassCastException
   * instead.
   */
  @NonNull
  public static ErqiActivityRenwuDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bglayTop;
      LinearLayout bglayTop = ViewBindings.findChildViewById(rootView, id);
      if (bglayTop == null) {
        break missingId;
      }

      id = R.id.daojishi;
      TextView daojishi = ViewBindings.findChildViewById(rootView, id);
      if (daojishi == null) {
        break missingId;
      }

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

      id = R.id.lay_bottom_bg;
      LinearLayout layBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBg == null) {
        break missingId;
      }

      id = R.id.lay_buttom_address;
      LinearLayout layButtomAddress = ViewBindings.findChildViewById(rootView, id);
      if (layButtomAddress == null) {
        break missingId;
      }

      id = R.id.lay_buttom_line;
      View layButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (layButtomLine == null) {
        break missingId;
      }

      id = R.id.lay_daojishi;
      LinearLayout layDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (layDaojishi == null) {
        break missingId;
      }

      id = R.id.lay_rwdetails;
      LinearLayout layRwdetails = ViewBindings.findChildViewById(rootView, id);
      if (layRwdetails == null) {
        break missingId;
      }

      id = R.id.numFuwu;
      TextView numFuwu = ViewBindings.findChildViewById(rootView, id);
      if (numFuwu == null) {
        break missingId;
      }

      id = R.id.numZhaopin;
      TextView numZhaopin = ViewBindings.findChildViewById(rootView, id);
      if (numZhaopin == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.renwu_status;
      ImageView renwuStatus = ViewBindings.findChildViewById(rootView, id);
      if (renwuStatus == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_bottom;
      TextView textAddressBottom = ViewBindings.findChildViewById(rootView, id);
      if (textAddressBottom == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.text_button_quxiao;
      TextView textButtonQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (textButtonQuxiao == null) {
        break missingId;
      }

      id = R.id.text_feiyong;
      TextView textFeiyong = ViewBindings.findChildViewById(rootView, id);
      if (textFeiyong == null) {
        break missingId;
      }

      id = R.id.text_rwleixing;
      TextView textRwleixing = ViewBindings.findChildViewById(rootView, id);
      if (textRwleixing == null) {
        break missingId;
      }

      id = R.id.text_rwname;
      TextView textRwname = ViewBindings.findChildViewById(rootView, id);
      if (textRwname == null) {
        break missingId;
      }

      id = R.id.text_youxiaoqi;
      TextView textYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (textYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; every view argument here has already
      // passed its null check.
      return new ErqiActivityRenwuDetailsBinding((LinearLayout) rootView, bglayTop, daojishi,
          dianpuzhuyeLay, gongsiName, layBottomBg, layButtomAddress, layButtomLine, layDaojishi,
          layRwdetails, numFuwu, numZhaopin, remarks, renwuStatus, textAddress, textAddressBottom,
          textButton, textButtonQuxiao, textFeiyong, textRwleixing, textRwname, textYouxiaoqi,
          toolbarCustom);
    }
    // Runs only after a break. The numeric id is converted to its resource name so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
