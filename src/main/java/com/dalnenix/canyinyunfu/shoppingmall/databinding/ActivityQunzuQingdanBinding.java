/*
 * Binds the activity_qunzu_qingdan layout, whose root is a RelativeLayout, to twenty-two typed,
 * non-null child view fields. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id in alphabetical order of field name and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it casts the root and hands every view to the private
 * constructor. The fields are final, so a binding holds references into exactly one tree.
 */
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

public final class ActivityQunzuQingdanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMoreUser;

  @NonNull
  public final LinearLayout cancleModify;

  @NonNull
  public final LinearLayout changeNews;

  @NonNull
  public final LinearLayout changeNewsLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout laySelectTime;

  @NonNull
  public final TextView middletitle;

  /**
   * The four minite fields are ordered here, in the constructor and in bind by name, not by the
   * number in the name. So miniteFour comes first and miniteTwo last; keep this in mind when
   * matching them to positions.
   */
  @NonNull
  public final TextView miniteFour;

  @NonNull
  public final TextView miniteOne;

  @NonNull
  public final TextView miniteThire;

  @NonNull
  public final TextView miniteTwo;

  @NonNull
  public final ImageView mykefu;

  @NonNull
  public final ImageView nokehu;

  @NonNull
  public final LinearLayout nomessage;

  @NonNull
  public final TextView queding;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textZwkh;

  @NonNull
  public final RelativeLayout topDivider;

  /**
   * There are twenty-two positional arguments, with runs of the same type such as the five
   * TextView parameters from middletitle to miniteTwo. A swap between same-typed neighbours
   * compiles and silently binds the wrong view, so keep this list and the call at the end of bind
   * in the same order.
   */
  private ActivityQunzuQingdanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMoreUser, @NonNull LinearLayout cancleModify,
      @NonNull LinearLayout changeNews, @NonNull LinearLayout changeNewsLay,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull ImageView ivSearch,
      @NonNull LinearLayout laySelectTime, @NonNull TextView middletitle,
      @NonNull TextView miniteFour, @NonNull TextView miniteOne, @NonNull TextView miniteThire,
      @NonNull TextView miniteTwo, @NonNull ImageView mykefu, @NonNull ImageView nokehu,
      @NonNull LinearLayout nomessage, @NonNull TextView queding, @NonNull TextView quxiao,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textZwkh, @NonNull RelativeLayout topDivider) {
    this.rootView = rootView;
    this.addMoreUser = addMoreUser;
    this.cancleModify = cancleModify;
    this.changeNews = changeNews;
    this.changeNewsLay = changeNewsLay;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivSearch = ivSearch;
    this.laySelectTime = laySelectTime;
    this.middletitle = middletitle;
    this.miniteFour = miniteFour;
    this.miniteOne = miniteOne;
    this.miniteThire = miniteThire;
    this.miniteTwo = miniteTwo;
    this.mykefu = mykefu;
    this.nokehu = nokehu;
    this.nomessage = nomessage;
    this.queding = queding;
    this.quxiao = quxiao;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.textZwkh = textZwkh;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, the type the root is cast to in bind, so
    // callers get it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityQunzuQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQunzuQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by addView below when asked, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qunzu_qingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQunzuQingdanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks to the code after this block with id set to that child's id; only the
    // return inside the block avoids the throw. If both laySelectTime and quxiao are missing,
    // laySelectTime is checked first and is the one reported.
    missingId: {
      id = R.id.addMoreUser;
      LinearLayout addMoreUser = ViewBindings.findChildViewById(rootView, id);
      if (addMoreUser == null) {
        break missingId;
      }

      id = R.id.cancleModify;
      LinearLayout cancleModify = ViewBindings.findChildViewById(rootView, id);
      if (cancleModify == null) {
        break missingId;
      }

      id = R.id.changeNews;
      LinearLayout changeNews = ViewBindings.findChildViewById(rootView, id);
      if (changeNews == null) {
        break missingId;
      }

      id = R.id.changeNewsLay;
      LinearLayout changeNewsLay = ViewBindings.findChildViewById(rootView, id);
      if (changeNewsLay == null) {
        break missingId;
      }

      // R.id.iv_back fills the field ivBack. Ids with underscores become camelCase fields, so
      // searching the layout for the field name will not find the view.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.laySelectTime;
      LinearLayout laySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (laySelectTime == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.miniteFour;
      TextView miniteFour = ViewBindings.findChildViewById(rootView, id);
      if (miniteFour == null) {
        break missingId;
      }

      id = R.id.miniteOne;
      TextView miniteOne = ViewBindings.findChildViewById(rootView, id);
      if (miniteOne == null) {
        break missingId;
      }

      id = R.id.miniteThire;
      TextView miniteThire = ViewBindings.findChildViewById(rootView, id);
      if (miniteThire == null) {
        break missingId;
      }

      id = R.id.miniteTwo;
      TextView miniteTwo = ViewBindings.findChildViewById(rootView, id);
      if (miniteTwo == null) {
        break missingId;
      }

      id = R.id.mykefu;
      ImageView mykefu = ViewBindings.findChildViewById(rootView, id);
      if (mykefu == null) {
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

      id = R.id.queding;
      TextView queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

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

      id = R.id.textZwkh;
      TextView textZwkh = ViewBindings.findChildViewById(rootView, id);
      if (textZwkh == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type causes ClassCastException only once
      // all twenty-two children have been found. A message for a missing child therefore takes
      // priority.
      return new ActivityQunzuQingdanBinding((RelativeLayout) rootView, addMoreUser, cancleModify,
          changeNews, changeNewsLay, ivBack, ivInfo, ivSearch, laySelectTime, middletitle,
          miniteFour, miniteOne, miniteThire, miniteTwo, mykefu, nokehu, nomessage, queding, quxiao,
          recyclerView, swipeLayout, textZwkh, topDivider);
    }
    // getResourceName gives the package:type/entry form, so a missing quxiao view is reported with
    // a name ending in id/quxiao. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
