/*
 * Wraps the item_dianpu_shangpin layout, giving typed, final references to its ten required
 * children and its LinearLayout root. Both inflate methods inflate the layout detached and then
 * call bind, which is the only caller of the private constructor. bind checks each id in field
 * order and throws a NullPointerException naming the first one it cannot find, so no field of a
 * returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemDianpuShangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chandi;

  /**
   * RoundedImageView is the app's own widget; the lookup in bind casts to it, so the layout must
   * declare that class or a subclass for this id.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView dpPinpai;

  @NonNull
  public final TextView dpShangpinName;

  @NonNull
  public final TextView dpShangpinPrice;

  /**
   * gouwuche and qingdan are plain ImageView references, and this class attaches no click
   * handlers, so any behaviour on them comes from the caller.
   */
  @NonNull
  public final ImageView gouwuche;

  @NonNull
  public final LinearLayout laychandi;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView qingdan;

  @NonNull
  public final TextView ziying;

  private ItemDianpuShangpinBinding(@NonNull LinearLayout rootView, @NonNull TextView chandi,
      @NonNull RoundedImageView cover, @NonNull TextView dpPinpai,
      @NonNull TextView dpShangpinName, @NonNull TextView dpShangpinPrice,
      @NonNull ImageView gouwuche, @NonNull LinearLayout laychandi, @NonNull LinearLayout llTop,
      @NonNull ImageView qingdan, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.chandi = chandi;
    this.cover = cover;
    this.dpPinpai = dpPinpai;
    this.dpShangpinName = dpShangpinName;
    this.dpShangpinPrice = dpShangpinPrice;
    this.gouwuche = gouwuche;
    this.laychandi = laychandi;
    this.llTop = llTop;
    this.qingdan = qingdan;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianpuShangpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it; with
   * false the parent only shapes the root's layout params.
   */
  @NonNull
  public static ItemDianpuShangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item itself rather than the parent, so bind
    // always receives the item root.
    View root = inflater.inflate(R.layout.item_dianpu_shangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only in the final return, after all ten
   * lookups succeed.
   */
  @NonNull
  public static ItemDianpuShangpinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chandi;
      // The generic lookup result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      TextView chandi = ViewBindings.findChildViewById(rootView, id);
      if (chandi == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dp_pinpai;
      TextView dpPinpai = ViewBindings.findChildViewById(rootView, id);
      if (dpPinpai == null) {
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

      id = R.id.gouwuche;
      ImageView gouwuche = ViewBindings.findChildViewById(rootView, id);
      if (gouwuche == null) {
        break missingId;
      }

      id = R.id.laychandi;
      LinearLayout laychandi = ViewBindings.findChildViewById(rootView, id);
      if (laychandi == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.qingdan;
      ImageView qingdan = ViewBindings.findChildViewById(rootView, id);
      if (qingdan == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      return new ItemDianpuShangpinBinding((LinearLayout) rootView, chandi, cover, dpPinpai,
          dpShangpinName, dpShangpinPrice, gouwuche, laychandi, llTop, qingdan, ziying);
    }
    // id is left at the failed lookup; for example, a layout that has every earlier id but lacks
    // laychandi yields a message ending in id/laychandi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
