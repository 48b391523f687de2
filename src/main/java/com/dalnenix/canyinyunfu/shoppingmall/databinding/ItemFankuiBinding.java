/*
 * Wraps the item_fankui layout, whose root is a RelativeLayout, with typed references to three
 * TextViews and one ImageView. bind is the single gate: both inflate methods end in it, it checks
 * infotext, status, timeText and uploadImage in that order, and it throws a NullPointerException
 * naming the first missing id. A returned binding therefore holds no null field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemFankuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView uploadImage;

  private ItemFankuiBinding(@NonNull RelativeLayout rootView, @NonNull TextView infotext,
      @NonNull TextView status, @NonNull TextView timeText, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.infotext = infotext;
    this.status = status;
    this.timeText = timeText;
    this.uploadImage = uploadImage;
  }

  /**
   * Return type is RelativeLayout, matching the cast in bind, so callers get the root's
   * layout-specific API without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFankuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the returned view is the item root, and attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; it is cast only after all four lookups pass, so a wrong
   * root type surfaces as ClassCastException, not as a missing id.
   */
  @NonNull
  public static ItemFankuiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      return new ItemFankuiBinding((RelativeLayout) rootView, infotext, status, timeText,
          uploadImage);
    }
    // id is the id of the failed lookup; if only uploadImage is absent, the three earlier checks
    // pass and the message ends in id/uploadImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
