/*
 * Binds the activity_register layout, whose root is a LoginBgLayout, to fourteen typed child
 * fields. Six of them are EditText inputs, alongside a CountDownTextView, a ShapeTextView and a
 * CheckBox. Either inflate overload inflates the tree and passes its root to bind. bind finds each
 * child by id in alphabetical id order and throws with the resource name of the first one missing.
 * Otherwise it casts the root and calls the private constructor. Fields are final and hold views
 * of one tree only.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.LoginBgLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LoginBgLayout rootView;

  @NonNull
  public final ShapeTextView btnRegister;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTuijianma;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CountDownTextView tvGetVerificationCode;

  /**
   * Six EditText parameters sit side by side. Swapping etPassword and etConfirmPassword at the
   * call would compile yet point each field at the other input, so keep this order and the call in
   * bind in step.
   */
  private ActivityRegisterBinding(@NonNull LoginBgLayout rootView,
      @NonNull ShapeTextView btnRegister, @NonNull CheckBox cbUserAgreement,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etTuijianma, @NonNull EditText etUsername,
      @NonNull EditText etVerificationCode, @NonNull ImageView imageView,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llc, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull CountDownTextView tvGetVerificationCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbUserAgreement = cbUserAgreement;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etTuijianma = etTuijianma;
    this.etUsername = etUsername;
    this.etVerificationCode = etVerificationCode;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.llc = llc;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvGetVerificationCode = tvGetVerificationCode;
  }

  @Override
  @NonNull
  public LoginBgLayout getRoot() {
    // The return type is narrowed to LoginBgLayout, matching the cast in bind, so callers reach
    // that type's methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // parent, while leaving the add to the branch below. That branch calls addView on parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks out with id still set and skips the return. For example, a layout
    // without et_tuijianma fails at that step even if every later view exists, and the later ones
    // are never searched.
    missingId: {
      id = R.id.btn_register;
      ShapeTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tuijianma;
      EditText etTuijianma = ViewBindings.findChildViewById(rootView, id);
      if (etTuijianma == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      // The generic lookup result is checked against CountDownTextView on assignment. A view with
      // this id but of another class fails here with ClassCastException instead of coming back as
      // null.
      CountDownTextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // The root cast runs after every child lookup, so a layout whose root is not a LoginBgLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityRegisterBinding((LoginBgLayout) rootView, btnRegister, cbUserAgreement,
          etConfirmPassword, etPassword, etPhone, etTuijianma, etUsername, etVerificationCode,
          imageView, ivBack, llc, textView, textView2, tvGetVerificationCode);
    }
    // For a missing etPhone, id equals R.id.et_phone and the message ends with the
    // package:id/et_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
