/*
 * Binds the fragment_saomiao layout, whose root must be a LinearLayout, to two typed children: a
 * DecoratedBarcodeView from the journeyapps scanner library and a LinearLayout. inflate expands
 * the layout and calls bind, which looks each child up by id and throws a NullPointerException
 * naming the first one missing.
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

public final class FragmentSaomiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final LinearLayout erweimasm;

  private FragmentSaomiaoBinding(@NonNull LinearLayout rootView,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull LinearLayout erweimasm) {
    this.rootView = rootView;
    this.dbvCustom = dbvCustom;
    this.erweimasm = erweimasm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaomiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaomiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_saomiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaomiaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    // dbv_custom is checked first, so if both views are missing, the message names dbv_custom.
    missingId: {
      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.erweimasm;
      LinearLayout erweimasm = ViewBindings.findChildViewById(rootView, id);
      if (erweimasm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSaomiaoBinding((LinearLayout) rootView, dbvCustom, erweimasm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
