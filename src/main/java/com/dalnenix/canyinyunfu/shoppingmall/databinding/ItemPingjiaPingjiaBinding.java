/*
 * Binds an inflated item_pingjia_pingjia layout, whose root is a RelativeLayout, to six named
 * child views of mixed types. inflate creates the tree and hands its root to bind. bind checks the
 * ids one after another and constructs the object only when all six are found, throwing with the
 * failing id's name otherwise.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemPingjiaPingjiaBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the root to that class. getRoot returns the same
   * narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final LinearLayout layRed;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Positional parameters include three TextViews and two LinearLayouts, so argument order in bind
   * must match this list exactly, or views land in the wrong fields without any compile error.
   */
  private ItemPingjiaPingjiaBinding(@NonNull RelativeLayout rootView, @NonNull TextView infotext,
      @NonNull LinearLayout layRed, @NonNull LinearLayout layoutTop, @NonNull TextView textTop,
      @NonNull TextView timeText, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.infotext = infotext;
    this.layRed = layRed;
    this.layoutTop = layoutTop;
    this.textTop = textTop;
    this.timeText = timeText;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingjiaPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attach is forced false so bind receives the item's
    // own RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_pingjia_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaPingjiaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Example: if uploadImage were missing, the first five lookups succeed, the sixth returns
      // null, and id stays R.id.uploadImage for the message. A view found under one of these ids
      // with the wrong class throws ClassCastException at the assignment instead.
      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.layRed;
      LinearLayout layRed = ViewBindings.findChildViewById(rootView, id);
      if (layRed == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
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

      // Reached only after all six checks pass. A root that is not a RelativeLayout fails at this
      // cast.
      return new ItemPingjiaPingjiaBinding((RelativeLayout) rootView, infotext, layRed, layoutTop,
          textTop, timeText, uploadImage);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
