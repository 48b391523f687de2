/*
 * Wraps one inflated item_search_condition layout and keeps typed references to its
 * ShapeLinearLayout root and ten descendant views, so callers reach those children through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which resolves every child
 * once, in a fixed order. bind then either builds the holder or throws, naming the first id it
 * could not find. The holder keeps no other state: every field is final and is set only by the
 * private constructor that bind calls.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ItemSearchConditionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it receives to
   * ShapeLinearLayout, so a root of another type throws ClassCastException once all lookups have
   * passed.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final ShapeLinearLayout containerTwo;

  @NonNull
  public final ImageView imageBotton;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapeTextView jiaGe;

  @NonNull
  public final TextView shuzhi;

  @NonNull
  public final ShapeTextView textQuanBu;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView textViewH;

  private ItemSearchConditionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout container, @NonNull ShapeLinearLayout containerTwo,
      @NonNull ImageView imageBotton, @NonNull ImageView imageTop, @NonNull ImageView ivArrow,
      @NonNull ShapeTextView jiaGe, @NonNull TextView shuzhi, @NonNull ShapeTextView textQuanBu,
      @NonNull TextView textView, @NonNull ImageView textViewH) {
    this.rootView = rootView;
    this.container = container;
    this.containerTwo = containerTwo;
    this.imageBotton = imageBotton;
    this.imageTop = imageTop;
    this.ivArrow = ivArrow;
    this.jiaGe = jiaGe;
    this.shuzhi = shuzhi;
    this.textQuanBu = textQuanBu;
    this.textView = textView;
    this.textViewH = textViewH;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params of the
    // parent's type without adding the view; attaching happens on the next line. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup and keeps its value when a break leaves the block, so
    // afterwards it names the missing child. Example: container is found but container_two is not,
    // so id still holds R.id.container_two and the message names that entry.
    missingId: {
      id = R.id.container;
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup, so such a root fails at this first lookup.
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_two;
      ShapeLinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.image_botton;
      ImageView imageBotton = ViewBindings.findChildViewById(rootView, id);
      if (imageBotton == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.jia_ge;
      ShapeTextView jiaGe = ViewBindings.findChildViewById(rootView, id);
      if (jiaGe == null) {
        break missingId;
      }

      id = R.id.shuzhi;
      TextView shuzhi = ViewBindings.findChildViewById(rootView, id);
      if (shuzhi == null) {
        break missingId;
      }

      id = R.id.text_quan_bu;
      ShapeTextView textQuanBu = ViewBindings.findChildViewById(rootView, id);
      if (textQuanBu == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_h;
      ImageView textViewH = ViewBindings.findChildViewById(rootView, id);
      if (textViewH == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemSearchConditionBinding((ShapeLinearLayout) rootView, container, containerTwo,
          imageBotton, imageTop, ivArrow, jiaGe, shuzhi, textQuanBu, textView, textViewH);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
