/*
 * Binds the item_order2 layout, exposing its root LinearLayoutCompat and six descendant views,
 * among them a SimpleDraweeView, as final fields. inflate creates the view tree and forwards the
 * root to bind, which resolves each descendant by ID in a fixed order and only then calls the
 * private constructor. The root is stored twice, as rootView for getRoot and as layAll. A failed
 * lookup ends bind with a NullPointerException naming the missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemOrder2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clickjump;

  @NonNull
  public final TextView flagTitle;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Same reference as rootView: bind assigns the cast root rather than looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat layAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView ziying;

  private ItemOrder2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clickjump, @NonNull TextView flagTitle,
      @NonNull SimpleDraweeView image, @NonNull LinearLayoutCompat layAll, @NonNull TextView title,
      @NonNull TextView tvTotalPrice, @NonNull TextView ziying) {
    this.rootView = rootView;
    this.clickjump = clickjump;
    this.flagTitle = flagTitle;
    this.image = image;
    this.layAll = layAll;
    this.title = title;
    this.tvTotalPrice = tvTotalPrice;
    this.ziying = ziying;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; addView below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrder2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clickjump;
      LinearLayoutCompat clickjump = ViewBindings.findChildViewById(rootView, id);
      if (clickjump == null) {
        break missingId;
      }

      id = R.id.flag_title;
      TextView flagTitle = ViewBindings.findChildViewById(rootView, id);
      if (flagTitle == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast directly; a
      // non-LinearLayoutCompat root fails here with ClassCastException before the later lookups
      // run.
      LinearLayoutCompat layAll = (LinearLayoutCompat) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.ziying;
      TextView ziying = ViewBindings.findChildViewById(rootView, id);
      if (ziying == null) {
        break missingId;
      }

      // rootView and layAll receive the same object, so changes through either field affect one
      // view.
      return new ItemOrder2Binding((LinearLayoutCompat) rootView, clickjump, flagTitle, image,
          layAll, title, tvTotalPrice, ziying);
    }
    // id holds the ID whose lookup failed; if image and ziying are both absent, image is tried
    // first, so its resource name is reported and ziying is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
