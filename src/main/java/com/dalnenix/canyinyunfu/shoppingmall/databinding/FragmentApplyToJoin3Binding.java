/*
 * Gives typed access to the views of the fragment_apply_to_join3 layout: a checkbox, an image, a
 * LinearLayoutCompat, a ShapeTextView and a text view, all under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind, and bind can also be called on a tree that
 * already exists. bind resolves every field before the private constructor runs, so a finished
 * binding never holds a null view. A layout lacking any of the five ids fails at once with a
 * NullPointerException rather than at first use.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentApplyToJoin3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentApplyToJoin3Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUserAgreement, @NonNull ImageView imageView,
      @NonNull LinearLayoutCompat llc, @NonNull ShapeTextView next, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cbUserAgreement = cbUserAgreement;
    this.imageView = imageView;
    this.llc = llc;
    this.next = next;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyToJoin3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyToJoin3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params here and
    // the add below happens separately.
    View root = inflater.inflate(R.layout.fragment_apply_to_join3, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyToJoin3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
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
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentApplyToJoin3Binding((LinearLayout) rootView, cbUserAgreement, imageView,
          llc, next, textView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
