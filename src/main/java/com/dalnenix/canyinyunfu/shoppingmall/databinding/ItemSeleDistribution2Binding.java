/*
 * Holds typed references to an item_sele_distribution2 layout: a LinearLayout root and ten
 * descendants, including two LinearLayoutCompat groups and two ShapeTextViews. The two inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the ten children in a
 * fixed order and builds the holder only if all exist. Otherwise it throws a NullPointerException
 * that names the first id it could not find. All fields are final and are set once by the private
 * constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ItemSeleDistribution2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast to LinearLayout throws ClassCastException if the root has
   * another type, but only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final TextView jian2;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeTextView num;

  @NonNull
  public final ShapeTextView num2;

  @NonNull
  public final LinearLayoutCompat one;

  @NonNull
  public final LinearLayoutCompat two;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit2;

  /**
   * Private, so each field is guaranteed non-null by the checks in bind before this runs.
   */
  private ItemSeleDistribution2Binding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull AppCompatImageView check, @NonNull TextView jian2, @NonNull TextView name,
      @NonNull ShapeTextView num, @NonNull ShapeTextView num2, @NonNull LinearLayoutCompat one,
      @NonNull LinearLayoutCompat two, @NonNull TextView unit, @NonNull TextView unit2) {
    this.rootView = rootView;
    this.add = add;
    this.check = check;
    this.jian2 = jian2;
    this.name = name;
    this.num = num;
    this.num2 = num2;
    this.one = one;
    this.two = two;
    this.unit = unit;
    this.unit2 = unit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleDistribution2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleDistribution2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by LayoutInflater only to create matching layout params; attaching is a
    // separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sele_distribution2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeleDistribution2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Because id is overwritten just before each lookup, a break leaves it naming the child that
    // failed. Example: add, check and jian2 are found but name is absent, so id remains R.id.name
    // and the message reports it.
    missingId: {
      id = R.id.add;
      // Searches the root's descendants only; a non-ViewGroup root makes this first lookup return
      // null and bind reports add.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.jian2;
      TextView jian2 = ViewBindings.findChildViewById(rootView, id);
      if (jian2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      ShapeTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num2;
      ShapeTextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.one;
      // A LinearLayoutCompat is expected here.
      LinearLayoutCompat one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayoutCompat two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = ViewBindings.findChildViewById(rootView, id);
      if (unit2 == null) {
        break missingId;
      }

      // Reached once all ten lookups have returned views.
      return new ItemSeleDistribution2Binding((LinearLayout) rootView, add, check, jian2, name, num,
          num2, one, two, unit, unit2);
    }
    // Resolves the package:type/entry name for the message; an id absent from these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
