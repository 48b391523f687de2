/*
 * Binds the fragment_service_new layout, rooted in a RelativeLayout, to typed references for its
 * children, including a nested LayoutMallTopBinding for the view with id ll_top. inflate expands
 * the layout and calls bind, which checks each id in constructor order and wraps ll_top in its own
 * binding. The instance is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first id not found. Callers read the public final fields and
 * reach views inside the ll_top view through llTop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentServiceNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout layAllread;

  @NonNull
  public final LinearLayout layJyxx;

  @NonNull
  public final LinearLayout layNomessage;

  @NonNull
  public final LinearLayout layRwxx;

  @NonNull
  public final LinearLayout layXtxx;

  /**
   * Holds the binding built from the view found at ll_top, not that view itself. Views inside it
   * are reached through this binding's own fields.
   */
  @NonNull
  public final LayoutMallTopBinding llTop;

  @NonNull
  public final ImageView mykefu;

  @NonNull
  public final TextView numberJyxx;

  @NonNull
  public final TextView numberRexx;

  @NonNull
  public final TextView numberXtxx;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every view already checked as non-null. Each field is assigned
   * once.
   */
  private FragmentServiceNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKefu,
      @NonNull LinearLayout layAllread, @NonNull LinearLayout layJyxx,
      @NonNull LinearLayout layNomessage, @NonNull LinearLayout layRwxx,
      @NonNull LinearLayout layXtxx, @NonNull LayoutMallTopBinding llTop, @NonNull ImageView mykefu,
      @NonNull TextView numberJyxx, @NonNull TextView numberRexx, @NonNull TextView numberXtxx,
      @NonNull RecyclerView recyclerView, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RelativeLayout titleContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivKefu = ivKefu;
    this.layAllread = layAllread;
    this.layJyxx = layJyxx;
    this.layNomessage = layNomessage;
    this.layRwxx = layRwxx;
    this.layXtxx = layXtxx;
    this.llTop = llTop;
    this.mykefu = mykefu;
    this.numberJyxx = numberJyxx;
    this.numberRexx = numberRexx;
    this.numberXtxx = numberXtxx;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.swipeLayout = swipeLayout;
    this.titleContainer = titleContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, the root
    // is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the id that failed. Lookups go in
    // parameter order, so when several views are missing, only the first is named.
    missingId: {
      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.lay_allread;
      LinearLayout layAllread = ViewBindings.findChildViewById(rootView, id);
      if (layAllread == null) {
        break missingId;
      }

      id = R.id.lay_jyxx;
      LinearLayout layJyxx = ViewBindings.findChildViewById(rootView, id);
      if (layJyxx == null) {
        break missingId;
      }

      id = R.id.layNomessage;
      LinearLayout layNomessage = ViewBindings.findChildViewById(rootView, id);
      if (layNomessage == null) {
        break missingId;
      }

      id = R.id.lay_rwxx;
      LinearLayout layRwxx = ViewBindings.findChildViewById(rootView, id);
      if (layRwxx == null) {
        break missingId;
      }

      id = R.id.lay_xtxx;
      LinearLayout layXtxx = ViewBindings.findChildViewById(rootView, id);
      if (layXtxx == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // ll_top is fetched as a plain View because its typed form is the nested binding created
      // right after the null check.
      View llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }
      // The nested bind runs only after ll_top is known to exist, and its result, not the raw
      // view, is what the constructor receives. Any exception thrown inside that call is not
      // caught here and propagates out of this bind.
      LayoutMallTopBinding binding_llTop = LayoutMallTopBinding.bind(llTop);

      id = R.id.mykefu;
      ImageView mykefu = ViewBindings.findChildViewById(rootView, id);
      if (mykefu == null) {
        break missingId;
      }

      id = R.id.number_jyxx;
      TextView numberJyxx = ViewBindings.findChildViewById(rootView, id);
      if (numberJyxx == null) {
        break missingId;
      }

      id = R.id.number_rexx;
      TextView numberRexx = ViewBindings.findChildViewById(rootView, id);
      if (numberRexx == null) {
        break missingId;
      }

      id = R.id.number_xtxx;
      TextView numberXtxx = ViewBindings.findChildViewById(rootView, id);
      if (numberXtxx == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different top element type makes this throw
      // ClassCastException.
      return new FragmentServiceNewBinding((RelativeLayout) rootView, ivKefu, layAllread, layJyxx,
          layNomessage, layRwxx, layXtxx, binding_llTop, mykefu, numberJyxx, numberRexx, numberXtxx,
          recyclerView, statusBar, swipeLayout, titleContainer, tvTitle);
    }
    // Example: if every view up to lay_xtxx is found but ll_top is absent, id still holds
    // R.id.ll_top, and the message ends with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
