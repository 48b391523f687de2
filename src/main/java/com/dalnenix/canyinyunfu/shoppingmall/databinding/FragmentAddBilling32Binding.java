/*
 * Gives typed access to the twelve child views of the fragment_add_billing32 layout plus its
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each view by id in a fixed sequence and
 * constructs the binding only after all succeed. A missing view aborts the whole bind with a
 * NullPointerException naming that id, so a caller never holds a partly filled binding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentAddBilling32Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind narrows the root to LinearLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat edit;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText name;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Reachable only from bind, after every view has been found, so no field is ever null.
   */
  private FragmentAddBilling32Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat edit, @NonNull FrameLayout list, @NonNull LinearLayoutCompat ll1,
      @NonNull LinearLayoutCompat ll2, @NonNull EditText mail, @NonNull EditText name,
      @NonNull ShapeTextView next, @NonNull RecyclerView recyclerView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.edit = edit;
    this.list = list;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.mail = mail;
    this.name = name;
    this.next = next;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentAddBilling32Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBilling32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied for layout params only; attaching happens through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_billing32, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any expected id makes inflate throw here rather than return.
    return bind(root);
  }

  @NonNull
  public static FragmentAddBilling32Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path below.
    missingId: {
      id = R.id.edit;
      // The order of these lookups decides which id is reported when several views are absent.
      LinearLayoutCompat edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.list;
      FrameLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.mail;
      EditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, regardless of the child
      // lookups.
      return new FragmentAddBilling32Binding((LinearLayout) rootView, edit, list, ll1, ll2, mail,
          name, next, recyclerView, tv1, tv2, v1, v2);
    }
    // id holds the last value assigned, so if edit, list, ll1 and ll2 are found but mail is not,
    // the message names R.id.mail in package:id/mail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
