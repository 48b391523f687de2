/*
 * Binds the item_cart_scene layout, whose LinearLayoutCompat root doubles as the llc field, to a
 * binding with one required TextView. inflate builds the layout and passes the root to bind, which
 * casts the root and checks the single child.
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

public final class ItemCartSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView textView;

  private ItemCartSceneBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llc,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.llc = llc;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSceneBinding bind(@NonNull View rootView) {
    // The root view itself is the llc container.
    LinearLayoutCompat llc = (LinearLayoutCompat) rootView;

    // Only required lookup; when it is absent, bind throws before any binding is built.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
    if (textView == null) {
      // The resource name replaces the integer id in the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the rootView field; a root that is not a LinearLayoutCompat fails
    // at the earlier cast above.
    return new ItemCartSceneBinding((LinearLayoutCompat) rootView, llc, textView);
  }
}
