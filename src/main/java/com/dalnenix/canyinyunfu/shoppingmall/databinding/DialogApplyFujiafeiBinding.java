/*
 * Binds the dialog_apply_fujiafei layout, whose ShapeLinearLayout root holds two TextViews,
 * btnCancel and confirm, and two EditTexts, et and name. inflate builds the view tree and hands it
 * to bind, which finds the four children and throws NullPointerException naming the first one
 * missing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

public final class DialogApplyFujiafeiBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText name;

  private DialogApplyFujiafeiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView confirm, @NonNull EditText et,
      @NonNull EditText name) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirm = confirm;
    this.et = et;
    this.name = name;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyFujiafeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyFujiafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root for bind's cast; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_fujiafei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyFujiafeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when one yields null the break leaves id on that
    // view: with btnCancel and confirm found and et missing, the error names et.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DialogApplyFujiafeiBinding((ShapeLinearLayout) rootView, btnCancel, confirm, et,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
