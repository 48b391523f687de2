/*
 * Wraps the erqi_lay_fabu_fujian layout, a LinearLayout root with an ImageView, a RecyclerView and
 * two TextViews, in final typed fields. inflate creates the tree, attaches it on request, and
 * calls bind. bind looks up addfujian, rv_qualifications, secondtitle and secondxing in that order
 * and throws at the first that is absent. Only a full set of four reaches the private constructor.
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

public final class ErqiLayFabuFujianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addfujian;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondxing;

  private ErqiLayFabuFujianBinding(@NonNull LinearLayout rootView, @NonNull ImageView addfujian,
      @NonNull RecyclerView rvQualifications, @NonNull TextView secondtitle,
      @NonNull TextView secondxing) {
    this.rootView = rootView;
    this.addfujian = addfujian;
    this.rvQualifications = rvQualifications;
    this.secondtitle = secondtitle;
    this.secondxing = secondxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuFujianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout parameters are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuFujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_fujian, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuFujianBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because addfujian is checked first, a layout missing both it and rv_qualifications
      // produces an error naming addfujian.
      id = R.id.addfujian;
      ImageView addfujian = ViewBindings.findChildViewById(rootView, id);
      if (addfujian == null) {
        break missingId;
      }

      id = R.id.rv_qualifications;
      RecyclerView rvQualifications = ViewBindings.findChildViewById(rootView, id);
      if (rvQualifications == null) {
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

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new ErqiLayFabuFujianBinding((LinearLayout) rootView, addfujian, rvQualifications,
          secondtitle, secondxing);
    }
    // getResourceName turns the failed id into its full resource name, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
