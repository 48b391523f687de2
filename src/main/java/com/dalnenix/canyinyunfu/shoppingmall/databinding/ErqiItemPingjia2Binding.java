/*
 * Binds the erqi_item_pingjia2 layout to typed fields: the LinearLayout root, also held as layAll,
 * and the TextViews names, pingjiainfos and times. inflate builds the tree using the parent only
 * as a source of layout params, optionally attaches it, and passes it to bind. bind resolves each
 * child by id and throws on the first one missing, so a returned binding always has every field
 * set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiItemPingjia2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView names;

  @NonNull
  public final TextView pingjiainfos;

  @NonNull
  public final TextView times;

  private ErqiItemPingjia2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layAll,
      @NonNull TextView names, @NonNull TextView pingjiainfos, @NonNull TextView times) {
    this.rootView = rootView;
    this.layAll = layAll;
    this.names = names;
    this.pingjiainfos = pingjiainfos;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemPingjia2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemPingjia2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erqi_item_pingjia2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemPingjia2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // layAll is taken before any lookup because it needs none: it is the root. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout layAll = (LinearLayout) rootView;

      // Children are resolved in the order names, pingjiainfos, times. Each id assignment comes
      // first so the error below can name whichever lookup returned null.
      id = R.id.names;
      TextView names = ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      id = R.id.pingjiainfos;
      TextView pingjiainfos = ViewBindings.findChildViewById(rootView, id);
      if (pingjiainfos == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      return new ErqiItemPingjia2Binding((LinearLayout) rootView, layAll, names, pingjiainfos,
          times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
