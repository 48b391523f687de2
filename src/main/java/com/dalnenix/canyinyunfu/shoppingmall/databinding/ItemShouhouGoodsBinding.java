/*
 * Holds the views of R.layout.item_shouhou_goods under a LinearLayout root: inflate builds the
 * tree and bind looks up select_lay, tv_dollor, tv_names and tv_price in that order. If one is
 * missing, bind throws a NullPointerException with that view's resource name instead of returning
 * a partial binding.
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

public final class ItemShouhouGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout selectLay;

  @NonNull
  public final TextView tvDollor;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvPrice;

  private ItemShouhouGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout selectLay,
      @NonNull TextView tvDollor, @NonNull TextView tvNames, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.selectLay = selectLay;
    this.tvDollor = tvDollor;
    this.tvNames = tvNames;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShouhouGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShouhouGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplied only for layout params; the addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shouhou_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShouhouGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The code after the block turns the id that a break leaves behind into a readable resource
    // name for the message.
    missingId: {
      id = R.id.select_lay;
      LinearLayout selectLay = ViewBindings.findChildViewById(rootView, id);
      if (selectLay == null) {
        break missingId;
      }

      id = R.id.tv_dollor;
      TextView tvDollor = ViewBindings.findChildViewById(rootView, id);
      if (tvDollor == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all four lookups
      // succeed, so a missing view is reported before a wrong root type.
      return new ItemShouhouGoodsBinding((LinearLayout) rootView, selectLay, tvDollor, tvNames,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
