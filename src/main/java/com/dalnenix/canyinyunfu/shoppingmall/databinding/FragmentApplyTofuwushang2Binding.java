/*
 * Gives typed access to fifteen child views of the fragment_apply_tofuwushang2 layout under a
 * LinearLayout root: three ApplyToFuwushangLayout, four RoundedImageView, two plain ImageView, a
 * ShapeTextView, a RecyclerView, two ShapeLinearLayout and two TextView. Callers either inflate,
 * which builds the tree and then calls bind, or call bind on a tree they already hold. bind looks
 * up each id in field order and builds the binding only after all fifteen are found. The first id
 * that is absent stops the search and is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentApplyTofuwushang2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * atl1, atl2 and atl3 share a type and are told apart only by their ids, so each must map to its
   * own view in the layout.
   */
  @NonNull
  public final ApplyToFuwushangLayout atl1;

  @NonNull
  public final ApplyToFuwushangLayout atl2;

  @NonNull
  public final ApplyToFuwushangLayout atl3;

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

  /**
   * The binding only holds this RecyclerView as inflated; it attaches no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final ShapeLinearLayout selectPic1;

  @NonNull
  public final ShapeLinearLayout selectPic2;

  @NonNull
  public final TextView viewOne;

  @NonNull
  public final TextView viewTwo;

  /**
   * Several parameters share a type, with four RoundedImageView, three ApplyToFuwushangLayout and
   * two each of ImageView, ShapeLinearLayout and TextView. Swapping two of the same type in the
   * call below would still compile but would wire fields to the wrong views, so the argument order
   * must match the parameter order.
   */
  private FragmentApplyTofuwushang2Binding(@NonNull LinearLayout rootView,
      @NonNull ApplyToFuwushangLayout atl1, @NonNull ApplyToFuwushangLayout atl2,
      @NonNull ApplyToFuwushangLayout atl3, @NonNull RoundedImageView iv,
      @NonNull RoundedImageView iv1, @NonNull RoundedImageView iv2, @NonNull RoundedImageView iv3,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAdd1, @NonNull ShapeTextView next,
      @NonNull RecyclerView rvQualifications, @NonNull ShapeLinearLayout selectPic1,
      @NonNull ShapeLinearLayout selectPic2, @NonNull TextView viewOne,
      @NonNull TextView viewTwo) {
    this.rootView = rootView;
    this.atl1 = atl1;
    this.atl2 = atl2;
    this.atl3 = atl3;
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
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyTofuwushang2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyTofuwushang2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_apply_tofuwushang2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyTofuwushang2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the first
      // one checked, atl1 before atl2 and so on.
      id = R.id.atl1;
      ApplyToFuwushangLayout atl1 = ViewBindings.findChildViewById(rootView, id);
      if (atl1 == null) {
        break missingId;
      }

      id = R.id.atl2;
      ApplyToFuwushangLayout atl2 = ViewBindings.findChildViewById(rootView, id);
      if (atl2 == null) {
        break missingId;
      }

      id = R.id.atl3;
      ApplyToFuwushangLayout atl3 = ViewBindings.findChildViewById(rootView, id);
      if (atl3 == null) {
        break missingId;
      }

      // Each of iv, iv1, iv2 and iv3 is looked up on its own, so a layout that holds only three of
      // them fails here.
      id = R.id.iv;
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
      // findChildViewById returns a generic type that the assignment casts, so a view of another
      // class under this id throws ClassCastException instead of returning null.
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

      id = R.id.view_one;
      TextView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      TextView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentApplyTofuwushang2Binding((LinearLayout) rootView, atl1, atl2, atl3, iv,
          iv1, iv2, iv3, ivAdd, ivAdd1, next, rvQualifications, selectPic1, selectPic2, viewOne,
          viewTwo);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
