/*
 * Binds the item_shenpi_imagepz_item layout, a RelativeLayout root with two nested
 * RelativeLayouts, a RoundedImageView, two ImageViews and a TextView. inflate creates the views
 * and hands the root to bind. bind resolves the six children in declaration order and only then
 * builds the object, or throws naming the first id it could not find. The root and every child
 * reference are final once set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public final class ItemShenpiImagepzItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noseall;

  /**
   * The lookup assigns its result to RoundedImageView, so a plain ImageView under
   * R.id.runImageview throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView runImageview;

  @NonNull
  public final ImageView seeIcon;

  @NonNull
  public final TextView seealText;

  @NonNull
  public final ImageView seeallImage;

  @NonNull
  public final RelativeLayout seeallLay;

  private ItemShenpiImagepzItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noseall, @NonNull RoundedImageView runImageview,
      @NonNull ImageView seeIcon, @NonNull TextView seealText,
      @NonNull ImageView seeallImage, @NonNull RelativeLayout seeallLay) {
    this.rootView = rootView;
    this.noseall = noseall;
    this.runImageview = runImageview;
    this.seeIcon = seeIcon;
    this.seealText = seealText;
    this.seeallImage = seeallImage;
    this.seeallLay = seeallLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenpiImagepzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root keeps no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenpiImagepzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does so only when requested, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shenpi_imagepz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenpiImagepzItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nested RelativeLayouts are looked up like any other child. They are found beneath the
      // root, and the root itself is not matched.
      id = R.id.noseall;
      RelativeLayout noseall = ViewBindings.findChildViewById(rootView, id);
      if (noseall == null) {
        break missingId;
      }

      id = R.id.runImageview;
      RoundedImageView runImageview = ViewBindings.findChildViewById(rootView, id);
      if (runImageview == null) {
        break missingId;
      }

      id = R.id.seeIcon;
      ImageView seeIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeIcon == null) {
        break missingId;
      }

      id = R.id.seealText;
      TextView seealText = ViewBindings.findChildViewById(rootView, id);
      if (seealText == null) {
        break missingId;
      }

      id = R.id.seeallImage;
      ImageView seeallImage = ViewBindings.findChildViewById(rootView, id);
      if (seeallImage == null) {
        break missingId;
      }

      id = R.id.seeallLay;
      RelativeLayout seeallLay = ViewBindings.findChildViewById(rootView, id);
      if (seeallLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout for the
      // cast.
      return new ItemShenpiImagepzItemBinding((RelativeLayout) rootView, noseall, runImageview,
          seeIcon, seealText, seeallImage, seeallLay);
    }
    // If both seeIcon and seeallLay are missing, seeIcon is reported because it is checked third
    // and seeallLay last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
