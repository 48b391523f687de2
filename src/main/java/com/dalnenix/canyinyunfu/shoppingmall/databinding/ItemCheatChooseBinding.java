/*
 * Binds the item_cheat_choose layout, a LinearLayout root holding three LinearLayout children, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up the three
 * children in order and either constructs the binding or throws, naming the first missing id.
 * Instances exist only through bind because the constructor is private.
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

public final class ItemCheatChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three child fields are framework LinearLayout containers, not text or image views, so they
   * expose only container and view methods.
   */
  @NonNull
  public final LinearLayout wenjian;

  @NonNull
  public final LinearLayout xiangce;

  @NonNull
  public final LinearLayout xiangji;

  private ItemCheatChooseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wenjian,
      @NonNull LinearLayout xiangce, @NonNull LinearLayout xiangji) {
    this.rootView = rootView;
    this.wenjian = wenjian;
    this.xiangce = xiangce;
    this.xiangji = xiangji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheatChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheatChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent supplies only layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_cheat_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheatChooseBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // If wenjian is found but xiangce is not, id is R.id.xiangce at the break and xiangji is never
    // looked up.
    missingId: {
      id = R.id.wenjian;
      LinearLayout wenjian = ViewBindings.findChildViewById(rootView, id);
      if (wenjian == null) {
        break missingId;
      }

      id = R.id.xiangce;
      LinearLayout xiangce = ViewBindings.findChildViewById(rootView, id);
      if (xiangce == null) {
        break missingId;
      }

      id = R.id.xiangji;
      LinearLayout xiangji = ViewBindings.findChildViewById(rootView, id);
      if (xiangji == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root that is not a LinearLayout fails
      // the cast.
      return new ItemCheatChooseBinding((LinearLayout) rootView, wenjian, xiangce, xiangji);
    }
    // Converts the recorded id into a resource name so the exception identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
