package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class TeamSelectFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMoreUser;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  private TeamSelectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMoreUser, @NonNull ImageView checkStatus, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectAll, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh) {
    this.rootView = rootView;
    this.addMoreUser = addMoreUser;
    this.checkStatus = checkStatus;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that does not yet belong to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return the parent rather
    // than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.team_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order addMoreUser, checkStatus, nokehu, nomessage, recycler_view,
    // selectAll, swipeLayout, textZwkh. If only swipeLayout is absent, the first six succeed and
    // the seventh break sends R.id.swipeLayout to the message.
    missingId: {
      id = R.id.addMoreUser;
      LinearLayout addMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (addMoreUser == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.nokehu;
      ImageView nokehu = ViewBindings.findChildViewById(rootView, id);
      if (nokehu == null) {
        break missingId;
      }

      id = R.id.nomessage;
      LinearLayout nomessage = ViewBindings.findChildViewById(rootView, id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      LinearLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      // The narrowing cast to RelativeLayout is reached only when all eight children are in hand.
      return new TeamSelectFragmentBinding((RelativeLayout) rootView, addMoreUser, checkStatus,
          nokehu, nomessage, recyclerView, selectAll, swipeLayout, textZwkh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local String share the name missingId, which Java allows because labels
    // have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
