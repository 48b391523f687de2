/*
 * Wraps the message-details layout, a LinearLayout root holding three TextViews, so callers reach
 * those views through final fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which finds each child by id and then either returns a populated binding or throws an
 * exception naming the first id it could not find.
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

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mesginfos;

  @NonNull
  public final TextView mesgtime;

  @NonNull
  public final TextView mesgtitle;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mesginfos, @NonNull TextView mesgtime, @NonNull TextView mesgtitle) {
    this.rootView = rootView;
    this.mesginfos = mesginfos;
    this.mesgtime = mesgtime;
    this.mesgtitle = mesgtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done
    // explicitly below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.mesginfos;
      TextView mesginfos = ViewBindings.findChildViewById(rootView, id);
      if (mesginfos == null) {
        break missingId;
      }

      id = R.id.mesgtime;
      TextView mesgtime = ViewBindings.findChildViewById(rootView, id);
      if (mesgtime == null) {
        break missingId;
      }

      id = R.id.mesgtitle;
      TextView mesgtitle = ViewBindings.findChildViewById(rootView, id);
      if (mesgtitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, mesginfos, mesgtime,
          mesgtitle);
    }
    // For example, if mesgtime is absent, the block breaks with id = R.id.mesgtime and the message
    // ends with that resource's full package:id/mesgtime name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
