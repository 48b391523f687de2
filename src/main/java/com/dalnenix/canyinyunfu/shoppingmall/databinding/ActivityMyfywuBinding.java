/*
 * Wraps an inflated activity_myfywu layout under a LinearLayout root and exposes its eleven
 * required child views as final fields. inflate builds the tree and passes it to bind, which looks
 * up each ID in a fixed order, throws naming the first one absent, and otherwise builds the
 * instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityMyfywuBinding implements ViewBinding {
  /**
   * Held as the LinearLayout that bind casts the passed view to, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choseLay;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shangPin;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout text1lay;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final TextView xiangQing;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private ActivityMyfywuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choseLay,
      @NonNull ImageView nokehu, @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
      @NonNull TextView shangPin, @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView text1,
      @NonNull LinearLayout text1lay, @NonNull TextView text2, @NonNull TextView textZwkh,
      @NonNull TextView xiangQing) {
    this.rootView = rootView;
    this.choseLay = choseLay;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.shangPin = shangPin;
    this.swipeLayout = swipeLayout;
    this.text1 = text1;
    this.text1lay = text1lay;
    this.text2 = text2;
    this.textZwkh = textZwkh;
    this.xiangQing = xiangQing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfywuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfywuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; attaching
    // happens below only when requested, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_myfywu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfywuBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it on the failed ID: if text1lay is
    // missing, choseLay through text1 have already been found, the message reports text1lay, and
    // text2, textZwkh and xiangQing are never searched.
    missingId: {
      id = R.id.choseLay;
      LinearLayout choseLay = ViewBindings.findChildViewById(rootView, id);
      if (choseLay == null) {
        break missingId;
      }

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shang_pin;
      TextView shangPin = ViewBindings.findChildViewById(rootView, id);
      if (shangPin == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // text1 and text1lay are separate IDs with different declared types; a view of the wrong
      // class at either one fails the typed assignment with ClassCastException instead of reaching
      // the missing-view path.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1lay;
      LinearLayout text1lay = ViewBindings.findChildViewById(rootView, id);
      if (text1lay == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.xiang_qing;
      TextView xiangQing = ViewBindings.findChildViewById(rootView, id);
      if (xiangQing == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all child IDs resolve.
      return new ActivityMyfywuBinding((LinearLayout) rootView, choseLay, nokehu, nomessage,
          recyclerView, shangPin, swipeLayout, text1, text1lay, text2, textZwkh, xiangQing);
    }
    // Reached only through a break; getResourceName gives the package:id/name form, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
