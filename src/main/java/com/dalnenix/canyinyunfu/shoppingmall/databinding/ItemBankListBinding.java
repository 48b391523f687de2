/*
 * Inflates or wraps the item_bank_list layout and keeps its LinearLayoutCompat root, a
 * SimpleDraweeView named sim, a text view and the xuanZhong image view. inflate builds the tree
 * and passes it to bind. bind resolves the three children in declaration order and throws a
 * NullPointerException naming the first absent ID. The instance is built only after every lookup
 * succeeds, so each public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView sim;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView xuanZhong;

  /**
   * Private constructor. bind is the only path that creates instances, after all three views were
   * checked.
   */
  private ItemBankListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView sim, @NonNull TextView textView, @NonNull ImageView xuanZhong) {
    this.rootView = rootView;
    this.sim = sim;
    this.textView = textView;
    this.xuanZhong = xuanZhong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView call below needs a
    // non-null parent or it throws.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {

    // sim must be a SimpleDraweeView. A plain image view with this ID fails with
    // ClassCastException at this assignment, not at the null check.
    SimpleDraweeView sim = ViewBindings.findChildViewById(rootView, R.id.sim);
    if (sim == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sim)));
    }

    TextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text_view)));
    }

    // The last lookup. If only xuan_zhong is missing, sim and text_view are found first and the
    // error names xuan_zhong.
    ImageView xuanZhong = ViewBindings.findChildViewById(rootView, R.id.xuan_zhong);
    if (xuanZhong == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.xuan_zhong)));
    }

    // The root cast is the final step, so a root of any other type throws here.
    return new ItemBankListBinding((LinearLayoutCompat) rootView, sim, textView, xuanZhong);
  }
}
