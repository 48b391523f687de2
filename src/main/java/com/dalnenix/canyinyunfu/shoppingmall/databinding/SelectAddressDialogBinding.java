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

/**
 * Each public field is final and set once in the private constructor, so a holder keeps returning
 * the views that were found at bind time.
 */
public final class SelectAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bangdingTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView guowai;

  @NonNull
  public final TextView guowaiLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  @NonNull
  public final TextView zhongguo;

  @NonNull
  public final TextView zhongguoLine;

  private SelectAddressDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bangdingTitle, @NonNull ImageView close, @NonNull TextView guowai,
      @NonNull TextView guowaiLine, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCountry, @NonNull TextView zhongguo,
      @NonNull TextView zhongguoLine) {
    this.rootView = rootView;
    this.bangdingTitle = bangdingTitle;
    this.close = close;
    this.guowai = guowai;
    this.guowaiLine = guowaiLine;
    this.recyclerView = recyclerView;
    this.recyclerViewCountry = recyclerViewCountry;
    this.zhongguo = zhongguo;
    this.zhongguoLine = zhongguoLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root with its concrete LinearLayoutCompat type, which is narrower than the View
    // that the interface declares.
    return rootView;
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater size the root from
    // the parent's layout params while the attach decision stays here. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_address_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in the order below and stop at the first gap. With guowai and zhongguo both
    // absent, the break at the third check leaves id set to R.id.guowai, so only guowai is named.
    missingId: {
      id = R.id.bangding_title;
      TextView bangdingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bangdingTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guowai;
      TextView guowai = ViewBindings.findChildViewById(rootView, id);
      if (guowai == null) {
        break missingId;
      }

      id = R.id.guowaiLine;
      TextView guowaiLine = ViewBindings.findChildViewById(rootView, id);
      if (guowaiLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_country;
      RecyclerView recyclerViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCountry == null) {
        break missingId;
      }

      id = R.id.zhongguo;
      TextView zhongguo = ViewBindings.findChildViewById(rootView, id);
      if (zhongguo == null) {
        break missingId;
      }

      id = R.id.zhongguoLine;
      TextView zhongguoLine = ViewBindings.findChildViewById(rootView, id);
      if (zhongguoLine == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new SelectAddressDialogBinding((LinearLayoutCompat) rootView, bangdingTitle, close,
          guowai, guowaiLine, recyclerView, recyclerViewCountry, zhongguo, zhongguoLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
