/*
 * Binds the fenxiang_kouling_dialog layout: an ImageView close and the TextViews koulingtext and
 * queDing under a LinearLayoutCompat root. The inflate overloads create the tree and hand it to
 * bind. bind checks the three IDs in order and either returns a fully populated binding or throws
 * on the first missing one.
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

public final class FenxiangKoulingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView koulingtext;

  @NonNull
  public final TextView queDing;

  private FenxiangKoulingDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView close, @NonNull TextView koulingtext, @NonNull TextView queDing) {
    this.rootView = rootView;
    this.close = close;
    this.koulingtext = koulingtext;
    this.queDing = queDing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FenxiangKoulingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenxiangKoulingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the root gets layout params from parent whenever one is
    // supplied. It is added to parent only when asked.
    View root = inflater.inflate(R.layout.fenxiang_kouling_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenxiangKoulingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a jump: any null lookup skips past the return to the throw, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.koulingtext;
      TextView koulingtext = ViewBindings.findChildViewById(rootView, id);
      if (koulingtext == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      // Reached only when close, koulingtext and queDing were all found, so every public field is
      // non-null.
      return new FenxiangKoulingDialogBinding((LinearLayoutCompat) rootView, close, koulingtext,
          queDing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
