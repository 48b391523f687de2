/*
 * Binds the erqi_item_pingjia layout to typed fields: a LinearLayoutCompat allPingjia, the
 * TextViews allPingjiaText, names, pingjiainfos and times, and the LinearLayout root exposed
 * through getRoot and as layAll. The two inflate overloads create the tree and route it to bind,
 * which can also be called directly on a root inflated elsewhere. bind either returns a fully
 * populated binding or throws NullPointerException naming the first required id it did not find.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiItemPingjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat allPingjia;

  @NonNull
  public final TextView allPingjiaText;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView names;

  @NonNull
  public final TextView pingjiainfos;

  @NonNull
  public final TextView times;

  private ErqiItemPingjiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat allPingjia, @NonNull TextView allPingjiaText,
      @NonNull LinearLayout layAll, @NonNull TextView names, @NonNull TextView pingjiainfos,
      @NonNull TextView times) {
    this.rootView = rootView;
    this.allPingjia = allPingjia;
    this.allPingjiaText = allPingjiaText;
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
  public static ErqiItemPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached, if at all, by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.erqi_item_pingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemPingjiaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // allPingjia is looked up as a LinearLayoutCompat. A view with this id of another type
      // throws ClassCastException at this assignment.
      id = R.id.allPingjia;
      LinearLayoutCompat allPingjia = ViewBindings.findChildViewById(rootView, id);
      if (allPingjia == null) {
        break missingId;
      }

      id = R.id.allPingjiaText;
      TextView allPingjiaText = ViewBindings.findChildViewById(rootView, id);
      if (allPingjiaText == null) {
        break missingId;
      }

      // The root doubles as layAll. The cast fails with ClassCastException for a root that is not
      // a LinearLayout, before any further lookup.
      LinearLayout layAll = (LinearLayout) rootView;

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

      return new ErqiItemPingjiaBinding((LinearLayout) rootView, allPingjia, allPingjiaText,
          layAll, names, pingjiainfos, times);
    }
    // The lookup order allPingjia, allPingjiaText, names, pingjiainfos, times decides which id is
    // reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
