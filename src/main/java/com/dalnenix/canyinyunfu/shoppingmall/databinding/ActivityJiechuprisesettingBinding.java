/*
 * Binds the activity_jiechuprisesetting layout, with a LinearLayout root, to seven views: four
 * TextViews, two LinearLayouts and a CustomToolbar. inflate creates the root and passes it to
 * bind, which looks the views up by id in a fixed order. bind returns a binding only when all
 * seven are found; the first missing id is named in a NullPointerException.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

/**
 * Every view field is final and non-null once built, so code holding an instance can use the
 * fields without null checks.
 */
public final class ActivityJiechuprisesettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayout layPersonal;

  @NonNull
  public final LinearLayout textOpenstatusLay;

  @NonNull
  public final TextView textShengyuTimes;

  @NonNull
  public final TextView textShouquanInfo;

  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * bind passes the views in this parameter order. Four of them are TextViews, so mixing up their
   * positions compiles but changes which view each field refers to.
   */
  private ActivityJiechuprisesettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView beginTimeText, @NonNull TextView endTimeText,
      @NonNull LinearLayout layPersonal, @NonNull LinearLayout textOpenstatusLay,
      @NonNull TextView textShengyuTimes, @NonNull TextView textShouquanInfo,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.beginTimeText = beginTimeText;
    this.endTimeText = endTimeText;
    this.layPersonal = layPersonal;
    this.textOpenstatusLay = textOpenstatusLay;
    this.textShengyuTimes = textShengyuTimes;
    this.textShouquanInfo = textShouquanInfo;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiechuprisesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the layout params in its XML are not
    // applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiechuprisesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attachToParent adds it by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_jiechuprisesetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiechuprisesettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.beginTimeText;
      TextView beginTimeText = ViewBindings.findChildViewById(rootView, id);
      if (beginTimeText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.layPersonal;
      LinearLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      id = R.id.textOpenstatusLay;
      LinearLayout textOpenstatusLay = ViewBindings.findChildViewById(rootView, id);
      if (textOpenstatusLay == null) {
        break missingId;
      }

      id = R.id.textShengyuTimes;
      TextView textShengyuTimes = ViewBindings.findChildViewById(rootView, id);
      if (textShengyuTimes == null) {
        break missingId;
      }

      id = R.id.textShouquanInfo;
      TextView textShouquanInfo = ViewBindings.findChildViewById(rootView, id);
      if (textShouquanInfo == null) {
        break missingId;
      }

      // toolbar_custom is checked last, so it is reported only when the six views before it were
      // all found.
      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      return new ActivityJiechuprisesettingBinding((LinearLayout) rootView, beginTimeText,
          endTimeText, layPersonal, textOpenstatusLay, textShengyuTimes, textShouquanInfo,
          toolbarCustom);
    }
    // getResourceName turns the failing id into its package:type/entry name. Example: a layout
    // without textShouquanInfo gives a message ending in id/textShouquanInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
