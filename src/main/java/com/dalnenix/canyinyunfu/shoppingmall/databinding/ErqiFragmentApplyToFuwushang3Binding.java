/*
 * Exposes the views of the erqi_fragment_apply_to_fuwushang3 layout as typed final fields. inflate
 * builds the view tree, and bind looks up ten required children in a fixed order and passes them
 * to the private constructor. getRoot returns the LinearLayout root. Attaching, lookup and failure
 * reporting work the same way as in the other binding, with one instance tied to one inflated
 * tree.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ErqiFragmentApplyToFuwushang3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * atl1, atl2 and atl3 share the ApplyToFuwushangLayout type but are distinct views, told apart
   * only by their ids.
   */
  @NonNull
  public final ApplyToFuwushangLayout atl1;

  @NonNull
  public final ApplyToFuwushangLayout atl2;

  @NonNull
  public final ApplyToFuwushangLayout atl3;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView viewOne;

  @NonNull
  public final TextView viewTwo;

  private ErqiFragmentApplyToFuwushang3Binding(@NonNull LinearLayout rootView,
      @NonNull ApplyToFuwushangLayout atl1, @NonNull ApplyToFuwushangLayout atl2,
      @NonNull ApplyToFuwushangLayout atl3, @NonNull CheckBox cbUserAgreement,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat llc, @NonNull ShapeTextView next,
      @NonNull TextView textView, @NonNull TextView viewOne, @NonNull TextView viewTwo) {
    this.rootView = rootView;
    this.atl1 = atl1;
    this.atl2 = atl2;
    this.atl3 = atl3;
    this.cbUserAgreement = cbUserAgreement;
    this.imageView = imageView;
    this.llc = llc;
    this.next = next;
    this.textView = textView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiFragmentApplyToFuwushang3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiFragmentApplyToFuwushang3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly, so the returned root is the layout's own LinearLayout.
    // A given parent only supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.erqi_fragment_apply_to_fuwushang3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view still leaves the root added to parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ErqiFragmentApplyToFuwushang3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id set to that view's id, and nothing
    // after it is searched.
    missingId: {
      id = R.id.atl1;
      // A view with this id that is not an ApplyToFuwushangLayout fails with a ClassCastException
      // at this assignment, not at the null check.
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

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.next;
      // next must be a ShapeTextView, so a plain TextView with this id fails the cast here.
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      // The root is cast to LinearLayout only after all ten children have been found.
      return new ErqiFragmentApplyToFuwushang3Binding((LinearLayout) rootView, atl1, atl2, atl3,
          cbUserAgreement, imageView, llc, next, textView, viewOne, viewTwo);
    }
    // For example, if cb_user_agreement is absent, the message ends with id/cb_user_agreement, and
    // atl1 to atl3 are known to exist because they were checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
