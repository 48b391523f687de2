/*
 * Wraps the item_my_list_two layout, holding typed references to its root LinearLayoutCompat and
 * three descendant views. inflate creates the layout and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. Every child is looked up before the constructor
 * runs, so a returned binding never holds a missing view; a failed lookup throws instead.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemMyListTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageViewRen;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemMyListTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageViewRen, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageViewRen = imageViewRen;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so one path
    // serves calls with and without attaching.
    View root = inflater.inflate(R.layout.item_my_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyListTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_view_ren;
      ImageView imageViewRen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRen == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could surface as ClassCastException.
      return new ItemMyListTwoBinding((LinearLayoutCompat) rootView, imageViewRen, text, time);
    }
    // id keeps the last ID tried, which is the one that failed; with text missing, image_view_ren
    // passes, id becomes the ID of text, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
