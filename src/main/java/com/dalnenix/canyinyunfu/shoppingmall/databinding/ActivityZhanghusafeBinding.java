/*
 * Binds the activity_zhanghusafe layout, a LinearLayout root holding fourteen required views.
 * These include a CustomToolbar, a Switch, a RecyclerView, several TextViews and nested
 * LinearLayouts, and a close ImageView. inflate builds the tree and hands it to bind. bind looks
 * each id up in a fixed order, stopping at the first one that is absent. On success all fourteen
 * references plus the root are stored in final fields, so callers can use any of them without null
 * checks. On failure a NullPointerException names the first missing id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

public final class ActivityZhanghusafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClosePop;

  @NonNull
  public final LinearLayout layPersonal;

  @NonNull
  public final LinearLayout layoutPopwindow;

  @NonNull
  public final TextView popreset;

  @NonNull
  public final TextView popstatusSelectfxs;

  @NonNull
  public final TextView popstatusSelectjms;

  @NonNull
  public final TextView popsure;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final Switch switchlay;

  @NonNull
  public final TextView textOpenstatus;

  @NonNull
  public final LinearLayout textOpenstatusLay;

  @NonNull
  public final TextView textShengyuTime;

  @NonNull
  public final LinearLayout textShengyuTimeLay;

  @NonNull
  public final CustomToolbar toolbarCustom;

  /**
   * Parameters follow the same order in which bind looks the views up. Keep the two in step when
   * adding or removing a view, or arguments of the same type, such as the several TextViews, could
   * be silently swapped.
   */
  private ActivityZhanghusafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClosePop, @NonNull LinearLayout layPersonal,
      @NonNull LinearLayout layoutPopwindow, @NonNull TextView popreset,
      @NonNull TextView popstatusSelectfxs, @NonNull TextView popstatusSelectjms,
      @NonNull TextView popsure, @NonNull RecyclerView recyclerViewTime, @NonNull Switch switchlay,
      @NonNull TextView textOpenstatus, @NonNull LinearLayout textOpenstatusLay,
      @NonNull TextView textShengyuTime, @NonNull LinearLayout textShengyuTimeLay,
      @NonNull CustomToolbar toolbarCustom) {
    this.rootView = rootView;
    this.imageClosePop = imageClosePop;
    this.layPersonal = layPersonal;
    this.layoutPopwindow = layoutPopwindow;
    this.popreset = popreset;
    this.popstatusSelectfxs = popstatusSelectfxs;
    this.popstatusSelectjms = popstatusSelectjms;
    this.popsure = popsure;
    this.recyclerViewTime = recyclerViewTime;
    this.switchlay = switchlay;
    this.textOpenstatus = textOpenstatus;
    this.textOpenstatusLay = textOpenstatusLay;
    this.textShengyuTime = textShengyuTime;
    this.textShengyuTimeLay = textShengyuTimeLay;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhanghusafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhanghusafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. This way the root is
    // added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_zhanghusafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhanghusafeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    // Lookups run top to bottom and the first null ends the block. If both popsure and
    // toolbar_custom were absent, the error would name popsure, because it is checked first. A
    // later missing view is only reported once the earlier ones exist.
    missingId: {
      id = R.id.image_close_pop;
      // findChildViewById searches the subtree under rootView at any depth. Views inside the
      // nested LinearLayouts below are found as well as direct children.
      ImageView imageClosePop = ViewBindings.findChildViewById(rootView, id);
      if (imageClosePop == null) {
        break missingId;
      }

      id = R.id.layPersonal;
      LinearLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      LinearLayout layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.popreset;
      TextView popreset = ViewBindings.findChildViewById(rootView, id);
      if (popreset == null) {
        break missingId;
      }

      id = R.id.popstatus_selectfxs;
      TextView popstatusSelectfxs = ViewBindings.findChildViewById(rootView, id);
      if (popstatusSelectfxs == null) {
        break missingId;
      }

      id = R.id.popstatus_selectjms;
      TextView popstatusSelectjms = ViewBindings.findChildViewById(rootView, id);
      if (popstatusSelectjms == null) {
        break missingId;
      }

      id = R.id.popsure;
      TextView popsure = ViewBindings.findChildViewById(rootView, id);
      if (popsure == null) {
        break missingId;
      }

      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.switchlay;
      // The result is cast to the plain framework Switch type at this assignment. If the layout
      // declared a different widget class under this id, the cast would fail with
      // ClassCastException rather than reach the null check.
      Switch switchlay = ViewBindings.findChildViewById(rootView, id);
      if (switchlay == null) {
        break missingId;
      }

      id = R.id.textOpenstatus;
      TextView textOpenstatus = ViewBindings.findChildViewById(rootView, id);
      if (textOpenstatus == null) {
        break missingId;
      }

      id = R.id.textOpenstatusLay;
      LinearLayout textOpenstatusLay = ViewBindings.findChildViewById(rootView, id);
      if (textOpenstatusLay == null) {
        break missingId;
      }

      id = R.id.textShengyuTime;
      TextView textShengyuTime = ViewBindings.findChildViewById(rootView, id);
      if (textShengyuTime == null) {
        break missingId;
      }

      id = R.id.textShengyuTimeLay;
      LinearLayout textShengyuTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (textShengyuTimeLay == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      // The layout must declare the app's CustomToolbar class for this id. A standard Toolbar
      // there would not satisfy the type and would fail on assignment.
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      // The root is cast to android.widget.LinearLayout. LinearLayoutCompat does not extend that
      // class, so the layout root must be a LinearLayout or a subclass of it.
      return new ActivityZhanghusafeBinding((LinearLayout) rootView, imageClosePop, layPersonal,
          layoutPopwindow, popreset, popstatusSelectfxs, popstatusSelectjms, popsure,
          recyclerViewTime, switchlay, textOpenstatus, textOpenstatusLay, textShengyuTime,
          textShengyuTimeLay, toolbarCustom);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing popsure is
    // therefore reported as something like <package>:id/popsure rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
