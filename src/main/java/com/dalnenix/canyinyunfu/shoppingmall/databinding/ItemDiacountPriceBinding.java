/*
 * Binds item_diacount_price, exposing an EditText, three TextViews and three LinearLayoutCompat
 * references over a LinearLayoutCompat root. inflate produces the view tree and defers to bind,
 * which checks each child in field order and throws for the first missing ID. One of the three
 * containers, llc1, is not looked up at all but is the root itself, so llc1 and getRoot() return
 * the same object.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemDiacountPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  @NonNull
  public final TextView priceOne;

  @NonNull
  public final TextView priceTwo;

  @NonNull
  public final TextView queDing;

  /**
   * Private, and bind is the sole caller, passing only non-null views, with llc1 and rootView
   * being the same view.
   */
  private ItemDiacountPriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etVerificationCode, @NonNull LinearLayoutCompat llc,
      @NonNull LinearLayoutCompat llc1, @NonNull LinearLayoutCompat llc2,
      @NonNull TextView priceOne, @NonNull TextView priceTwo, @NonNull TextView queDing) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.llc = llc;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.priceOne = priceOne;
    this.priceTwo = priceTwo;
    this.queDing = queDing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiacountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiacountPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. parent, if given, only supplies layout parameters, and
    // attachment follows separately.
    View root = inflater.inflate(R.layout.item_diacount_price, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiacountPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      // There is no lookup and no id update here. llc1 is the root cast directly, so it can never
      // cause a missing-view error, and a root that is not a LinearLayoutCompat fails with
      // ClassCastException at this step.
      LinearLayoutCompat llc1 = (LinearLayoutCompat) rootView;

      // Order matters for the report. If llc2 and que_ding are both missing, id stops at
      // R.id.llc2.
      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.price_one;
      TextView priceOne = ViewBindings.findChildViewById(rootView, id);
      if (priceOne == null) {
        break missingId;
      }

      id = R.id.price_two;
      TextView priceTwo = ViewBindings.findChildViewById(rootView, id);
      if (priceTwo == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      return new ItemDiacountPriceBinding((LinearLayoutCompat) rootView, etVerificationCode, llc,
          llc1, llc2, priceOne, priceTwo, queDing);
    }
    // This is reached only through a break, and id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
