/*
 * Inflates or wraps the activity_passwordone layout and holds typed references to its LinearLayout
 * root and six children: a Keyboard, a PayEditText, three TextViews and a CustomToolbar. Both
 * inflate overloads delegate to bind. bind requires every child in a fixed order, then returns a
 * binding or throws naming the first missing id.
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
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.Keyboard;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.PayEditText;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivityPasswordoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is the id KeyboardView_pay with its underscore removed, and it keeps the id's
   * capital first letter, so it does not follow the lower-camel form of the other fields.
   */
  @NonNull
  public final Keyboard KeyboardViewPay;

  @NonNull
  public final PayEditText PayEditTextPay;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final TextView passInfo;

  @NonNull
  public final TextView passTitle;

  @NonNull
  public final CustomToolbar toolbarCustom;

  private ActivityPasswordoneBinding(@NonNull LinearLayout rootView,
      @NonNull Keyboard KeyboardViewPay, @NonNull PayEditText PayEditTextPay,
      @NonNull TextView forgetPass, @NonNull TextView passInfo, @NonNull TextView passTitle,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.KeyboardViewPay = KeyboardViewPay;
    this.PayEditTextPay = PayEditTextPay;
    this.forgetPass = forgetPass;
    this.passInfo = passInfo;
    this.passTitle = passTitle;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the branch below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_passwordone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The lookup order here is the order in which missing views are reported. If
      // KeyboardView_pay and toolbar_custom are both absent, KeyboardView_pay is named.
      id = R.id.KeyboardView_pay;
      // The found view must actually be a Keyboard. A view of another class with this id causes
      // ClassCastException rather than the missing-view error.
      Keyboard KeyboardViewPay = ViewBindings.findChildViewById(rootView, id);
      if (KeyboardViewPay == null) {
        break missingId;
      }

      id = R.id.PayEditText_pay;
      PayEditText PayEditTextPay = ViewBindings.findChildViewById(rootView, id);
      if (PayEditTextPay == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.passInfo;
      TextView passInfo = ViewBindings.findChildViewById(rootView, id);
      if (passInfo == null) {
        break missingId;
      }

      id = R.id.passTitle;
      TextView passTitle = ViewBindings.findChildViewById(rootView, id);
      if (passTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityPasswordoneBinding((LinearLayout) rootView, KeyboardViewPay,
          PayEditTextPay, forgetPass, passInfo, passTitle, toolbarCustom);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
