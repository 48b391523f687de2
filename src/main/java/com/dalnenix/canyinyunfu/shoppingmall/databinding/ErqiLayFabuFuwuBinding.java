/*
 * Wraps one erqi_lay_fabu_fuwu layout, whose root is a LinearLayout, and keeps direct references
 * to four of its child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also wrap a tree that was inflated elsewhere. Only bind calls the private
 * constructor, so every returned instance has all four children found and non-null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayFabuFuwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firsttitle;

  @NonNull
  public final TextView firstxing;

  @NonNull
  public final HorizontalScrollView hengxiang;

  @NonNull
  public final TextView textRemerk;

  /**
   * Private, so an instance exists only after bind has found every child and none of the
   * references can be null.
   */
  private ErqiLayFabuFuwuBinding(@NonNull LinearLayout rootView, @NonNull TextView firsttitle,
      @NonNull TextView firstxing, @NonNull HorizontalScrollView hengxiang,
      @NonNull TextView textRemerk) {
    this.rootView = rootView;
    this.firsttitle = firsttitle;
    this.firstxing = firstxing;
    this.hengxiang = hengxiang;
    this.textRemerk = textRemerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuFuwuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuFuwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching is always false here and done by hand below. This way bind gets the layout's own
    // root rather than the parent. Passing attachToParent true with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_fuwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuFuwuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On success the block returns; a break skips that return with id still holding the ID just
    // tried, which the code after the block names in the error.
    missingId: {
      id = R.id.firsttitle;
      // A view with this ID that is not a TextView fails here with ClassCastException rather than
      // the missing-view error.
      TextView firsttitle = ViewBindings.findChildViewById(rootView, id);
      if (firsttitle == null) {
        break missingId;
      }

      id = R.id.firstxing;
      TextView firstxing = ViewBindings.findChildViewById(rootView, id);
      if (firstxing == null) {
        break missingId;
      }

      id = R.id.hengxiang;
      HorizontalScrollView hengxiang = ViewBindings.findChildViewById(rootView, id);
      if (hengxiang == null) {
        break missingId;
      }

      id = R.id.textRemerk;
      TextView textRemerk = ViewBindings.findChildViewById(rootView, id);
      if (textRemerk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ErqiLayFabuFuwuBinding((LinearLayout) rootView, firsttitle, firstxing, hengxiang,
          textRemerk);
    }
    // getResourceName returns the package:type/entry form, so a missing firstxing gives a message
    // ending in "<package>:id/firstxing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
