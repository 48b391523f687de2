/*
 * Inflates or wraps the delete_goods_dialog layout and exposes its LinearLayoutCompat root and the
 * TextViews quXiao and queDing as typed, non-null fields. Both inflate overloads funnel into bind,
 * which creates the object only once every required child has been found.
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

public final class DeleteGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  private DeleteGoodsDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView quXiao, @NonNull TextView queDing) {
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
  public static DeleteGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than parent, which
    // is what bind casts; attaching happens by hand next. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.delete_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteGoodsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break reports the absent view: if qu_xiao is found
    // but que_ding is not, the message names que_ding.
    missingId: {
      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      return new DeleteGoodsDialogBinding((LinearLayoutCompat) rootView, quXiao, queDing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
