/*
 * Gives typed access to the five children of the item_select_user layout: a check image, a
 * LinearLayout named ll, two texts and a plain view. inflate creates the layout without attaching
 * it, optionally adds it to the parent, and always finishes in bind. bind is also usable on its
 * own with an already inflated root, for example an item view being reused. It verifies every
 * child before building the object, so callers never see a partly filled binding.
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

public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  /**
   * Typed as plain View, so any view class placed under R.id.view satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View view;

  private ItemSelectUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout ll, @NonNull TextView title, @NonNull TextView username,
      @NonNull View view) {
    this.rootView = rootView;
    this.check = check;
    this.ll = ll;
    this.title = title;
    this.username = username;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      // parent is declared @Nullable, but it must be non-null on this path or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The constructor is reached only when all five lookups returned non-null views.
      return new ItemSelectUserBinding((LinearLayout) rootView, check, ll, title, username, view);
    }
    // Example: a layout without R.id.username but with everything before it passes check, ll and
    // title, then exits here and reports "…:id/username".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
