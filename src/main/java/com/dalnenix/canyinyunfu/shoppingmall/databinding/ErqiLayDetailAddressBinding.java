/*
 * Binds the views of layout erqi_lay_detail_address: a LinearLayout root with a nested
 * LinearLayout (layDingwei) and two TextViews. The inflate overloads build the tree from
 * R.layout.erqi_lay_detail_address and pass it to bind. bind returns an instance only when all
 * three children are found and throws otherwise.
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

public final class ErqiLayDetailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout bound as a child, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout layDingwei;

  @NonNull
  public final TextView textShuoming;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private ErqiLayDetailAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layDingwei, @NonNull TextView textShuoming,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layDingwei = layDingwei;
    this.textShuoming = textShuoming;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErqiLayDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiLayDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done by addView below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.erqi_lay_detail_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErqiLayDetailAddressBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The ID text_shuoming maps to the field textShuoming. If layDingwei is found but
    // text_shuoming is not, the error names text_shuoming and titleText is never looked up.
    missingId: {
      id = R.id.layDingwei;
      LinearLayout layDingwei = ViewBindings.findChildViewById(rootView, id);
      if (layDingwei == null) {
        break missingId;
      }

      id = R.id.text_shuoming;
      TextView textShuoming = ViewBindings.findChildViewById(rootView, id);
      if (textShuoming == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all three children exist; the root must be a LinearLayout for the cast.
      return new ErqiLayDetailAddressBinding((LinearLayout) rootView, layDingwei, textShuoming,
          titleText);
    }
    // id holds the ID of the failed lookup, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
