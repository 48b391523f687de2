/*
 * Provides typed references to the ten child views of the fragment_apply_to_join2 layout under its
 * LinearLayout root. Each inflate overload creates the tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind checks each view by id in a fixed order and
 * calls the private constructor only after all are found. Any missing view makes bind throw a
 * NullPointerException that names the first absent id, so no partly filled binding is ever
 * returned.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentApplyToJoin2Binding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root to LinearLayout, so the layout must be rooted in one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdd1;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final ShapeLinearLayout selectPic1;

  @NonNull
  public final ShapeLinearLayout selectPic2;

  /**
   * Only bind calls this, once every view has been located, so no field is null.
   */
  private FragmentApplyToJoin2Binding(@NonNull LinearLayout rootView, @NonNull RoundedImageView iv,
      @NonNull RoundedImageView iv1, @NonNull RoundedImageView iv2, @NonNull RoundedImageView iv3,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAdd1, @NonNull ShapeTextView next,
      @NonNull RecyclerView rvQualifications, @NonNull ShapeLinearLayout selectPic1,
      @NonNull ShapeLinearLayout selectPic2) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAdd = ivAdd;
    this.ivAdd1 = ivAdd1;
    this.next = next;
    this.rvQualifications = rvQualifications;
    this.selectPic1 = selectPic1;
    this.selectPic2 = selectPic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received rather than looking it up again.
    return rootView;
  }

  @NonNull
  public static FragmentApplyToJoin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyToJoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the addView below performs the attachment and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_to_join2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws through bind if the layout is missing any expected id.
    return bind(root);
  }

  @NonNull
  public static FragmentApplyToJoin2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from this labelled block skips the constructor and reaches the error path below.
    missingId: {
      id = R.id.iv;
      // Lookups follow this fixed order, so the earliest missing id in it is the one reported.
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundedImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundedImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundedImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add1;
      ImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.next;
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_qualifications;
      RecyclerView rvQualifications = ViewBindings.findChildViewById(rootView, id);
      if (rvQualifications == null) {
        break missingId;
      }

      id = R.id.select_pic1;
      ShapeLinearLayout selectPic1 = ViewBindings.findChildViewById(rootView, id);
      if (selectPic1 == null) {
        break missingId;
      }

      id = R.id.select_pic2;
      ShapeLinearLayout selectPic2 = ViewBindings.findChildViewById(rootView, id);
      if (selectPic2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even with every child
      // present.
      return new FragmentApplyToJoin2Binding((LinearLayout) rootView, iv, iv1, iv2, iv3, ivAdd,
          ivAdd1, next, rvQualifications, selectPic1, selectPic2);
    }
    // id still holds the last id tried; if iv through iv3 are found but iv_add is not, the message
    // names R.id.iv_add in package:id/iv_add form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
