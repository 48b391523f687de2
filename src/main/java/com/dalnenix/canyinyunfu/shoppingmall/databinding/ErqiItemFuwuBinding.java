/*
 * Binds the erqi_item_fuwu layout, whose LinearLayout root is also exposed as layAll next to four
 * required TextViews: infos, price, seeDetails and titles. inflate builds the tree and hands the
 * root to bind, which checks the TextViews in that order and throws a NullPointerException naming
 * the first absent id. Because layAll is the root, it needs no lookup and can never cause that
 * failure.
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

public final class ErqiItemFuwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infos;

  /**
   * The same object that getRoot returns, typed as LinearLayout; changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seeDetails;

  @NonNull
  public final TextView titles;

  private ErqiItemFuwuBinding(@NonNull LinearLayout rootView, @NonNull TextView infos,
      @NonNull LinearLayout layAll, @NonNull TextView price, @NonNull TextView seeDetails,
      @NonNull TextView titles) {
    this.rootView = rootView;
    this.infos = infos;
    this.layAll = layAll;
    this.price = price;
    this.seeDetails = seeDetails;
    this.titles = titles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemFuwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemFuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erqi_item_fuwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemFuwuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.infos;
      TextView infos = ViewBindings.findChildViewById(rootView, id);
      if (infos == null) {
        break missingId;
      }

      // layAll is the root view itself
      LinearLayout layAll = (LinearLayout) rootView;

      // If rootView is not a LinearLayout, the layAll cast just above throws ClassCastException
      // before price is looked up, whereas the sibling bindings cast only at the end.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seeDetails;
      TextView seeDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeDetails == null) {
        break missingId;
      }

      id = R.id.titles;
      TextView titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      // rootView is cast again here, after it has already passed the same cast for layAll.
      return new ErqiItemFuwuBinding((LinearLayout) rootView, infos, layAll, price, seeDetails,
          titles);
    }
    // id names the last lookup tried, since only the lookups can break and the layAll step cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
