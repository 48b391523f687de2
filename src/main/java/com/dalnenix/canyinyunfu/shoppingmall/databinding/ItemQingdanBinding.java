/*
 * Binds a LinearLayout list item holding four TextViews: time, time2, title and type. inflate
 * builds R.layout.item_qingdan and passes it to bind. bind looks the four children up in a fixed
 * order, and the first one it cannot find stops the binding with an exception naming that id.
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

public final class ItemQingdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemQingdanBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView time2, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.time = time;
    this.time2 = time2;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_qingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQingdanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order time, time2, title, type. A break keeps the id of the lookup that
    // failed. If time and time2 are found but title is not, id holds R.id.title and nothing after
    // it is searched.
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout still
      // fails at this cast.
      return new ItemQingdanBinding((LinearLayout) rootView, time, time2, title, type);
    }
    // Resolving the id to its resource name makes the message name the missing view, such as the
    // title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
