/*
 * Holds ready references to the LinearLayoutCompat root of item_commission_one and its seven child
 * views, so callers reach them without repeated lookups. inflate builds the view tree and hands it
 * to bind. bind checks every child and either returns a complete binding or throws naming the
 * first absent ID, so no public field is ever null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemCommissionOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView jiantou;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleYongjin;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ItemCommissionOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView jiantou, @NonNull LinearLayoutCompat llc, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView price3, @NonNull TextView titleName,
      @NonNull TextView titleYongjin) {
    this.rootView = rootView;
    this.jiantou = jiantou;
    this.llc = llc;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.titleName = titleName;
    this.titleYongjin = titleYongjin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_commission_one, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first gap. If price2 and title_name are both
      // absent, id stays R.id.price2 and only that name is reported.
      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_yongjin;
      TextView titleYongjin = ViewBindings.findChildViewById(rootView, id);
      if (titleYongjin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemCommissionOneBinding((LinearLayoutCompat) rootView, jiantou, llc, price1,
          price2, price3, titleName, titleYongjin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
