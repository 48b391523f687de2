/*
 * Binds a layout whose root is a RelativeLayout, exposing its child views as final public fields.
 * Both inflate overloads end in bind, which looks up every required child by id in a fixed order.
 * Only when all lookups succeed does bind call the private constructor; otherwise it throws,
 * naming the first id it could not find. A caller gets a fully populated binding or an exception,
 * never a partly filled one, and reads the views from the fields afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivitySearchTwoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the view it is given to that type
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor, and bind only constructs after every
   * lookup has succeeded, so none of them is null on a returned binding.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ShapeLinearLayout container;

  @NonNull
  public final ShapeLinearLayout containerTwo;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final ImageView imageBotton;

  @NonNull
  public final ImageView imageToTop;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as the project's ShapeTextView, so the view carrying jia_ge must be that class or a
   * subclass, or the lookup in bind fails on its implicit cast.
   */
  @NonNull
  public final ShapeTextView jiaGe;

  @NonNull
  public final LinearLayout llAttr;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvAttr;

  @NonNull
  public final TextView shuzhi;

  @NonNull
  public final ShapeTextView textQuanBu;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView textViewH;

  @NonNull
  public final LinearLayoutCompat wsj;

  /**
   * Private, so bind is the only way to build an instance; it checks nothing itself and relies on
   * bind having found every view first.
   */
  private ActivitySearchTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmButton, @NonNull ShapeLinearLayout container,
      @NonNull ShapeLinearLayout containerTwo, @NonNull TextView etInput,
      @NonNull ImageView imageBotton, @NonNull ImageView imageToTop, @NonNull ImageView imageTop,
      @NonNull ImageView ivArrow, @NonNull ShapeTextView jiaGe, @NonNull LinearLayout llAttr,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView, @NonNull TextView reset,
      @NonNull RecyclerView rvAttr, @NonNull TextView shuzhi, @NonNull ShapeTextView textQuanBu,
      @NonNull TextView textView, @NonNull ImageView textViewH,
      @NonNull LinearLayoutCompat wsj) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.container = container;
    this.containerTwo = containerTwo;
    this.etInput = etInput;
    this.imageBotton = imageBotton;
    this.imageToTop = imageToTop;
    this.imageTop = imageTop;
    this.ivArrow = ivArrow;
    this.jiaGe = jiaGe;
    this.llAttr = llAttr;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.rvAttr = rvAttr;
    this.shuzhi = shuzhi;
    this.textQuanBu = textQuanBu;
    this.textView = textView;
    this.textViewH = textViewH;
    this.wsj = wsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, because LayoutInflater returns
    // the parent instead of the new root when asked to attach. Passing parent still lets the
    // root's XML layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each search so that, after a break, it still names the view that
      // was not found. The order only decides what is reported: if both reset and wsj are absent,
      // the message names reset.
      id = R.id.confirm_button;
      // findChildViewById is generic, so assigning its result to a TextView casts it; a view under
      // this id of an unrelated class throws ClassCastException here rather than reaching the null
      // check.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container;
      ShapeLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_two;
      ShapeLinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_botton;
      ImageView imageBotton = ViewBindings.findChildViewById(rootView, id);
      if (imageBotton == null) {
        break missingId;
      }

      id = R.id.imageToTop;
      ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageToTop == null) {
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

      id = R.id.ll_attr;
      LinearLayout llAttr = ViewBindings.findChildViewById(rootView, id);
      if (llAttr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_attr;
      RecyclerView rvAttr = ViewBindings.findChildViewById(rootView, id);
      if (rvAttr == null) {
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

      id = R.id.wsj;
      LinearLayoutCompat wsj = ViewBindings.findChildViewById(rootView, id);
      if (wsj == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivitySearchTwoBinding((RelativeLayout) rootView, confirmButton, container,
          containerTwo, etInput, imageBotton, imageToTop, imageTop, ivArrow, jiaGe, llAttr, llTop,
          recyclerView, reset, rvAttr, shuzhi, textQuanBu, textView, textViewH, wsj);
    }
    // getResourceName gives a package:type/entry string, so a missing et_input yields a message
    // ending in id/et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
