/*
 * Binds the erqi_item_people2 layout to typed fields: the TextViews jingyan and name, and the
 * LinearLayout root shared by getRoot and layAll. bind is the one place views are resolved, and
 * both inflate overloads end there.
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

public final class ErqiItemPeople2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jingyan;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView name;

  private ErqiItemPeople2Binding(@NonNull LinearLayout rootView, @NonNull TextView jingyan,
      @NonNull LinearLayout layAll, @NonNull TextView name) {
    this.rootView = rootView;
    this.jingyan = jingyan;
    this.layAll = layAll;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiItemPeople2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemPeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only through addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.erqi_item_people2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemPeople2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // jingyan is checked before name, so a layout missing both reports jingyan in the exception
    // message.
    missingId: {
      id = R.id.jingyan;
      TextView jingyan = ViewBindings.findChildViewById(rootView, id);
      if (jingyan == null) {
        break missingId;
      }

      // No lookup is done for layAll: it is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      LinearLayout layAll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ErqiItemPeople2Binding((LinearLayout) rootView, jingyan, layAll, name);
    }
    // This line is reached only through a break, so id names the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
