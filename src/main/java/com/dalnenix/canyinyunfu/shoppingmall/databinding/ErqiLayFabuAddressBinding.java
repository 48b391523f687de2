/*
 * Holds typed references into the erqi_lay_fabu_address layout: a LinearLayout root with three
 * nested LinearLayouts and six TextViews. inflate creates the tree, attaches it on request, and
 * passes the root to bind. bind looks up the nine children one by one in a fixed order, reusing a
 * single id variable. The first one that is missing ends the search, and bind throws with that
 * id's resource name. When all nine are found, the private constructor stores them in final
 * fields, so a binding never holds a missing view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ErqiLayFabuAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDizhi1;

  @NonNull
  public final LinearLayout layDizhi2;

  @NonNull
  public final LinearLayout laySelect;

  @NonNull
  public final TextView secondTextinfo;

  @NonNull
  public final TextView secondphone;

  @NonNull
  public final TextView secondtitle;

  @NonNull
  public final TextView secondtitle2;

  @NonNull
  public final TextView secondxing;

  @NonNull
  public final TextView textRemerk;

  private ErqiLayFabuAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layDizhi1, @NonNull LinearLayout layDizhi2,
      @NonNull LinearLayout laySelect, @NonNull TextView secondTextinfo,
      @NonNull TextView secondphone, @NonNull TextView secondtitle, @NonNull TextView secondtitle2,
      @NonNull TextView secondxing, @NonNull TextView textRemerk) {
    this.rootView = rootView;
    this.layDizhi1 = layDizhi1;
    this.layDizhi2 = layDizhi2;
    this.laySelect = laySelect;
    this.secondTextinfo = secondTextinfo;
    this.secondphone = secondphone;
    this.secondtitle = secondtitle;
    this.secondtitle2 = secondtitle2;
    this.secondxing = secondxing;
    this.textRemerk = textRemerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayFabuAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayFabuAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, so bind always
    // receives the LinearLayout root of this layout.
    View root = inflater.inflate(R.layout.erqi_lay_fabu_address, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayFabuAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These nine lookups run in order, and each later one depends on the earlier ones
      // succeeding. For example, if layDizhi1 is found but layDizhi2 is absent, id becomes
      // R.id.layDizhi2, control leaves the block, and lay_select and the TextViews are never
      // searched.
      id = R.id.layDizhi1;
      LinearLayout layDizhi1 = ViewBindings.findChildViewById(rootView, id);
      if (layDizhi1 == null) {
        break missingId;
      }

      id = R.id.layDizhi2;
      LinearLayout layDizhi2 = ViewBindings.findChildViewById(rootView, id);
      if (layDizhi2 == null) {
        break missingId;
      }

      id = R.id.lay_select;
      LinearLayout laySelect = ViewBindings.findChildViewById(rootView, id);
      if (laySelect == null) {
        break missingId;
      }

      // The field names follow the id names with underscores removed, so second_textinfo becomes
      // secondTextinfo; ids with no underscore, such as secondphone, keep their spelling.
      id = R.id.second_textinfo;
      TextView secondTextinfo = ViewBindings.findChildViewById(rootView, id);
      if (secondTextinfo == null) {
        break missingId;
      }

      id = R.id.secondphone;
      TextView secondphone = ViewBindings.findChildViewById(rootView, id);
      if (secondphone == null) {
        break missingId;
      }

      id = R.id.secondtitle;
      TextView secondtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondtitle == null) {
        break missingId;
      }

      id = R.id.secondtitle2;
      TextView secondtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (secondtitle2 == null) {
        break missingId;
      }

      id = R.id.secondxing;
      TextView secondxing = ViewBindings.findChildViewById(rootView, id);
      if (secondxing == null) {
        break missingId;
      }

      id = R.id.textRemerk;
      TextView textRemerk = ViewBindings.findChildViewById(rootView, id);
      if (textRemerk == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException even
      // when all nine children exist.
      return new ErqiLayFabuAddressBinding((LinearLayout) rootView, layDizhi1, layDizhi2, laySelect,
          secondTextinfo, secondphone, secondtitle, secondtitle2, secondxing, textRemerk);
    }
    // Only the first missing view is reported; a layout lacking several of these ids still yields
    // a single-id message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
