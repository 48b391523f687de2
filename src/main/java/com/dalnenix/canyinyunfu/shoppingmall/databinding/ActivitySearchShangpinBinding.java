/*
 * Binds the activity_search_shangpin layout, which has a RelativeLayout root, to fourteen typed
 * view fields. The inflate overloads inflate the layout and delegate to bind, and bind can also
 * wrap an already inflated tree. bind resolves each required id in turn and builds the binding
 * only when all fourteen are found. Otherwise it throws a NullPointerException naming the first id
 * it could not resolve.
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
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchHistoryLayoutDianpu;

public final class ActivitySearchShangpinBinding implements ViewBinding {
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

  /**
   * Must be a SearchHistoryLayoutDianpu, or a subclass, in the layout; a view of another class
   * under layout_search_history makes bind throw a ClassCastException.
   */
  @NonNull
  public final SearchHistoryLayoutDianpu layoutSearchHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final TextView textZwkh;

  /**
   * Declared as a RelativeLayout, so the top_divider view in activity_search_shangpin has to be
   * one for bind to succeed.
   */
  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchShangpinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allNumber, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivInputDelete, @NonNull SearchHistoryLayoutDianpu layoutSearchHistory,
      @NonNull LinearLayout llTop, @NonNull TextView middletitle, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchResult, @NonNull TextView textZwkh,
      @NonNull RelativeLayout topDivider, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.allNumber = allNumber;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivInputDelete = ivInputDelete;
    this.layoutSearchHistory = layoutSearchHistory;
    this.llTop = llTop;
    this.middletitle = middletitle;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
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
  public static ActivitySearchShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout's own root;
    // the parent, if given, is used only for layout params. Attaching, when asked for, is done in
    // the next step.
    View root = inflater.inflate(R.layout.activity_search_shangpin, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShangpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out it still names that view.
    // Lookups run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.allNumber;
      // The lookup searches the children of rootView and casts the match to the local's type.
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

      id = R.id.layout_search_history;
      SearchHistoryLayoutDianpu layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast to RelativeLayout only at this point, after all lookups pass; a root of
      // another type throws a ClassCastException here.
      return new ActivitySearchShangpinBinding((RelativeLayout) rootView, allNumber, etInput,
          ivBack, ivInputDelete, layoutSearchHistory, llTop, middletitle, nokehu, nomessage,
          recyclerView, searchResult, textZwkh, topDivider, tvSearch);
    }
    // Only reached by a break. The resource name for id, such as one ending in id/nokehu when
    // nokehu is absent, is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
