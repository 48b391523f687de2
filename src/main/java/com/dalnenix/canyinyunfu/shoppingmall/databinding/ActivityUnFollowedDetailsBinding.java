/*
 * Binds the activity_un_followed_details layout, exposing fourteen required child views: eight
 * EditTexts, two TextViews, two ShapeTextViews, a LinearLayoutCompat and a RecyclerView. inflate
 * builds the view tree and passes its root to bind. bind resolves the ids one by one in the order
 * the fields are declared and aborts at the first that is absent. A successful bind stores the
 * root and all fourteen views in final fields, so callers can read them without null checks for as
 * long as they hold the binding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityUnFollowedDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout and filled by a cast in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView list;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText source;

  @NonNull
  public final EditText status;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  /**
   * time is an EditText in this layout but a TextView in activity_un_followed_look_details, so
   * code sharing the id name across screens must use the type of the binding at hand.
   */
  @NonNull
  public final EditText time;

  @NonNull
  public final EditText unit;

  @NonNull
  public final EditText username;

  /**
   * Several parameters share a type, eight of them EditText, so the argument order in bind must
   * match this parameter order exactly; a swap would still compile. Only bind calls it.
   */
  private ActivityUnFollowedDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView list, @NonNull LinearLayoutCompat llAddress, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText price, @NonNull RecyclerView recyclerView,
      @NonNull EditText source, @NonNull EditText status, @NonNull ShapeTextView stv1,
      @NonNull ShapeTextView stv2, @NonNull EditText time, @NonNull EditText unit,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.address = address;
    this.list = list;
    this.llAddress = llAddress;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.recyclerView = recyclerView;
    this.source = source;
    this.status = status;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.time = time;
    this.unit = unit;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnFollowedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout attributes that depend on a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnFollowedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView call below does, and it requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_un_followed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnFollowedDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error message: with both phone and unit missing, the phone check
    // breaks out first and unit is never looked up.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.list;
      TextView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.source;
      EditText source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.status;
      EditText status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stv1;
      ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      ShapeTextView stv2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2 == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unit;
      EditText unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all fourteen checks passed; the arguments follow the constructor's
      // parameter order, which is also the order of the lookups.
      return new ActivityUnFollowedDetailsBinding((LinearLayout) rootView, address, list, llAddress,
          name, phone, price, recyclerView, source, status, stv1, stv2, time, unit, username);
    }
    // getResourceName yields package:type/entry, for example
    // "com.dalnenix.canyinyunfu.shoppingmall:id/username" if only username was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
