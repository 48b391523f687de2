/*
 * Binds the dialog_create_list layout: a ShapeLinearLayout root with TextViews btnCancel, confirm
 * and popTitle and one EditText, et. inflate creates the tree and calls bind, which looks up the
 * four children in order and throws on the first missing one instead of returning a partial
 * binding.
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

public final class DialogCreateListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView popTitle;

  private DialogCreateListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView confirm, @NonNull EditText et,
      @NonNull TextView popTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirm = confirm;
    this.et = et;
    this.popTitle = popTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root for bind, not parent; addView
    // below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_create_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // popTitle is checked last, so if it alone is missing the three earlier lookups have already
      // run and the message names popTitle.
      id = R.id.popTitle;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      // Runs only after all four children are found; a root that is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new DialogCreateListBinding((ShapeLinearLayout) rootView, btnCancel, confirm, et,
          popTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
