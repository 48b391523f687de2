/*
 * Binds the bank_list_gialog layout, exposing a nested LinearLayoutCompat, a TextView and a
 * RecyclerView under a LinearLayoutCompat root. Callers inflate a new tree or bind an existing
 * one. Either way bind finds the three children by id in sequence and returns a binding only when
 * all exist, otherwise it throws naming the first absent id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class BankListGialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container typed as LinearLayoutCompat, distinct from the root, though both share that
   * type.
   */
  @NonNull
  public final LinearLayoutCompat bangDing;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its three view parameters are in the same order as bind resolves them, bang_ding, then
   * que_ding, then recycler_view.
   */
  private BankListGialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bangDing, @NonNull TextView queDing,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bangDing = bangDing;
    this.queDing = queDing;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListGialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListGialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Adding the root to parent is
    // left to the attachToParent branch.
    View root = inflater.inflate(R.layout.bank_list_gialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListGialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    // The first failed lookup ends the block. If que_ding and recycler_view were both missing, the
    // error would report que_ding.
    missingId: {
      id = R.id.bang_ding;
      LinearLayoutCompat bangDing = ViewBindings.findChildViewById(rootView, id);
      if (bangDing == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      // The recycler_view id is also used by other layouts. Because the search is limited to
      // rootView's subtree, only this layout's list is returned.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat. Otherwise this cast throws
      // ClassCastException after the three lookups have succeeded.
      return new BankListGialogBinding((LinearLayoutCompat) rootView, bangDing, queDing,
          recyclerView);
    }
    // getResourceName renders the stored id in its package:type/entry form, so the message reads
    // like <package>:id/bang_ding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
