/*
 * Holds typed references to an item_sele_item layout: a LinearLayoutCompat root plus an ImageView,
 * a nested LinearLayoutCompat, a TextView and a RecyclerView. bind, reached directly or through
 * either inflate overload, looks up these four children in order. It builds the holder only when
 * all are present, and otherwise throws, naming the first missing id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemSeleItemBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind requires a LinearLayoutCompat root and otherwise throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView all;

  @NonNull
  public final LinearLayoutCompat all1;

  @NonNull
  public final TextView allIv;

  @NonNull
  public final RecyclerView rv;

  private ItemSeleItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView all,
      @NonNull LinearLayoutCompat all1, @NonNull TextView allIv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.all = all;
    this.all1 = all1;
    this.allIv = allIv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sele_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id keeps the id of the lookup that broke out of the block. Example: all and all1 are found
    // but all_iv is not, so the error names all_iv.
    missingId: {
      id = R.id.all;
      // The search covers descendants only; a root that is not a ViewGroup yields null here.
      ImageView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all1;
      LinearLayoutCompat all1 = ViewBindings.findChildViewById(rootView, id);
      if (all1 == null) {
        break missingId;
      }

      id = R.id.all_iv;
      TextView allIv = ViewBindings.findChildViewById(rootView, id);
      if (allIv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // All four children were found.
      return new ItemSeleItemBinding((LinearLayoutCompat) rootView, all, all1, allIv, rv);
    }
    // getResourceName supplies the readable package:type/entry form, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
