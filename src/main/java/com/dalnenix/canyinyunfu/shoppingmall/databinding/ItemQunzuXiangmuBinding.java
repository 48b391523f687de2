/*
 * Binds the LinearLayout list item R.layout.item_qunzu_xiangmu, which has six required TextViews.
 * inflate builds the view and passes it to bind. bind finds createBy, createTime, liaotianshi,
 * userName, xiangmuNumber and xiangmuUser in that order and returns the binding only when every
 * one exists. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemQunzuXiangmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createBy;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView liaotianshi;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xiangmuNumber;

  @NonNull
  public final TextView xiangmuUser;

  private ItemQunzuXiangmuBinding(@NonNull LinearLayout rootView, @NonNull TextView createBy,
      @NonNull TextView createTime, @NonNull TextView liaotianshi, @NonNull TextView userName,
      @NonNull TextView xiangmuNumber, @NonNull TextView xiangmuUser) {
    this.rootView = rootView;
    this.createBy = createBy;
    this.createTime = createTime;
    this.liaotianshi = liaotianshi;
    this.userName = userName;
    this.xiangmuNumber = xiangmuNumber;
    this.xiangmuUser = xiangmuUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQunzuXiangmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQunzuXiangmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qunzu_xiangmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQunzuXiangmuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after any break, it identifies the failing view. If
    // createBy and createTime exist but liaotianshi does not, the exception names liaotianshi.
    missingId: {
      id = R.id.createBy;
      TextView createBy = ViewBindings.findChildViewById(rootView, id);
      if (createBy == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.liaotianshi;
      TextView liaotianshi = ViewBindings.findChildViewById(rootView, id);
      if (liaotianshi == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // These two ids use underscored resource names, xiangmu_number and xiangmu_user, which
      // differ from their camelCase field names.
      id = R.id.xiangmu_number;
      TextView xiangmuNumber = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuNumber == null) {
        break missingId;
      }

      id = R.id.xiangmu_user;
      TextView xiangmuUser = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuUser == null) {
        break missingId;
      }

      // Reached only when all six children were found. Casting the root to LinearLayout can still
      // throw ClassCastException for a different root type.
      return new ItemQunzuXiangmuBinding((LinearLayout) rootView, createBy, createTime, liaotianshi,
          userName, xiangmuNumber, xiangmuUser);
    }
    // The numeric id becomes a readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
