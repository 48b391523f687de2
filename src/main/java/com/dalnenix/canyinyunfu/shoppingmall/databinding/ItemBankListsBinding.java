/*
 * Inflates or wraps the item_bank_lists layout and keeps its LinearLayoutCompat root with a delete
 * image, a SimpleDraweeView named sim and three text views numbered one to three. inflate creates
 * the view tree, optionally attaches it, and delegates to bind. bind resolves five IDs in a fixed
 * order and throws as soon as one is missing. Only when all are found is the root cast and the
 * instance created, so every public field holds a view. A wrong root type shows up as
 * ClassCastException, not as a missing-view message.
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

public final class ItemBankListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Here delete is an ImageView, while the item_address binding declares the same ID as a
   * LinearLayout. The type comes from each class's own field, so a layout with a mismatched widget
   * throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final SimpleDraweeView sim;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private so that only bind, after all five null checks, can create an instance.
   */
  private ItemBankListsBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView delete,
      @NonNull SimpleDraweeView sim, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.delete = delete;
    this.sim = sim;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bank_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListsBinding bind(@NonNull View rootView) {

    ImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
    if (delete == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.delete)));
    }

    SimpleDraweeView sim = ViewBindings.findChildViewById(rootView, R.id.sim);
    if (sim == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sim)));
    }

    // The three text views are checked in numeric order. For example, if text_view2 and text_view3
    // are both absent, the message names text_view2 because binding stops at the first failure.
    TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.text_view1);
    if (textView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text_view1)));
    }

    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.text_view2);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text_view2)));
    }

    TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.text_view3);
    if (textView3 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.text_view3)));
    }

    // Every lookup has passed when this runs. Only the root cast to LinearLayoutCompat can still
    // throw.
    return new ItemBankListsBinding((LinearLayoutCompat) rootView, delete, sim, textView1,
        textView2, textView3);
  }
}
