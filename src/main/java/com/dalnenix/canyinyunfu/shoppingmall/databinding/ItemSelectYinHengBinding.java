/*
 * Wraps the item_select_yin_heng layout, whose root is a LinearLayoutCompat with one required text
 * child. inflate builds the view and forwards to bind, which looks up that single child and throws
 * a NullPointerException naming the id if it is absent.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemSelectYinHengBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textView;

  private ItemSelectYinHengBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectYinHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectYinHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here, and attaching happens afterwards only if
    // asked.
    View root = inflater.inflate(R.layout.item_select_yin_heng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectYinHengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is assigned inside the argument, so it already holds text_view when the null check
      // jumps out, and the throw below can read it. Java requires id to be definitely assigned on
      // every path that reaches the throw.
      TextView textView = ViewBindings.findChildViewById(rootView, id = R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayoutCompat or a subclass.
      return new ItemSelectYinHengBinding((LinearLayoutCompat) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
