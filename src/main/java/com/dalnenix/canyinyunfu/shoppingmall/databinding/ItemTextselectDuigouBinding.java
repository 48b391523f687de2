/*
 * Binds R.layout.item_textselect_duigou, a LinearLayout holding an ImageView, duigouimage, and a
 * TextView, popText. inflate passes the inflated root to bind, which looks both up in that order
 * and builds the binding. If either is missing, bind throws a NullPointerException naming the
 * first id not found.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemTextselectDuigouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView duigouimage;

  @NonNull
  public final TextView popText;

  private ItemTextselectDuigouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duigouimage, @NonNull TextView popText) {
    this.rootView = rootView;
    this.duigouimage = duigouimage;
    this.popText = popText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextselectDuigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextselectDuigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked; parent may be null only if
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_textselect_duigou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextselectDuigouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If duigouimage is missing, id still holds R.id.duigouimage at the break, so popText is never
    // looked up and the message names duigouimage.
    missingId: {
      id = R.id.duigouimage;
      ImageView duigouimage = ViewBindings.findChildViewById(rootView, id);
      if (duigouimage == null) {
        break missingId;
      }

      id = R.id.popText;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // The same R.id.popText is used by ItemTextBinding, but each binding searches only its own
      // rootView, so the two never share a view.
      return new ItemTextselectDuigouBinding((LinearLayout) rootView, duigouimage, popText);
    }
    // Reached only after a break; getResourceName turns the numeric id into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
