/*
 * Binds the activity_search_shenpi layout, with its RelativeLayout root, to fourteen typed view
 * fields. Inflating goes through one of the inflate methods, which hand the new root to bind, or
 * bind is called directly on an existing tree. bind checks the required ids one after another and
 * calls the private constructor only once all fourteen are present. If one is absent, it throws a
 * NullPointerException carrying that id's resource name.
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
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.SearchHistoryLayoutShenpi;

public final class ActivitySearchShenpiBinding implements ViewBinding {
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
   * Held as SearchHistoryLayoutShenpi, so the layout must place that class, or a subclass, under
   * layout_search_history; otherwise bind ends with a ClassCastException.
   */
  @NonNull
  public final SearchHistoryLayoutShenpi layoutSearchHistory;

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
   * Typed as RelativeLayout, so the top_divider view in activity_search_shenpi must be one or the
   * cast in bind fails.
   */
  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, and called only from bind once each lookup has produced a view, so every field of a
   * binding is non-null.
   */
  private ActivitySearchShenpiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allNumber, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivInputDelete, @NonNull SearchHistoryLayoutShenpi layoutSearchHistory,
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
  public static ActivitySearchShenpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShenpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root rather than the parent, and
    // bind then works on the right view. A non-null parent is used here only to build layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_shenpi, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShenpiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup the id is saved, so a break leaves id on the missing view. Because the
    // checks run in this order, when, say, iv_back and tv_search are both absent, only iv_back is
    // reported.
    missingId: {
      id = R.id.allNumber;
      // findChildViewById looks among rootView's children, not at rootView itself, and the match
      // is cast to the local's declared type.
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
      SearchHistoryLayoutShenpi layoutSearchHistory = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout only after all fourteen lookups succeed; any other root
      // type fails here with a ClassCastException.
      return new ActivitySearchShenpiBinding((RelativeLayout) rootView, allNumber, etInput, ivBack,
          ivInputDelete, layoutSearchHistory, llTop, middletitle, nokehu, nomessage, recyclerView,
          searchResult, textZwkh, topDivider, tvSearch);
    }
    // Runs only after a break; getResourceName expands id into its full resource name, for
    // instance one ending in id/recycler_view, and that name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
