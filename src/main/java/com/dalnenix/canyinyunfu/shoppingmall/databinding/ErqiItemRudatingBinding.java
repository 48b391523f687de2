/*
 * Binds the views of layout erqi_item_rudating: a LinearLayout root with one ImageView and six
 * TextViews, each held in a public final field. Both inflate overloads build the view tree from
 * R.layout.erqi_item_rudating and pass its root to bind. bind looks up every child by ID and
 * either returns a fully populated instance or throws. Holding an instance therefore means every
 * field is non-null.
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

public final class ErqiItemRudatingBinding implements ViewBinding {
  /**
   * The view passed to bind, typed as LinearLayout because bind casts it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconimage;

  @NonNull
  public final TextView jierenwu;

  @NonNull
  public final TextView textAddtime;

  @NonNull
  public final TextView textNeirong;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textShangjin;

  @NonNull
  public final TextView textYouxiaoqi;

  /**
   * Private, so bind is the only caller, and it runs only after all seven lookups have returned
   * non-null.
   */
  private ErqiItemRudatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconimage,
      @NonNull TextView jierenwu,
      @NonNull TextView textAddtime,
      @NonNull TextView textNeirong,
      @NonNull TextView textPrice,
      @NonNull TextView textShangjin,
      @NonNull TextView textYouxiaoqi) {
    this.rootView = rootView;
    this.iconimage = iconimage;
    this.jierenwu = jierenwu;
    this.textAddtime = textAddtime;
    this.textNeirong = textNeirong;
    this.textPrice = textPrice;
    this.textShangjin = textShangjin;
    this.textYouxiaoqi = textYouxiaoqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemRudatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_* attributes get no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemRudatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is always false
    // here and is done by addView below instead. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.erqi_item_rudating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemRudatingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if iconimage and jierenwu are found but textAddtime is not, id is R.id.textAddtime
    // and the four later lookups never run.
    missingId: {
      id = R.id.iconimage;
      ImageView iconimage = ViewBindings.findChildViewById(rootView, id);
      if (iconimage == null) {
        break missingId;
      }

      id = R.id.jierenwu;
      TextView jierenwu = ViewBindings.findChildViewById(rootView, id);
      if (jierenwu == null) {
        break missingId;
      }

      id = R.id.textAddtime;
      TextView textAddtime = ViewBindings.findChildViewById(rootView, id);
      if (textAddtime == null) {
        break missingId;
      }

      id = R.id.textNeirong;
      TextView textNeirong = ViewBindings.findChildViewById(rootView, id);
      if (textNeirong == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textShangjin;
      TextView textShangjin = ViewBindings.findChildViewById(rootView, id);
      if (textShangjin == null) {
        break missingId;
      }

      id = R.id.textYouxiaoqi;
      TextView textYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (textYouxiaoqi == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast assumes the root is a
      // LinearLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error.
      return new ErqiItemRudatingBinding((LinearLayout) rootView, iconimage, jierenwu, textAddtime,
          textNeirong, textPrice, textShangjin, textYouxiaoqi);
    }
    // Gives the full name, e.g. "com.dalnenix.canyinyunfu.shoppingmall:id/textPrice" when textPrice is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so a caller of bind or inflate
    // cannot receive a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
