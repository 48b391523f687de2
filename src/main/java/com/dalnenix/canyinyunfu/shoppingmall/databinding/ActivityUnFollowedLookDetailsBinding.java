/*
 * Binds the activity_un_followed_look_details layout to typed references for its info and time
 * TextViews and its picRv RecyclerView. inflate produces the tree and defers to bind. bind looks
 * up the three ids in the order info, picRv, time and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityUnFollowedLookDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private ActivityUnFollowedLookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView info, @NonNull RecyclerView picRv, @NonNull TextView time) {
    this.rootView = rootView;
    this.info = info;
    this.picRv = picRv;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnFollowedLookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnFollowedLookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.activity_un_followed_look_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnFollowedLookDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only time is missing, both earlier lookups succeed and id ends at R.id.time, so the
    // message names time.
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.picRv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout as the top element.
      return new ActivityUnFollowedLookDetailsBinding((LinearLayout) rootView, info, picRv, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
