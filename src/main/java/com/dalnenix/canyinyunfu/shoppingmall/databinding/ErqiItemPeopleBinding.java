/*
 * Binds the erqi_item_people layout to typed fields: the LinearLayout root, returned by getRoot
 * and also held as layAll, plus the TextViews jingyan and name. Callers get an instance either
 * from inflate, which builds the tree and then calls bind, or from bind on a root that is already
 * inflated.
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

public final class ErqiItemPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jingyan;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final TextView name;

  private ErqiItemPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView jingyan,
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
  public static ErqiItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.erqi_item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiItemPeopleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.jingyan;
      // findChildViewById returns null when no descendant has this id. That sends control to the
      // error below with id still set to R.id.jingyan.
      TextView jingyan = ViewBindings.findChildViewById(rootView, id);
      if (jingyan == null) {
        break missingId;
      }

      LinearLayout layAll = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ErqiItemPeopleBinding((LinearLayout) rootView, jingyan, layAll, name);
    }
    // For example, a root with a jingyan child but no name child throws with the resource name of
    // R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
