/*
 * Wraps the activity_tuijianguanli layout, exposing its root plus two required views, a Switch and
 * a CustomToolbar. inflate creates the tree and passes its root to bind. bind looks both views up
 * and, rather than returning a partial binding, throws a NullPointerException naming the first
 * absent id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivityTuijianguanliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchlay;

  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityTuijianguanliBinding(@NonNull LinearLayout rootView, @NonNull Switch switchlay,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.switchlay = switchlay;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianguanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianguanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only on request, so parent may be null
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tuijianguanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianguanliBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // switchlay is checked before toolbar_custom, so a layout lacking both reports switchlay.
    missingId: {
      id = R.id.switchlay;
      Switch switchlay = ViewBindings.findChildViewById(rootView, id);
      if (switchlay == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityTuijianguanliBinding((LinearLayout) rootView, switchlay, toolbarCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
