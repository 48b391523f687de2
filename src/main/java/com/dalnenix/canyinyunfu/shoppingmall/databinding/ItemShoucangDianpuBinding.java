/*
 * Binds the R.layout.item_shoucang_dianpu tree: the inflate overloads inflate it and pass the root
 * to bind. bind collects thirteen child views by id, together with the root, and builds a holder
 * whose fields are all final. If any view is missing, it throws instead, naming the first missing
 * id. The root must be a LinearLayout and doubles as checkLay. goodsImage is typed as a plain
 * ImageView while goodsImage1 to goodsImage4 are RoundedImageView, so each id must map to a view
 * of its declared class in the layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemShoucangDianpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child: this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout checkLay;

  @NonNull
  public final TextView dianpuName;

  @NonNull
  public final CheckBox goodsChecks;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final RoundedImageView goodsImage1;

  @NonNull
  public final RoundedImageView goodsImage2;

  @NonNull
  public final RoundedImageView goodsImage3;

  @NonNull
  public final RoundedImageView goodsImage4;

  @NonNull
  public final LinearLayout goodsImageLay;

  @NonNull
  public final LinearLayout goodsImgLay1;

  @NonNull
  public final LinearLayout goodsImgLay2;

  @NonNull
  public final LinearLayout goodsImgLay3;

  @NonNull
  public final LinearLayout goodsImgLay4;

  @NonNull
  public final TextView goodsNum;

  /**
   * Private, and bind passes it only non-null views, so every public field is set once and is
   * never null.
   */
  private ItemShoucangDianpuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkLay,
      @NonNull TextView dianpuName, @NonNull CheckBox goodsChecks, @NonNull ImageView goodsImage,
      @NonNull RoundedImageView goodsImage1, @NonNull RoundedImageView goodsImage2,
      @NonNull RoundedImageView goodsImage3, @NonNull RoundedImageView goodsImage4,
      @NonNull LinearLayout goodsImageLay, @NonNull LinearLayout goodsImgLay1,
      @NonNull LinearLayout goodsImgLay2, @NonNull LinearLayout goodsImgLay3,
      @NonNull LinearLayout goodsImgLay4, @NonNull TextView goodsNum) {
    this.rootView = rootView;
    this.checkLay = checkLay;
    this.dianpuName = dianpuName;
    this.goodsChecks = goodsChecks;
    this.goodsImage = goodsImage;
    this.goodsImage1 = goodsImage1;
    this.goodsImage2 = goodsImage2;
    this.goodsImage3 = goodsImage3;
    this.goodsImage4 = goodsImage4;
    this.goodsImageLay = goodsImageLay;
    this.goodsImgLay1 = goodsImgLay1;
    this.goodsImgLay2 = goodsImgLay2;
    this.goodsImgLay3 = goodsImgLay3;
    this.goodsImgLay4 = goodsImgLay4;
    this.goodsNum = goodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoucangDianpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucangDianpuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_shoucang_dianpu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a layout missing a view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemShoucangDianpuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups after a failed one never run, so at most one missing id is reported per call.
    missingId: {
      // First step, before any lookup: a root that is not a LinearLayout fails here with
      // ClassCastException, never with the missing-view message.
      LinearLayout checkLay = (LinearLayout) rootView;

      id = R.id.dianpuName;
      TextView dianpuName = ViewBindings.findChildViewById(rootView, id);
      if (dianpuName == null) {
        break missingId;
      }

      id = R.id.goodsChecks;
      CheckBox goodsChecks = ViewBindings.findChildViewById(rootView, id);
      if (goodsChecks == null) {
        break missingId;
      }

      id = R.id.goodsImage;
      // Declared as ImageView, so any view with this id that is assignable to ImageView is
      // accepted.
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goodsImage1;
      // This and the next three lookups require RoundedImageView; a view with one of these ids
      // that is not assignable to it fails the cast in the assignment.
      RoundedImageView goodsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage1 == null) {
        break missingId;
      }

      id = R.id.goodsImage2;
      RoundedImageView goodsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage2 == null) {
        break missingId;
      }

      id = R.id.goodsImage3;
      RoundedImageView goodsImage3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage3 == null) {
        break missingId;
      }

      id = R.id.goodsImage4;
      RoundedImageView goodsImage4 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage4 == null) {
        break missingId;
      }

      id = R.id.goodsImageLay;
      LinearLayout goodsImageLay = ViewBindings.findChildViewById(rootView, id);
      if (goodsImageLay == null) {
        break missingId;
      }

      id = R.id.goodsImgLay1;
      LinearLayout goodsImgLay1 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgLay1 == null) {
        break missingId;
      }

      id = R.id.goodsImgLay2;
      LinearLayout goodsImgLay2 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgLay2 == null) {
        break missingId;
      }

      id = R.id.goodsImgLay3;
      LinearLayout goodsImgLay3 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgLay3 == null) {
        break missingId;
      }

      id = R.id.goodsImgLay4;
      LinearLayout goodsImgLay4 = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgLay4 == null) {
        break missingId;
      }

      id = R.id.goodsNum;
      TextView goodsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsNum == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as checkLay.
      return new ItemShoucangDianpuBinding((LinearLayout) rootView, checkLay, dianpuName,
          goodsChecks, goodsImage, goodsImage1, goodsImage2, goodsImage3, goodsImage4, goodsImageLay,
          goodsImgLay1, goodsImgLay2, goodsImgLay3, goodsImgLay4, goodsNum);
    }
    // Only reached through a break. For example, if goodsImgLay3 is absent, id holds
    // R.id.goodsImgLay3 and the message ends with its resource name, package:id/goodsImgLay3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
