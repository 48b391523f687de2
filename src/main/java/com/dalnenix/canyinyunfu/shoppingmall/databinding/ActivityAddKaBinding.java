/*
 * Binds the views of the activity_add_ka layout, whose root is a LinearLayout, to typed final
 * fields. Either inflate overload builds the tree unattached, optionally adds it to a parent, and
 * hands the root to bind. bind looks up twelve views by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that carries that id's resource name. Only
 * bind calls the private constructor, so every public field of a returned instance holds a view
 * found in the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.SpaceEditText;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * 添加卡
 */
public final class ActivityAddKaBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout root of another type fails with a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is a ShapeTextView taken from the id binding, not a ViewBinding;
   * bind reuses the same name for a local variable.
   */
  @NonNull
  public final ShapeTextView binding;

  @NonNull
  public final LinearLayoutCompat city;

  @NonNull
  public final ShapeTextView geRen;

  @NonNull
  public final ShapeTextView gongSi;

  /**
   * The lookup in bind is generic and unchecked, so the element with id ka_number must be a
   * SpaceEditText or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final SpaceEditText kaNumber;

  @NonNull
  public final LinearLayoutCompat kaihuhang;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText nameGs;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvKaihuhang;

  @NonNull
  public final EditText tvYinHengName;

  @NonNull
  public final LinearLayoutCompat yinHengName;

  /**
   * Only stores the views and checks nothing, so bind must have resolved every argument to a
   * non-null view first.
   */
  private ActivityAddKaBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView binding,
      @NonNull LinearLayoutCompat city, @NonNull ShapeTextView geRen,
      @NonNull ShapeTextView gongSi, @NonNull SpaceEditText kaNumber,
      @NonNull LinearLayoutCompat kaihuhang, @NonNull EditText name, @NonNull EditText nameGs,
      @NonNull TextView tvCity, @NonNull TextView tvKaihuhang, @NonNull EditText tvYinHengName,
      @NonNull LinearLayoutCompat yinHengName) {
    this.rootView = rootView;
    this.binding = binding;
    this.city = city;
    this.geRen = geRen;
    this.gongSi = gongSi;
    this.kaNumber = kaNumber;
    this.kaihuhang = kaihuhang;
    this.name = name;
    this.nameGs = nameGs;
    this.tvCity = tvCity;
    this.tvKaihuhang = tvKaihuhang;
    this.tvYinHengName = tvYinHengName;
    this.yinHengName = yinHengName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without layout parameters supplied
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches; a non-null parent still lets it
    // create layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_add_ka, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, and
    // control moves to the throw below.
    missingId: {
      // Lookups run in this order, so if both city and tv_city are absent, the error names city
      // because it is checked first.
      id = R.id.binding;
      ShapeTextView binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }

      id = R.id.city;
      LinearLayoutCompat city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.ge_ren;
      ShapeTextView geRen = ViewBindings.findChildViewById(rootView, id);
      if (geRen == null) {
        break missingId;
      }

      id = R.id.gong_si;
      ShapeTextView gongSi = ViewBindings.findChildViewById(rootView, id);
      if (gongSi == null) {
        break missingId;
      }

      id = R.id.ka_number;
      SpaceEditText kaNumber = ViewBindings.findChildViewById(rootView, id);
      if (kaNumber == null) {
        break missingId;
      }

      id = R.id.kaihuhang;
      LinearLayoutCompat kaihuhang = ViewBindings.findChildViewById(rootView, id);
      if (kaihuhang == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_gs;
      EditText nameGs = ViewBindings.findChildViewById(rootView, id);
      if (nameGs == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_kaihuhang;
      TextView tvKaihuhang = ViewBindings.findChildViewById(rootView, id);
      if (tvKaihuhang == null) {
        break missingId;
      }

      id = R.id.tv_yin_heng_name;
      EditText tvYinHengName = ViewBindings.findChildViewById(rootView, id);
      if (tvYinHengName == null) {
        break missingId;
      }

      id = R.id.yin_heng_name;
      LinearLayoutCompat yinHengName = ViewBindings.findChildViewById(rootView, id);
      if (yinHengName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityAddKaBinding((LinearLayout) rootView, binding, city, geRen, gongSi,
          kaNumber, kaihuhang, name, nameGs, tvCity, tvKaihuhang, tvYinHengName, yinHengName);
    }
    // If ge_ren is the first absent view, id still holds R.id.ge_ren here, and the message ends
    // with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
