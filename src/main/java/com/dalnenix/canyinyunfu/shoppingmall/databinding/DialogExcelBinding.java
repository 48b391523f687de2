/*
 * Binds the dialog_excel layout: a ShapeLinearLayout root with TextViews btnCancel, confirm and
 * titleText and one EditText, et. Every instance passes through bind, which finds the four
 * children by id and throws NullPointerException naming the first absent one, so the public fields
 * are set once and never null.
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

public final class DialogExcelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView titleText;

  private DialogExcelBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView confirm, @NonNull EditText et, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirm = confirm;
    this.et = et;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root for bind to cast, not parent;
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExcelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search: if confirm is absent the break fires with id set to
    // confirm's id, and the already found btnCancel is simply dropped.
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the root is not a
      // ShapeLinearLayout.
      return new DialogExcelBinding((ShapeLinearLayout) rootView, btnCancel, confirm, et, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
