/*
 * Binds the activity_saomiao layout: a LinearLayout root holding a DecoratedBarcodeView from the
 * journeyapps barcode scanner library and a CustomToolbar. inflate builds the tree, and bind looks
 * up the two children by id, throwing with the resource name of a missing one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivitySaomiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final LinearLayout llc;

  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * bind passes the same object as rootView and llc, so the private root and the public llc field
   * are two names for one view.
   */
  private ActivitySaomiaoBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull LinearLayout llc,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.dbvCustom = dbvCustom;
    this.llc = llc;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaomiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaomiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_saomiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaomiaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is set only before the two lookups, so a throw always names dbv_custom or toolbar_custom,
    // never llc.
    missingId: {
      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      // The root view itself is the llc layout.
      LinearLayout llc = (LinearLayout) rootView;

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // This cast repeats the one that set llc, so it cannot fail here. A root that is not a
      // LinearLayout already threw ClassCastException earlier, before toolbar_custom was searched.
      return new ActivitySaomiaoBinding((LinearLayout) rootView, dbvCustom, llc, toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
