/*
 * Gives typed access to the three buttons of the activity_select layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind. bind looks the buttons up
 * in order and throws on the first one missing, so a returned instance has all three set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivitySelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button auth;

  @NonNull
  public final Button login;

  @NonNull
  public final Button loginDelay;

  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull Button auth,
      @NonNull Button login, @NonNull Button loginDelay) {
    this.rootView = rootView;
    this.auth = auth;
    this.login = login;
    this.loginDelay = loginDelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run auth, login, login_delay. If auth is missing, the block exits at once with id
    // equal to R.id.auth, and the later buttons are never searched.
    missingId: {
      id = R.id.auth;
      Button auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_delay;
      Button loginDelay = ViewBindings.findChildViewById(rootView, id);
      if (loginDelay == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivitySelectBinding((RelativeLayout) rootView, auth, login, loginDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
