/*
 * Binds the activity_delete_chengyuan layout and exposes eight typed views under a LinearLayout
 * root, among them a RecyclerView, a SwipeRefreshLayout and the LinearLayouts selectAll and
 * nomessage. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each id in turn and either builds the binding with all eight views or throws a
 * NullPointerException naming the first absent id. getRoot hands back the root so the caller can
 * display it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityDeleteChengyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final TextView deleteCy;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selectAll;

  /**
   * The view with id swipeLayout must be an androidx SwipeRefreshLayout, otherwise bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  /**
   * Only bind calls this, so every field it sets has already been checked to be non-null.
   */
  private ActivityDeleteChengyuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkStatus, @NonNull TextView deleteCy, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selectAll, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.deleteCy = deleteCy;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteChengyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteChengyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so inflate returns the layout root itself; attachToParent is honoured
    // by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_chengyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteChengyuanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from checkStatus to textZwkh, and the first absent view breaks out with its id
    // left in id. Example: if nokehu is present but nomessage is not, the exception names
    // nomessage and no later id is searched.
    missingId: {
      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.deleteCy;
      TextView deleteCy = ViewBindings.findChildViewById(rootView, id);
      if (deleteCy == null) {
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

      // The cast requires the root to be a LinearLayout; this line is reached only after all eight
      // views are found.
      return new ActivityDeleteChengyuanBinding((LinearLayout) rootView, checkStatus, deleteCy,
          nokehu, nomessage, recyclerView, selectAll, swipeLayout, textZwkh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
