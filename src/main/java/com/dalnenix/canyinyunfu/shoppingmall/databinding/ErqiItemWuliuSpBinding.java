/*
 * Binds the views of layout erqi_item_wuliu_sp: a LinearLayout root holding five TextViews, an
 * ImageView, a nested LinearLayout (llTop) and a RecyclerView. The inflate overloads build the
 * tree from R.layout.erqi_item_wuliu_sp and hand it to bind. bind resolves the eight children in a
 * fixed order and creates the binding only if every lookup succeeds. Otherwise it throws with the
 * first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiItemWuliuSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fhstatus;

  @NonNull
  public final TextView kuaidiDanhao;

  @NonNull
  public final TextView kuaidiName;

  /**
   * An inner LinearLayout bound as a child, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Bound with the RecyclerView type, so the view with ID recycler_view must be a RecyclerView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shangpinNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tixingimg;

  /**
   * Private; only bind builds instances, with all eight views already checked for null.
   */
  private ErqiItemWuliuSpBinding(@NonNull LinearLayout rootView, @NonNull TextView fhstatus,
      @NonNull TextView kuaidiDanhao, @NonNull TextView kuaidiName, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView shangpinNum, @NonNull TextView title,
      @NonNull ImageView tixingimg) {
    this.rootView = rootView;
    this.fhstatus = fhstatus;
    this.kuaidiDanhao = kuaidiDanhao;
    this.kuaidiName = kuaidiName;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.shangpinNum = shangpinNum;
    this.title = title;
    this.tixingimg = tixingimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemWuliuSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemWuliuSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.erqi_item_wuliu_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemWuliuSpBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With eight lookups, the first null one ends the search. If ll_top is absent, the error names
    // R.id.ll_top even when recycler_view or later IDs are also absent.
    missingId: {
      id = R.id.fhstatus;
      TextView fhstatus = ViewBindings.findChildViewById(rootView, id);
      if (fhstatus == null) {
        break missingId;
      }

      id = R.id.kuaidiDanhao;
      TextView kuaidiDanhao = ViewBindings.findChildViewById(rootView, id);
      if (kuaidiDanhao == null) {
        break missingId;
      }

      id = R.id.kuaidiName;
      TextView kuaidiName = ViewBindings.findChildViewById(rootView, id);
      if (kuaidiName == null) {
        break missingId;
      }

      // Snake-case IDs such as ll_top and recycler_view map to the camelCase fields llTop and
      // recyclerView.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shangpinNum;
      TextView shangpinNum = ViewBindings.findChildViewById(rootView, id);
      if (shangpinNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tixingimg;
      ImageView tixingimg = ViewBindings.findChildViewById(rootView, id);
      if (tixingimg == null) {
        break missingId;
      }

      // Runs only when all eight children exist; the root must be a LinearLayout for the cast.
      return new ErqiItemWuliuSpBinding((LinearLayout) rootView, fhstatus, kuaidiDanhao, kuaidiName,
          llTop, recyclerView, shangpinNum, title, tixingimg);
    }
    // id is left at the failed lookup's ID and resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
