/*
 * Holds typed references to the views of the fragment_add_billing31 layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, or a caller that already has the tree calls bind directly. bind resolves all seventeen
 * child views by id and only then creates the instance through the private constructor. If any
 * lookup fails, no binding is returned and a NullPointerException names the missing id. Every
 * field is final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentAddBilling31Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout default1;

  @NonNull
  public final EditText detail;

  @NonNull
  public final LinearLayoutCompat edit;

  @NonNull
  public final FrameLayout list;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final EditText name;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final TextView pac;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sel;

  @NonNull
  public final LinearLayout selectPac;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentAddBilling31Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout default1,
      @NonNull EditText detail, @NonNull LinearLayoutCompat edit, @NonNull FrameLayout list,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2, @NonNull EditText name,
      @NonNull ShapeTextView next, @NonNull TextView pac, @NonNull EditText phone,
      @NonNull RecyclerView recyclerView, @NonNull ImageView sel, @NonNull LinearLayout selectPac,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.default1 = default1;
    this.detail = detail;
    this.edit = edit;
    this.list = list;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.name = name;
    this.next = next;
    this.pac = pac;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.sel = sel;
    this.selectPac = selectPac;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, typed as LinearLayout through the covariant
    // return.
    return rootView;
  }

  @NonNull
  public static FragmentAddBilling31Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBilling31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can create layout params
    // from parent while attaching is left to the explicit addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_billing31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout missing any expected id fails here before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentAddBilling31Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it; reaching the
    // return inside means every view was found.
    missingId: {
      id = R.id.default1;
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      LinearLayout default1 = ViewBindings.findChildViewById(rootView, id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.edit;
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

      id = R.id.pac;
      TextView pac = ViewBindings.findChildViewById(rootView, id);
      if (pac == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel;
      ImageView sel = ViewBindings.findChildViewById(rootView, id);
      if (sel == null) {
        break missingId;
      }

      id = R.id.select_pac;
      LinearLayout selectPac = ViewBindings.findChildViewById(rootView, id);
      if (selectPac == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentAddBilling31Binding((LinearLayout) rootView, default1, detail, edit, list,
          ll1, ll2, name, next, pac, phone, recyclerView, sel, selectPac, tv1, tv2, v1, v2);
    }
    // id still holds the value assigned just before the failed lookup; if default1 is found but
    // detail is not, id is R.id.detail and getResourceName yields a name of the form
    // package:id/detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
