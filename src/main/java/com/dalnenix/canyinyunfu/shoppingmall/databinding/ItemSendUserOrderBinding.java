/*
 * Binds the item_send_user_order layout, whose root is a ShapeLinearLayout, to two text views and
 * one edit text. inflate creates the hierarchy and passes the root to bind. bind resolves
 * btnCancel, confirm and et in that order, then builds the instance, or throws if any is missing.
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

public final class ItemSendUserOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText et;

  private ItemSendUserOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView confirm, @NonNull EditText et) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirm = confirm;
    this.et = et;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred during inflation. It happens below only if attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_send_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendUserOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so the throw below can name whichever child was
      // missing.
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

      // A root of plain LinearLayout or any other class fails this cast with ClassCastException.
      return new ItemSendUserOrderBinding((ShapeLinearLayout) rootView, btnCancel, confirm, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has btnCancel but lacks confirm produces "Missing required view
    // with ID: …:id/confirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
