/*
 * Holds typed references to the root LinearLayout of item_order_goods_details and seven descendant
 * views, one a RoundedImageView and the rest TextViews. inflate builds the layout and hands its
 * root to bind; bind can also be applied to a view inflated elsewhere. bind checks the seven IDs
 * in a fixed order and builds the binding only when every one resolves, otherwise throwing a
 * NullPointerException that names the first missing ID. Unlike the order bindings, the root is
 * kept only as rootView.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemOrderGoodsDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is not among the seven looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagTitle;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView ziying;

  private ItemOrderGoodsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flagTitle, @NonNull RoundedImageView iv, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvDanjia, @NonNull TextView tvNum,
      @NonNull TextView ziying) {
    this.rootView = rootView;
    this.flagTitle = flagTitle;
    this.iv = iv;
    this.title = title;
    this.total = total;
    this.tvDanjia = tvDanjia;
    this.tvNum = tvNum;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params without adding
    // the view; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.flag_title;
      TextView flagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a missing child is reported ahead
      // of any ClassCastException from a root that is not a LinearLayout.
      return new ItemOrderGoodsDetailsBinding((LinearLayout) rootView, flagTitle, iv, title, total,
          tvDanjia, tvNum, ziying);
    }
    // id keeps the ID that failed; if tv_danjia and tv_num are both absent, tv_danjia is tried
    // first, so its full resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
