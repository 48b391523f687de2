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

public final class TeamFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newChengyuan;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final LinearLayout qunzuLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textAlluser;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final LinearLayout workQunzu;

  private TeamFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newChengyuan, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull LinearLayout qunzuLay,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textAlluser, @NonNull TextView textZwkh, @NonNull LinearLayout workQunzu) {
    this.rootView = rootView;
    this.newChengyuan = newChengyuan;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.qunzuLay = qunzuLay;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textAlluser = textAlluser;
    this.textZwkh = textZwkh;
    this.workQunzu = workQunzu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout so callers get the concrete root without casting.
    return rootView;
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add the result to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view the layout's own root, which bind needs to
    // search and cast, while the parent still supplies layout params. Attaching happens at the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id must be assigned before each lookup; if a step skipped it, a later failure would report
    // the previous view, which was found, instead of the missing one.
    missingId: {
      id = R.id.newChengyuan;
      LinearLayout newChengyuan = ViewBindings.findChildViewById(rootView, id);
      if (newChengyuan == null) {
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

      id = R.id.qunzuLay;
      LinearLayout qunzuLay = ViewBindings.findChildViewById(rootView, id);
      if (qunzuLay == null) {
        break missingId;
      }

      // The generic lookup takes on the declared RecyclerView type, so a view of another class
      // under recycler_view would fail at this assignment with ClassCastException rather than
      // reach the null check.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textAlluser;
      TextView textAlluser = ViewBindings.findChildViewById(rootView, id);
      if (textAlluser == null) {
        break missingId;
      }

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.workQunzu;
      LinearLayout workQunzu = ViewBindings.findChildViewById(rootView, id);
      if (workQunzu == null) {
        break missingId;
      }

      return new TeamFragmentBinding((RelativeLayout) rootView, newChengyuan, nokehu, nomessage,
          qunzuLay, recyclerView, swipeLayout, textAlluser, textZwkh, workQunzu);
    }
    // A missing nokehu, for example, gives a message ending in
    // "com.dalnenix.canyinyunfu.shoppingmall:id/nokehu".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing id is reported per call, so after one gap is filled the next run may report
    // another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
