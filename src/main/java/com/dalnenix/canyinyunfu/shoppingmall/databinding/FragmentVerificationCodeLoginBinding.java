/*
 * Wraps the fragment_verification_code_login layout and holds its two EditText fields and its
 * CountDownTextView, so callers read fields instead of repeating lookups. Both inflate overloads
 * end in bind, which also accepts a view that was already inflated. bind builds an instance only
 * when every required view is found.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;

public final class FragmentVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final CountDownTextView tvGetVerificationCode;

  private FragmentVerificationCodeLoginBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etVerificationCode,
      @NonNull CountDownTextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflating with attachment would
    // return the parent rather than the new root that bind needs. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still holding that view's id, so the exception
    // reports the first missing view in lookup order. For example, if et_phone resolves but
    // et_verification_code does not, the message ends in id/et_verification_code.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      CountDownTextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root makes this line
      // throw a ClassCastException.
      return new FragmentVerificationCodeLoginBinding((LinearLayout) rootView, etPhone,
          etVerificationCode, tvGetVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
