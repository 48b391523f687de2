/*
 * Holds typed references to the thirteen views under the bank_list_screen layout's root, so
 * callers use fields instead of looking views up by id. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up every required child by id and builds an instance only
 * when all of them are found; otherwise it throws with the resource name of the first missing id.
 * The root must be a LinearLayoutCompat because bind casts it. Instances keep no state beyond
 * these final view references.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.SpaceEditText;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class BankListScreenBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the view it receives to this type before
   * storing it here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView binding;

  @NonNull
  public final LinearLayoutCompat city;

  @NonNull
  public final ShapeTextView geRen;

  @NonNull
  public final ShapeTextView gongSi;

  /**
   * Uses the app's SpaceEditText class, so the view with id ka_number must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SpaceEditText kaNumber;

  @NonNull
  public final LinearLayoutCompat kaihuhang;

  @NonNull
  public final LinearLayoutCompat llc;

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
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private BankListScreenBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView binding,
      @NonNull LinearLayoutCompat city, @NonNull ShapeTextView geRen, @NonNull ShapeTextView gongSi,
      @NonNull SpaceEditText kaNumber, @NonNull LinearLayoutCompat kaihuhang,
      @NonNull LinearLayoutCompat llc, @NonNull EditText name, @NonNull EditText nameGs,
      @NonNull TextView tvCity, @NonNull TextView tvKaihuhang, @NonNull EditText tvYinHengName,
      @NonNull LinearLayoutCompat yinHengName) {
    this.rootView = rootView;
    this.binding = binding;
    this.city = city;
    this.geRen = geRen;
    this.gongSi = gongSi;
    this.kaNumber = kaNumber;
    this.kaihuhang = kaihuhang;
    this.llc = llc;
    this.name = name;
    this.nameGs = nameGs;
    this.tvCity = tvCity;
    this.tvKaihuhang = tvKaihuhang;
    this.tvYinHengName = tvYinHengName;
    this.yinHengName = yinHengName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_*
    // attributes from XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and
    // inflate returns the layout's own root, which bind then casts. Attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.bank_list_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws NullPointerException
      // here, so a caller passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if binding, city,
      // ge_ren and gong_si are found but ka_number is not, id holds the ka_number id when the
      // block is left, and no later views are searched.
      id = R.id.binding;
      TextView binding = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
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

      // Even when all thirteen children are found, this cast throws ClassCastException if the view
      // given to bind is not a LinearLayoutCompat.
      return new BankListScreenBinding((LinearLayoutCompat) rootView, binding, city, geRen, gongSi,
          kaNumber, kaihuhang, llc, name, nameGs, tvCity, tvKaihuhang, tvYinHengName,
          yinHengName);
    }
    // Reached only through a break. It turns the remembered int id into its full resource name in
    // package:id/entry form, so in the case above the message ends with id/ka_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
