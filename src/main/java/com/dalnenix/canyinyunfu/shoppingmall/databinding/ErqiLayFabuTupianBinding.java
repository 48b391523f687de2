/*
 * Wraps an erqi_lay_fabu_tupian layout, a LinearLayout root, and keeps references to an ImageView,
 * two TextViews and a RecyclerView inside it. Both inflate overloads route the new tree to bind.
 * bind finds every child by ID, in field order, before it builds the instance through the private
 * constructor. A missing child stops the search and throws a NullPointerException that names its
 * ID. A returned instance therefore always holds four non-null views.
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

public final class ErqiLayFabuTupianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jiaUpImage;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final RecyclerView tupianRecycle;

  /**
   * Private, so every instance comes from bind with all lookups already checked.
   */
  private ErqiLayFabuTupianBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiaUpImage,
      @NonNull TextView secondtitle, @NonNull TextView secondxing,
      @NonNull RecyclerView tupianRecycle) {
    this.rootView = rootView;
    this.jiaUpImage = jiaUpImage;
    this.secondtitle = secondtitle;
    this.secondxing = secondxing;
    this.tupianRecycle = tupianRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuTupianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuTupianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done by hand below, so bind is given the layout
    // root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_tupian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuTupianBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order of lookups: jia_upImage, secondtitle, secondxing, tupian_recycle. With jia_upImage and
    // tupian_recycle both absent, only jia_upImage is reported.
    missingId: {
      id = R.id.jia_upImage;
      ImageView jiaUpImage = ViewBindings.findChildViewById(rootView, id);
      if (jiaUpImage == null) {
        break missingId;
      }

      id = R.id.secondtitle;
      TextView secondtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondtitle == null) {
        break missingId;
      }

      id = R.id.secondxing;
      TextView secondxing = ViewBindings.findChildViewById(rootView, id);
      if (secondxing == null) {
        break missingId;
      }

      id = R.id.tupian_recycle;
      // The view must be a RecyclerView or a subclass of it, or this assignment throws
      // ClassCastException.
      RecyclerView tupianRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tupianRecycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ErqiLayFabuTupianBinding((LinearLayout) rootView, jiaUpImage, secondtitle,
          secondxing, tupianRecycle);
    }
    // The ID reached before the break is named in package:type/entry form, for example
    // "<package>:id/tupian_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
