/*
 * Binds the item_call_phone layout, a LinearLayout root with one required TextView, to a typed
 * field. With only one child to check, bind tests it directly instead of recording ids in a
 * labelled block.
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

public final class ItemCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  private ItemCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView phone) {
    this.rootView = rootView;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallPhoneBinding bind(@NonNull View rootView) {
    // The lookup searches beneath the root, so a root that itself carries R.id.phone would not
    // count.
    TextView phone = ViewBindings.findChildViewById(rootView, R.id.phone);
    if (phone == null) {
      // The resource name turns the integer id into a readable name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.phone);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
    return new ItemCallPhoneBinding((LinearLayout) rootView, phone);
  }
}
