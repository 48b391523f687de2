/*
 * Binds a layout whose root is a RelativeLayout, exposing an input field, a history view, result
 * and empty-state containers and several text views as final public fields. The inflate overloads
 * inflate without attaching, optionally add the root to a parent, then hand it to bind. bind
 * searches for each required id in turn and calls the private constructor only when all were
 * found; the first missing id ends the search and is reported in a NullPointerException. Callers
 * therefore either get every field set or no binding at all.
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
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.SearchHistoryLayoutXiangmu;

public final class ActivitySearchXiangmuBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the incoming view to it. A binding built from any
   * other root class never exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, set once by the constructor and non-null on any binding bind
   * returns.
   */
  @NonNull
  public final TextView allNumber;

  /**
   * Bound as EditText, while ActivitySearchTwoBinding binds the same et_input id as a TextView;
   * each binding's declared type must match the view in its own layout.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInputDelete;

  @NonNull
  public final LinearLayout laySelectTime;

  /**
   * The declared type is the project's SearchHistoryLayoutXiangmu, so the view under
   * layout_search_history must be that class or a subclass.
   */
  @NonNull
  public final SearchHistoryLayoutXiangmu layoutSearchHistory;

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
   * A second RelativeLayout, separate from rootView; bind finds it by top_divider under the root
   * rather than reusing the root.
   */
  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only entry point; it stores views without checking them and relies on
   * bind's lookups.
   */
  private ActivitySearchXiangmuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allNumber, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivInputDelete, @NonNull LinearLayout laySelectTime,
      @NonNull SearchHistoryLayoutXiangmu layoutSearchHistory, @NonNull LinearLayout llTop,
      @NonNull TextView middletitle, @NonNull TextView miniteFour, @NonNull TextView miniteOne,
      @NonNull TextView miniteThire, @NonNull TextView miniteTwo, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull TextView queding, @NonNull TextView quxiao,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchResult,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider, @NonNull TextView tvSearch) {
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
  public static ActivitySearchXiangmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchXiangmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would return the parent, not the new
    // root, if asked to attach; the parent is still passed so the root's XML layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_search_xiangmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchXiangmuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each search so that after a break it still holds the id that was
      // not found; when several are missing, only the first in this order is reported.
      id = R.id.allNumber;
      // The generic findChildViewById casts its result to the declared type on assignment, so a
      // view of the wrong class here throws ClassCastException before the null check.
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
      // The lookup casts to SearchHistoryLayoutXiangmu; a plain view under this id would throw at
      // this assignment instead of breaking out.
      SearchHistoryLayoutXiangmu layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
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

      // The minite views are searched Four, One, Thire, Two, following the alphabetical order of
      // the id names used throughout; with miniteOne and miniteTwo both absent, the message names
      // miniteOne.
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
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so the constructor never receives
      // null.
      return new ActivitySearchXiangmuBinding((RelativeLayout) rootView, allNumber, etInput, ivBack,
          ivInputDelete, laySelectTime, layoutSearchHistory, llTop, middletitle, miniteFour,
          miniteOne, miniteThire, miniteTwo, nokehu, nomessage, queding, quxiao, recyclerView,
          searchResult, textZwkh, topDivider, tvSearch);
    }
    // getResourceName yields a package:type/entry string; if tv_search alone is absent, the
    // message ends in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
