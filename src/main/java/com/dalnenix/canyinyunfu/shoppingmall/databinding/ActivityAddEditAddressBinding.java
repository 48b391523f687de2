/*
 * Binds the eight child views of R.layout.activity_add_edit_address, whose root is a
 * RelativeLayout, to public final fields. The inflate overloads inflate the layout and hand its
 * root to bind, which looks up each ID in order and throws with the name of the first one absent.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityAddEditAddressBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout default1;

  @NonNull
  public final EditText detail;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView pac;

  @NonNull
  public final EditText phone;

  /**
   * Typed as the app's ShapeTextView, so the layout must declare that widget class under R.id.save
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView save;

  @NonNull
  public final ImageView sel;

  @NonNull
  public final LinearLayout selectPac;

  /**
   * Called only from bind after all eight lookups succeed. Arguments of the same type, such as
   * name, detail and phone, must stay in order, because swapping them would still compile.
   */
  private ActivityAddEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout default1, @NonNull EditText detail, @NonNull EditText name,
      @NonNull TextView pac, @NonNull EditText phone, @NonNull ShapeTextView save,
      @NonNull ImageView sel, @NonNull LinearLayout selectPac) {
    this.rootView = rootView;
    this.default1 = default1;
    this.detail = detail;
    this.name = name;
    this.pac = pac;
    this.phone = phone;
    this.save = save;
    this.sel = sel;
    this.selectPac = selectPac;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back. The parent, if any, only supplies
    // LayoutParams until the root is added below; when attachToParent is true that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBinding bind(@NonNull View rootView) {
    // Every required view must be found; the first missing ID is reported.
    int id;
    // A failed lookup breaks out here with id set to that lookup's ID. For example, a missing
    // R.id.pac means default1, detail and name were already found, and the message names pac.
    missingId: {
      id = R.id.default1;
      LinearLayout default1 = ViewBindings.findChildViewById(rootView, id);
      if (default1 == null) {
        break missingId;
      }

      id = R.id.detail;
      EditText detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.save;
      ShapeTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityAddEditAddressBinding((RelativeLayout) rootView, default1, detail, name,
          pac, phone, save, sel, selectPac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
