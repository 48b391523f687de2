/*
 * Binds the views of the R.layout.activity_add_billing layout to typed, final fields so callers
 * reach them without their own findViewById calls. The inflate overloads build the view tree from
 * that layout and pass its root to bind, and bind can also be called directly on a tree that
 * already exists. bind looks up 44 child IDs in a fixed order and builds an instance only when
 * every one is present. Otherwise it throws with the resource name of the first absent ID. Once
 * built, the object only hands out the references it was given and keeps no other state.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityAddBillingBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. It is the only private field and is reached
   * through getRoot, while every child view below is a public final reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the matching R.id entry in bind. The
   * declared type must match the widget in the layout, because findChildViewById returns the view
   * as the requested type without checking, so a mismatch fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressDz;

  @NonNull
  public final EditText bankacc;

  @NonNull
  public final EditText bankname;

  @NonNull
  public final TextView diZhi;

  @NonNull
  public final TextView dwmc;

  @NonNull
  public final TextView faPiaoOne;

  @NonNull
  public final TextView faPiaoTwo;

  @NonNull
  public final ImageView gangDuo;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayout llDiZhi;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc1;

  /**
   * Bound from R.id.llc2, which is a different ID from R.id.llc_2; that one feeds llc21.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc2;

  /**
   * Holds R.id.llc_2. Its plain camel-case name would clash with llc2 (R.id.llc2), so code that
   * wants the llc_2 container must use this field.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc21;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc3;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc4;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc5;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc6;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llc7;

  @NonNull
  public final TextView nameDz;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneDz;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAddress;

  @NonNull
  public final EditText stateid;

  @NonNull
  public final TextView tiJiao;

  /**
   * An EditText bound from R.id.title; title1 below is a separate LinearLayoutCompat from
   * R.id.title1.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat title1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGr;

  @NonNull
  public final TextView x1;

  @NonNull
  public final TextView x2;

  @NonNull
  public final TextView x3;

  @NonNull
  public final TextView x4;

  /**
   * The xian fields are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View xian1;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  @NonNull
  public final View xian4;

  @NonNull
  public final View xian5;

  @NonNull
  public final LinearLayout yincangLay;

  /**
   * Only bind calls this, and it does no lookups or checks. The argument order must stay in step
   * with the call at the end of bind, because swapping two views of the same type would still
   * compile but bind the wrong widgets.
   */
  private ActivityAddBillingBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView addressDz, @NonNull EditText bankacc, @NonNull EditText bankname,
      @NonNull TextView diZhi, @NonNull TextView dwmc, @NonNull TextView faPiaoOne,
      @NonNull TextView faPiaoTwo, @NonNull ImageView gangDuo,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat ll1, @NonNull LinearLayout llDiZhi,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc1,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc2,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc21,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc3,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc4,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc5,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc6,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llc7, @NonNull TextView nameDz,
      @NonNull EditText number, @NonNull EditText phone, @NonNull TextView phoneDz,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout selectAddress,
      @NonNull EditText stateid, @NonNull TextView tiJiao, @NonNull EditText title,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat title1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvDw, @NonNull TextView tvGr, @NonNull TextView x1,
      @NonNull TextView x2, @NonNull TextView x3, @NonNull TextView x4, @NonNull View xian1,
      @NonNull View xian2, @NonNull View xian3, @NonNull View xian4, @NonNull View xian5,
      @NonNull LinearLayout yincangLay) {
    this.rootView = rootView;
    this.address = address;
    this.addressDz = addressDz;
    this.bankacc = bankacc;
    this.bankname = bankname;
    this.diZhi = diZhi;
    this.dwmc = dwmc;
    this.faPiaoOne = faPiaoOne;
    this.faPiaoTwo = faPiaoTwo;
    this.gangDuo = gangDuo;
    this.ll1 = ll1;
    this.llDiZhi = llDiZhi;
    this.llc = llc;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc21 = llc21;
    this.llc3 = llc3;
    this.llc4 = llc4;
    this.llc5 = llc5;
    this.llc6 = llc6;
    this.llc7 = llc7;
    this.nameDz = nameDz;
    this.number = number;
    this.phone = phone;
    this.phoneDz = phoneDz;
    this.recyclerView = recyclerView;
    this.selectAddress = selectAddress;
    this.stateid = stateid;
    this.tiJiao = tiJiao;
    this.title = title;
    this.title1 = title1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDw = tvDw;
    this.tvGr = tvGr;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
    this.x4 = x4;
    this.xian1 = xian1;
    this.xian2 = xian2;
    this.xian3 = xian3;
    this.xian4 = xian4;
    this.xian5 = xian5;
    this.yincangLay = yincangLay;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. For the inflate overloads this is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a view that is not yet placed in any parent.
   */
  @NonNull
  public static ActivityAddBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the call returns the layout's own root rather
    // than the parent. A parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_add_billing, parent, false);
    // Attaching is done by hand after inflation, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the root to bind, so inflated trees and existing trees go through the same ID checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAddBillingBinding bind(@NonNull View rootView) {
    // Every required view must be found; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call.
    // Control falls through to the exception below, with id still holding the ID that was not
    // found.
    missingId: {
      // id is assigned before each lookup so the error path reports the ID of the latest attempt.
      // For example, if address and addressDz are found but R.id.bankacc is not, the break leaves
      // id equal to R.id.bankacc.
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_dz;
      TextView addressDz = ViewBindings.findChildViewById(rootView, id);
      if (addressDz == null) {
        break missingId;
      }

      id = R.id.bankacc;
      EditText bankacc = ViewBindings.findChildViewById(rootView, id);
      if (bankacc == null) {
        break missingId;
      }

      id = R.id.bankname;
      EditText bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.di_zhi;
      TextView diZhi = ViewBindings.findChildViewById(rootView, id);
      if (diZhi == null) {
        break missingId;
      }

      id = R.id.dwmc;
      TextView dwmc = ViewBindings.findChildViewById(rootView, id);
      if (dwmc == null) {
        break missingId;
      }

      id = R.id.fa_piao_one;
      TextView faPiaoOne = ViewBindings.findChildViewById(rootView, id);
      if (faPiaoOne == null) {
        break missingId;
      }

      id = R.id.fa_piao_two;
      TextView faPiaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (faPiaoTwo == null) {
        break missingId;
      }

      id = R.id.gang_duo;
      ImageView gangDuo = ViewBindings.findChildViewById(rootView, id);
      if (gangDuo == null) {
        break missingId;
      }

      id = R.id.ll1;
      androidx.appcompat.widget.LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // llDiZhi is an android.widget.LinearLayout, unlike the LinearLayoutCompat containers around
      // it, so the layout must declare that exact class.
      id = R.id.ll_di_zhi;
      LinearLayout llDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (llDiZhi == null) {
        break missingId;
      }

      id = R.id.llc;
      androidx.appcompat.widget.LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.llc_1;
      androidx.appcompat.widget.LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.llc2;
      androidx.appcompat.widget.LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.llc_2;
      androidx.appcompat.widget.LinearLayoutCompat llc21 = ViewBindings.findChildViewById(rootView, id);
      if (llc21 == null) {
        break missingId;
      }

      id = R.id.llc_3;
      androidx.appcompat.widget.LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
      if (llc3 == null) {
        break missingId;
      }

      id = R.id.llc_4;
      androidx.appcompat.widget.LinearLayoutCompat llc4 = ViewBindings.findChildViewById(rootView, id);
      if (llc4 == null) {
        break missingId;
      }

      id = R.id.llc_5;
      androidx.appcompat.widget.LinearLayoutCompat llc5 = ViewBindings.findChildViewById(rootView, id);
      if (llc5 == null) {
        break missingId;
      }

      id = R.id.llc_6;
      androidx.appcompat.widget.LinearLayoutCompat llc6 = ViewBindings.findChildViewById(rootView, id);
      if (llc6 == null) {
        break missingId;
      }

      id = R.id.llc_7;
      androidx.appcompat.widget.LinearLayoutCompat llc7 = ViewBindings.findChildViewById(rootView, id);
      if (llc7 == null) {
        break missingId;
      }

      id = R.id.name_dz;
      TextView nameDz = ViewBindings.findChildViewById(rootView, id);
      if (nameDz == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_dz;
      TextView phoneDz = ViewBindings.findChildViewById(rootView, id);
      if (phoneDz == null) {
        break missingId;
      }

      // Only located here; this class attaches no adapter or layout manager to the RecyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_address;
      LinearLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.stateid;
      EditText stateid = ViewBindings.findChildViewById(rootView, id);
      if (stateid == null) {
        break missingId;
      }

      id = R.id.ti_jiao;
      TextView tiJiao = ViewBindings.findChildViewById(rootView, id);
      if (tiJiao == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      androidx.appcompat.widget.LinearLayoutCompat title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tv_gr;
      TextView tvGr = ViewBindings.findChildViewById(rootView, id);
      if (tvGr == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView x1 = ViewBindings.findChildViewById(rootView, id);
      if (x1 == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView x2 = ViewBindings.findChildViewById(rootView, id);
      if (x2 == null) {
        break missingId;
      }

      id = R.id.x3;
      TextView x3 = ViewBindings.findChildViewById(rootView, id);
      if (x3 == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView x4 = ViewBindings.findChildViewById(rootView, id);
      if (x4 == null) {
        break missingId;
      }

      id = R.id.xian_1;
      View xian1 = ViewBindings.findChildViewById(rootView, id);
      if (xian1 == null) {
        break missingId;
      }

      id = R.id.xian_2;
      View xian2 = ViewBindings.findChildViewById(rootView, id);
      if (xian2 == null) {
        break missingId;
      }

      id = R.id.xian_3;
      View xian3 = ViewBindings.findChildViewById(rootView, id);
      if (xian3 == null) {
        break missingId;
      }

      id = R.id.xian_4;
      View xian4 = ViewBindings.findChildViewById(rootView, id);
      if (xian4 == null) {
        break missingId;
      }

      id = R.id.xian_5;
      View xian5 = ViewBindings.findChildViewById(rootView, id);
      if (xian5 == null) {
        break missingId;
      }

      id = R.id.yincangLay;
      LinearLayout yincangLay = ViewBindings.findChildViewById(rootView, id);
      if (yincangLay == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ActivityAddBillingBinding((LinearLayout) rootView, address, addressDz, bankacc,
          bankname, diZhi, dwmc, faPiaoOne, faPiaoTwo, gangDuo, ll1, llDiZhi, llc, llc1, llc2,
          llc21, llc3, llc4, llc5, llc6, llc7, nameDz, number, phone, phoneDz, recyclerView,
          selectAddress, stateid, tiJiao, title, title1, tv1, tv2, tvDw, tvGr, x1, x2, x3, x4,
          xian1, xian2, xian3, xian4, xian5, yincangLay);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree lacking R.id.tv_dw, with every earlier ID present, yields a message
    // ending in id/tv_dw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
