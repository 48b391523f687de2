/*
 * Inflates or wraps the include_toolbar layout and holds typed references to its LinearLayout root
 * and its CustomToolbar child. Callers either go through inflate, which builds the view tree and
 * then hands it to bind, or call bind directly on a root they already have. bind looks up
 * toolbar_custom and throws when it is absent, so a returned instance always holds non-null views.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbarCustom;

  private IncludeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this point, so the parent only supplies layout parameters.
    // Attaching is left to the addView below, which throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {

    CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, R.id.toolbar_custom);
    if (toolbarCustom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.toolbar_custom)));
    }

    return new IncludeToolbarBinding((LinearLayout) rootView, toolbarCustom);
  }
}
