/*
 * Binds the views of layout erqi_item_textview_line: an ImageView, a TextView and a third child,
 * textLine, under a LinearLayout root. The inflate overloads create the tree from
 * R.layout.erqi_item_textview_line and call bind. bind checks the three children in order and
 * builds the binding only if all exist. Otherwise it throws with the first missing ID.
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

public final class ErqiItemTextviewLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView duigouimage;

  @NonNull
  public final TextView popText;

  /**
   * Typed as plain View, so any kind of view carrying the textLine ID satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View textLine;

  /**
   * Private; only bind creates instances, once all three lookups have returned non-null.
   */
  private ErqiItemTextviewLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView duigouimage, @NonNull TextView popText, @NonNull View textLine) {
    this.rootView = rootView;
    this.duigouimage = duigouimage;
    this.popText = popText;
    this.textLine = textLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemTextviewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemTextviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that parent only supplies layout params; if attachToParent
    // is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_textview_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemTextviewLineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each null lookup jumps past the constructor call. Example: if duigouimage and popText are
    // found but textLine is not, id is R.id.textLine.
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

      id = R.id.textLine;
      View textLine = ViewBindings.findChildViewById(rootView, id);
      if (textLine == null) {
        break missingId;
      }

      // Runs only when all three children were found; the root must be a LinearLayout for the
      // cast.
      return new ErqiItemTextviewLineBinding((LinearLayout) rootView, duigouimage, popText,
          textLine);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
