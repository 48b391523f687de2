/*
 * Binds the activity_hetongguanli layout, whose root is cast to LinearLayout, to its single child
 * view moban. inflate creates the root and calls bind, which looks moban up by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ActivityHetongguanliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moban;

  private ActivityHetongguanliBinding(@NonNull LinearLayout rootView, @NonNull TextView moban) {
    this.rootView = rootView;
    this.moban = moban;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHetongguanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHetongguanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params. parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_hetongguanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHetongguanliBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the null check below reports this id
    // directly.
    int id = R.id.moban;
    TextView moban = ViewBindings.findChildViewById(rootView, id);
    if (moban == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityHetongguanliBinding((LinearLayout) rootView, moban);
  }
}
