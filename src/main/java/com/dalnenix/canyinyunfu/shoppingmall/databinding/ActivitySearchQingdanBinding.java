/*
 * Holds typed references to the views of the activity_search_qingdan layout, whose root must be a
 * RelativeLayout. Both inflate methods build the layout and pass its root to bind, and bind can
 * also be called on a view tree inflated elsewhere. bind looks up twenty-one child views by id in
 * a fixed order and calls the private constructor only when every lookup succeeds, so each field
 * of a returned instance is set and non-null. The first lookup that comes back null stops the
 * search and raises a NullPointerException that names that id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.SearchHistoryLayoutQingdan;

public final class ActivitySearchQingdanBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands back the same object that bind cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allNumber;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputDelete;

  @NonNull
  public final LinearLayout laySelectTime;

  /**
   * Typed as SearchHistoryLayoutQingdan, so the view with id layout_search_history must be that
   * class or a subclass; any other type fails with a ClassCastException inside bind, not with the
   * missing-view error.
   */
  @NonNull
  public final SearchHistoryLayoutQingdan layoutSearchHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final TextView miniteFour;

  @NonNull
  public final TextView miniteOne;

  @NonNull
  public final TextView miniteThire;

  @NonNull
  public final TextView miniteTwo;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final TextView textZwkh;

  /**
   * A FrameLayout in this binding, so the view with id top_divider in activity_search_qingdan must
   * have that type or bind fails on the cast.
   */
  @NonNull
  public final FrameLayout topDivider;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private: only bind calls it, after all lookups have returned non-null, so no instance can hold
   * a missing view.
   */
  private ActivitySearchQingdanBinding(@NonNull RelativeLayout rootView, @NonNull TextView allNumber,
      @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivInputDelete,
      @NonNull LinearLayout laySelectTime, @NonNull SearchHistoryLayoutQingdan layoutSearchHistory,
      @NonNull LinearLayout llTop, @NonNull TextView middletitle, @NonNull TextView miniteFour,
      @NonNull TextView miniteOne, @NonNull TextView miniteThire, @NonNull TextView miniteTwo,
      @NonNull ImageView nokehu, @NonNull LinearLayout nomessage, @NonNull TextView queding,
      @NonNull TextView quxiao, @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchResult,
      @NonNull TextView textZwkh, @NonNull FrameLayout topDivider, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allNumber = allNumber;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivInputDelete = ivInputDelete;
    this.laySelectTime = laySelectTime;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llTop = llTop;
    this.middletitle = middletitle;
    this.miniteFour = miniteFour;
    this.miniteOne = miniteOne;
    this.miniteThire = miniteThire;
    this.miniteTwo = miniteTwo;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.queding = queding;
    this.quxiao = quxiao;
    this.recyclerView = recyclerView;
    this.searchResult = searchResult;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout params
    // for the root. Attaching by hand afterwards keeps root as the inflated view itself; with
    // attach set to true, inflate would return the parent instead, and bind would then check the
    // parent's children.
    View root = inflater.inflate(R.layout.activity_search_qingdan, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent set to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQingdanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the view that was
    // not found. The order below decides which view is reported when several are missing: if both
    // et_input and tv_search are absent, the error names et_input.
    missingId: {
      id = R.id.allNumber;
      // findChildViewById searches beneath rootView, not rootView itself, and its result is cast
      // to the declared local type.
      TextView allNumber = ViewBindings.findChildViewById(rootView, id);
      if (allNumber == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_input_delete;
      ImageView ivInputDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDelete == null) {
        break missingId;
      }

      id = R.id.laySelectTime;
      LinearLayout laySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (laySelectTime == null) {
        break missingId;
      }

      id = R.id.layout_search_history;
      SearchHistoryLayoutQingdan layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistory == null) {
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

      id = R.id.miniteFour;
      TextView miniteFour = ViewBindings.findChildViewById(rootView, id);
      if (miniteFour == null) {
        break missingId;
      }

      id = R.id.miniteOne;
      TextView miniteOne = ViewBindings.findChildViewById(rootView, id);
      if (miniteOne == null) {
        break missingId;
      }

      id = R.id.miniteThire;
      TextView miniteThire = ViewBindings.findChildViewById(rootView, id);
      if (miniteThire == null) {
        break missingId;
      }

      id = R.id.miniteTwo;
      TextView miniteTwo = ViewBindings.findChildViewById(rootView, id);
      if (miniteTwo == null) {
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

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchResult;
      LinearLayout searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.top_divider;
      FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after all lookups succeed, so a layout
      // whose root has another type fails here with a ClassCastException.
      return new ActivitySearchQingdanBinding((RelativeLayout) rootView, allNumber, etInput,
          ivBack, ivInputDelete, laySelectTime, layoutSearchHistory, llTop, middletitle,
          miniteFour, miniteOne, miniteThire, miniteTwo, nokehu, nomessage, queding, quxiao,
          recyclerView, searchResult, textZwkh, topDivider, tvSearch);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name:
    // a missing iv_back gives a name ending in id/iv_back, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
