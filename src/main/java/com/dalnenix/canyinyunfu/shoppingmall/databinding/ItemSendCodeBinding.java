/*
 * Exposes the six children of the item_send_code layout: an EditText, a LinearLayoutCompat named
 * llc, three texts and a CountDownTextView. Both inflate overloads end in bind, which checks each
 * id in the declared order and stops at the first missing one. Because all fields are final and
 * only the private constructor assigns them, a returned binding is complete and its references
 * never change.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;

public final class ItemSendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final TextView title;

  /**
   * The lookup result is cast to CountDownTextView when it is assigned in bind. A view of another
   * class under that id throws ClassCastException there instead of returning null.
   */
  @NonNull
  public final CountDownTextView tvGetVerificationCode;

  private ItemSendCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etVerificationCode, @NonNull LinearLayoutCompat llc,
      @NonNull TextView quXiao, @NonNull TextView queDing, @NonNull TextView title,
      @NonNull CountDownTextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.llc = llc;
    this.quXiao = quXiao;
    this.queDing = queDing;
    this.title = title;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root here, but attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups run in this order, so if et_verification_code and que_ding are both missing,
      // only et_verification_code is reported.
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

      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      CountDownTextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView must be a LinearLayoutCompat or the
      // cast throws.
      return new ItemSendCodeBinding((LinearLayoutCompat) rootView, etVerificationCode, llc, quXiao,
          queDing, title, tvGetVerificationCode);
    }
    // The message uses the resource's full name, for example one ending in
    // "id/tv_get_verification_code" when only the last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
