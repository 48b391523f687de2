/*
 * Binds the activity_auth layout, whose root must be a RelativeLayout, to a Button, an EditText
 * and an ImageView. The inflate overloads create the tree unattached, add it to a parent on
 * request, and delegate to bind. bind resolves the three ids in order and throws a
 * NullPointerException carrying the resource name of the first id that is missing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 认证
 */
public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which is cast to RelativeLayout only after all three lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button authBtn;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView phone;

  private ActivityAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button authBtn,
      @NonNull EditText etNumber, @NonNull ImageView phone) {
    this.rootView = rootView;
    this.authBtn = authBtn;
    this.etNumber = etNumber;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, if requested, happens through addView on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If auth_btn is absent, the lookup stops here and the other two ids are never checked.
      id = R.id.auth_btn;
      Button authBtn = ViewBindings.findChildViewById(rootView, id);
      if (authBtn == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only when auth_btn, et_number and phone were all found.
      return new ActivityAuthBinding((RelativeLayout) rootView, authBtn, etNumber, phone);
    }
    // id holds the last id assigned before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
