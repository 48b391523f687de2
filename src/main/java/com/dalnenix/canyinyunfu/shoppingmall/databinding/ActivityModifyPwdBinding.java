/*
 * Binds the change-password screen, a LinearLayout root holding three EditTexts, a ShapeTextView
 * confirm control and a CustomToolbar. Both inflate overloads produce the view tree and pass it to
 * bind, which checks five ids in a fixed order. bind returns a binding only when all five views
 * are found; otherwise it throws an exception naming the first id that was absent.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final CustomToolbar toolbarCustom;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView confirmButton, @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2,
      @NonNull EditText etOldPwd, @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. attachToParent then adds
    // the root explicitly, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and leaves id on the lookup that
    // failed.
    missingId: {
      id = R.id.confirm_button;
      ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      // findChildViewById is generic, so a view of a different class under toolbar_custom would
      // throw ClassCastException at this assignment rather than breaking to the error path.
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all five views were found.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, confirmButton, etNewPwd,
          etNewPwd2, etOldPwd, toolbarCustom);
    }
    // For example, if et_old_pwd is absent, the first three lookups have succeeded, id is
    // R.id.et_old_pwd, and the message ends with package:id/et_old_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
