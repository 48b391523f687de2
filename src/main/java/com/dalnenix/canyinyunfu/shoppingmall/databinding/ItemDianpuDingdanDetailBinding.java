/*
 * Binds item_dianpu_dingdan_detail, giving direct access to its LinearLayout root, a
 * RoundedImageView named cover and six TextViews. inflate creates and optionally attaches the
 * layout, then calls bind. bind fetches the seven children in field order and either returns a
 * binding in which none is null or throws naming the first missing ID. Callers therefore get
 * either a complete object or an exception, never a partly filled one.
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

public final class ItemDianpuDingdanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView dpShangpinDanjia;

  @NonNull
  public final TextView dpShangpinGuige;

  @NonNull
  public final TextView dpShangpinName;

  @NonNull
  public final TextView dpShangpinPrice;

  @NonNull
  public final TextView dpShangpinShuliang;

  @NonNull
  public final TextView ziying;

  /**
   * Private, so construction goes only through bind, after all seven lookups have succeeded.
   */
  private ItemDianpuDingdanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView dpShangpinDanjia,
      @NonNull TextView dpShangpinGuige, @NonNull TextView dpShangpinName,
      @NonNull TextView dpShangpinPrice, @NonNull TextView dpShangpinShuliang,
      @NonNull TextView ziying) {
    this.rootView = rootView;
    this.cover = cover;
    this.dpShangpinDanjia = dpShangpinDanjia;
    this.dpShangpinGuige = dpShangpinGuige;
    this.dpShangpinName = dpShangpinName;
    this.dpShangpinPrice = dpShangpinPrice;
    this.dpShangpinShuliang = dpShangpinShuliang;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianpuDingdanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned on its own with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianpuDingdanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so attachToParent alone decides, below, whether the view
    // joins parent.
    View root = inflater.inflate(R.layout.item_dianpu_dingdan_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianpuDingdanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checking starts at cover and ends at ziying. If dp_shangpin_guige and ziying are both
      // missing, id ends at R.id.dp_shangpin_guige and the message names only that one.
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dp_shangpin_danjia;
      TextView dpShangpinDanjia = ViewBindings.findChildViewById(rootView, id);
      if (dpShangpinDanjia == null) {
        break missingId;
      }

      id = R.id.dp_shangpin_guige;
      TextView dpShangpinGuige = ViewBindings.findChildViewById(rootView, id);
      if (dpShangpinGuige == null) {
        break missingId;
      }

      id = R.id.dp_shangpin_name;
      TextView dpShangpinName = ViewBindings.findChildViewById(rootView, id);
      if (dpShangpinName == null) {
        break missingId;
      }

      id = R.id.dp_shangpin_price;
      TextView dpShangpinPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpShangpinPrice == null) {
        break missingId;
      }

      id = R.id.dp_shangpin_shuliang;
      TextView dpShangpinShuliang = ViewBindings.findChildViewById(rootView, id);
      if (dpShangpinShuliang == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // Assumes a LinearLayout root. Any other root type throws ClassCastException here, even
      // after all lookups have passed.
      return new ItemDianpuDingdanDetailBinding((LinearLayout) rootView, cover, dpShangpinDanjia,
          dpShangpinGuige, dpShangpinName, dpShangpinPrice, dpShangpinShuliang, ziying);
    }
    // getResourceName gives the package:type/entry form of id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
