/*
 * Inflates or wraps the item_bank_delete layout and holds its LinearLayoutCompat root with two
 * text views, quXiao and queDing. inflate creates the view tree without attaching it, optionally
 * adds it to the parent, and then calls bind. bind resolves both children by ID before
 * constructing the instance, so either both references are set or an exception is thrown.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemBankDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  private ItemBankDeleteBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView quXiao,
      @NonNull TextView queDing) {
    this.rootView = rootView;
    this.quXiao = quXiao;
    this.queDing = queDing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets the parent supply layout parameters without adding the
    // view. Adding happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bank_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankDeleteBinding bind(@NonNull View rootView) {

    // Checked before queDing. When both IDs are absent, the thrown message names qu_xiao.
    TextView quXiao = ViewBindings.findChildViewById(rootView, R.id.qu_xiao);
    if (quXiao == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.qu_xiao)));
    }

    TextView queDing = ViewBindings.findChildViewById(rootView, R.id.que_ding);
    if (queDing == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.que_ding)));
    }

    // Casts the root last, so a root of another type throws ClassCastException only after both
    // children were found.
    return new ItemBankDeleteBinding((LinearLayoutCompat) rootView, quXiao, queDing);
  }
}
