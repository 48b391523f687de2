/*
 * Binds layout_mall_second_level, a LinearLayout root with one required RecyclerView,
 * rv_second_level. inflate builds the tree, optionally attaches it, and calls bind. bind looks up
 * the list and either returns a binding holding it or throws.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class LayoutMallSecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSecondLevel;

  private LayoutMallSecondLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSecondLevel) {
    this.rootView = rootView;
    this.rvSecondLevel = rvSecondLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mall_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallSecondLevelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit. A null from findChildViewById breaks
    // out with id still R.id.rv_second_level, so that is the only ID the error can name.
    missingId: {
      id = R.id.rv_second_level;
      RecyclerView rvSecondLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondLevel == null) {
        break missingId;
      }

      return new LayoutMallSecondLevelBinding((LinearLayout) rootView, rvSecondLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
