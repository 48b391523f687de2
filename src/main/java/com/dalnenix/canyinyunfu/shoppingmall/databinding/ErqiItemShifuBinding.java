/*
 * Binds the views of layout erqi_item_shifu: a LinearLayout root and seven TextViews held in
 * public final fields. The inflate overloads create the tree from R.layout.erqi_item_shifu and
 * then call bind. bind resolves each child in a fixed order and builds the instance only when
 * every one exists. Otherwise it throws a NullPointerException naming the first ID it could not
 * find.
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

public final class ErqiItemShifuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianhua;

  @NonNull
  public final TextView dizhi;

  @NonNull
  public final TextView fwhangye;

  @NonNull
  public final TextView gzjingyan;

  @NonNull
  public final TextView shifuIcon;

  @NonNull
  public final TextView shifuName;

  @NonNull
  public final TextView textPaidans;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private ErqiItemShifuBinding(@NonNull LinearLayout rootView, @NonNull TextView dianhua,
      @NonNull TextView dizhi, @NonNull TextView fwhangye, @NonNull TextView gzjingyan,
      @NonNull TextView shifuIcon, @NonNull TextView shifuName, @NonNull TextView textPaidans) {
    this.rootView = rootView;
    this.dianhua = dianhua;
    this.dizhi = dizhi;
    this.fwhangye = fwhangye;
    this.gzjingyan = gzjingyan;
    this.shifuIcon = shifuIcon;
    this.shifuName = shifuName;
    this.textPaidans = textPaidans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemShifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemShifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that layout params come from parent; attaching is done
    // separately below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.erqi_item_shifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemShifuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The lookup order sets which ID is reported when several are missing. If both dizhi and
    // gzjingyan are absent, the loop stops at dizhi, and only that ID appears in the message.
    missingId: {
      id = R.id.dianhua;
      TextView dianhua = ViewBindings.findChildViewById(rootView, id);
      if (dianhua == null) {
        break missingId;
      }

      id = R.id.dizhi;
      TextView dizhi = ViewBindings.findChildViewById(rootView, id);
      if (dizhi == null) {
        break missingId;
      }

      id = R.id.fwhangye;
      TextView fwhangye = ViewBindings.findChildViewById(rootView, id);
      if (fwhangye == null) {
        break missingId;
      }

      id = R.id.gzjingyan;
      TextView gzjingyan = ViewBindings.findChildViewById(rootView, id);
      if (gzjingyan == null) {
        break missingId;
      }

      // IDs written with underscores (shifu_icon, shifu_name, text_paidans) map to camelCase
      // fields. This view is bound as a TextView, so the view with this ID must be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.shifu_icon;
      TextView shifuIcon = ViewBindings.findChildViewById(rootView, id);
      if (shifuIcon == null) {
        break missingId;
      }

      id = R.id.shifu_name;
      TextView shifuName = ViewBindings.findChildViewById(rootView, id);
      if (shifuName == null) {
        break missingId;
      }

      id = R.id.text_paidans;
      TextView textPaidans = ViewBindings.findChildViewById(rootView, id);
      if (textPaidans == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ErqiItemShifuBinding((LinearLayout) rootView, dianhua, dizhi, fwhangye, gzjingyan,
          shifuIcon, shifuName, textPaidans);
    }
    // id still holds the ID from the lookup that failed, which is turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
