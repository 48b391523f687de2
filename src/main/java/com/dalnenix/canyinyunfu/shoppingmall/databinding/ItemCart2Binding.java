/*
 * Binds the item_cart2 row layout to typed fields: image views, text views and two of the
 * project's RoundedImageView widgets. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child in a fixed order and either constructs the binding or
 * throws, naming the first absent id. The root must be a LinearLayout because bind casts it. All
 * view fields are final and assigned once by the private constructor.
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

public final class ItemCart2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView attr;

  /**
   * Declared as RoundedImageView, so the layout must use that widget under this id or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView jian;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  /**
   * Also a RoundedImageView despite its text-like name; code setting text on it will not compile,
   * since the class here is an image view.
   */
  @NonNull
  public final RoundedImageView xiajiatext;

  @NonNull
  public final TextView ziying;

  /**
   * Private, so bind is the only route to an instance and every argument has already passed its
   * null check.
   */
  private ItemCart2Binding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView attr, @NonNull RoundedImageView cover, @NonNull ImageView iv,
      @NonNull ImageView jian, @NonNull TextView num, @NonNull TextView number,
      @NonNull TextView title, @NonNull TextView tvPrice, @NonNull RoundedImageView xiajiatext,
      @NonNull TextView ziying) {
    this.rootView = rootView;
    this.add = add;
    this.attr = attr;
    this.cover = cover;
    this.iv = iv;
    this.jian = jian;
    this.num = num;
    this.number = number;
    this.title = title;
    this.tvPrice = tvPrice;
    this.xiajiatext = xiajiatext;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only shapes the layout params; the addView below attaches
    // when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_cart2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCart2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // A break leaves id at the failed lookup. For example, if add, attr and cover are found but iv
    // is missing, id is R.id.iv, the message names it, and jian through ziying are never looked
    // up.
    missingId: {
      id = R.id.add;
      // findChildViewById looks only below the root, never at the root itself.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.attr;
      TextView attr = ViewBindings.findChildViewById(rootView, id);
      if (attr == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jian;
      ImageView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.xiajiatext;
      RoundedImageView xiajiatext = ViewBindings.findChildViewById(rootView, id);
      if (xiajiatext == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // Runs only after all lookups returned non-null views; the root cast throws
      // ClassCastException for any other root class.
      return new ItemCart2Binding((LinearLayout) rootView, add, attr, cover, iv, jian, num, number,
          title, tvPrice, xiajiatext, ziying);
    }
    // Converts the id recorded at the break into its resource name so the exception names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
