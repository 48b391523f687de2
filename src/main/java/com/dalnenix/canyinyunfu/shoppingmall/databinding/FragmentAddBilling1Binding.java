/*
 * Binds the fragment_add_billing1 layout to typed references for nineteen child views under a
 * LinearLayout root. These are six EditTexts, two FrameLayouts, three LinearLayoutCompats, two
 * ShapeTextViews, a RecyclerView, three TextViews and two plain Views. The inflate overloads
 * create the tree and pass it to bind. bind resolves every ID in a fixed order and calls the
 * private constructor only when all nineteen are found. Any absent ID ends binding with an
 * exception naming it, so a tree that lacks any of these IDs cannot be bound and no field is ever
 * left null.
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

public final class FragmentAddBilling1Binding implements ViewBinding {
  /**
   * getRoot returns this. bind fills it with the given view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bankacc;

  @NonNull
  public final EditText bankname;

  @NonNull
  public final FrameLayout c1;

  @NonNull
  public final FrameLayout c2;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final ShapeTextView next1;

  @NonNull
  public final ShapeTextView next2;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * title is an EditText while title1 is a LinearLayoutCompat. The two share only a name prefix,
   * not a type.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final LinearLayoutCompat title1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEmpty;

  /**
   * v1 and v2 are typed as plain View, so their lookups accept a view of any class with those IDs.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private and called only from bind after every lookup has succeeded, so every field of an
   * instance is non-null. The parameter order must match the argument list in bind.
   */
  private FragmentAddBilling1Binding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull EditText bankacc, @NonNull EditText bankname, @NonNull FrameLayout c1,
      @NonNull FrameLayout c2, @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull ShapeTextView next1, @NonNull ShapeTextView next2, @NonNull EditText number,
      @NonNull EditText phone, @NonNull RecyclerView recyclerView, @NonNull EditText title,
      @NonNull LinearLayoutCompat title1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvEmpty, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.address = address;
    this.bankacc = bankacc;
    this.bankname = bankname;
    this.c1 = c1;
    this.c2 = c2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.next1 = next1;
    this.next2 = next2;
    this.number = number;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.title = title;
    this.title1 = title1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEmpty = tvEmpty;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBilling1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBilling1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, so that bind always receives the
    // layout's own root rather than parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_billing1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBilling1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run address, bankacc, bankname, c1 and onward in constructor-parameter order, and id
    // is updated before each one. The exception therefore names the earliest absent ID in that
    // sequence: with phone and tv_empty both missing, the message names phone.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bankacc;
      EditText bankacc = ViewBindings.findChildViewById(rootView, id);
      if (bankacc == null) {
        break missingId;
      }

      id = R.id.bankname;
      EditText bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.c1;
      FrameLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      FrameLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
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

      id = R.id.next1;
      ShapeTextView next1 = ViewBindings.findChildViewById(rootView, id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.next2;
      ShapeTextView next2 = ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Typed lookup: if the view with ID recycler_view is not a RecyclerView, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      LinearLayoutCompat title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      return new FragmentAddBilling1Binding((LinearLayout) rootView, address, bankacc, bankname, c1,
          c2, ll1, ll2, next1, next2, number, phone, recyclerView, title, title1, tv1, tv2, tvEmpty,
          v1, v2);
    }
    // Reached only via break. getResourceName yields package:id/entry, so a missing v2 gives a
    // message ending in id/v2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
