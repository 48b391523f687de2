/*
 * Binds the views of the activity_shenpi_info layout to typed final fields so callers reach them
 * without repeated id lookups. Control runs from inflate to bind to the private constructor:
 * inflate builds the view tree from the layout resource, bind finds each of fourteen required
 * children by id inside that tree, and the constructor stores them. If any of the fourteen is
 * absent, bind throws instead of returning, so an instance exists only with every field set. The
 * object just holds references and sets no listeners or values on the views.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityShenpiInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottonLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat layTitle;

  @NonNull
  public final LinearLayoutCompat layoutOne;

  @NonNull
  public final LinearLayoutCompat layoutThire;

  @NonNull
  public final LinearLayoutCompat layoutTwo;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final ImageView shenpistatus;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final TextView tvBohui;

  @NonNull
  public final TextView tvSurefinish;

  @NonNull
  public final TextView tvTijiaoshenqing;

  @NonNull
  public final TextView tvTjpingzheng;

  @NonNull
  public final TextView tvTongyi;

  /**
   * Private, so bind is the only way in, and it calls this only after all fourteen lookups
   * succeed. The argument list is positional and several neighbours share a type, so a swapped
   * pair would still compile and put views in the wrong fields.
   */
  private ActivityShenpiInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottonLay, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat layTitle, @NonNull LinearLayoutCompat layoutOne,
      @NonNull LinearLayoutCompat layoutThire, @NonNull LinearLayoutCompat layoutTwo,
      @NonNull TextView middletitle, @NonNull ImageView shenpistatus,
      @NonNull RelativeLayout topDivider, @NonNull TextView tvBohui,
      @NonNull TextView tvSurefinish, @NonNull TextView tvTijiaoshenqing,
      @NonNull TextView tvTjpingzheng, @NonNull TextView tvTongyi) {
    this.rootView = rootView;
    this.bottonLay = bottonLay;
    this.ivBack = ivBack;
    this.layTitle = layTitle;
    this.layoutOne = layoutOne;
    this.layoutThire = layoutThire;
    this.layoutTwo = layoutTwo;
    this.middletitle = middletitle;
    this.shenpistatus = shenpistatus;
    this.topDivider = topDivider;
    this.tvBohui = tvBohui;
    this.tvSurefinish = tvSurefinish;
    this.tvTijiaoshenqing = tvTijiaoshenqing;
    this.tvTjpingzheng = tvTjpingzheng;
    this.tvTongyi = tvTongyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root the binding was built from, typed as RelativeLayout because bind casts
    // it before construction.
    return rootView;
  }

  @NonNull
  public static ActivityShenpiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller places getRoot itself, for example with
    // Activity.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenpiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false: with true the inflater would return the parent rather than the layout root, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shenpi_info, parent, false);
    // Attaching is done by hand and only on request, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding the fourteen ids. A
   * view found under an id but of another class fails the implicit generic cast with
   * ClassCastException instead of being skipped.
   */
  @NonNull
  public static ActivityShenpiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and falling through to
    // the exception code below with id still naming the view that was not found.
    missingId: {
      id = R.id.bottonLay;
      LinearLayoutCompat bottonLay = ViewBindings.findChildViewById(rootView, id);
      if (bottonLay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layTitle;
      LinearLayoutCompat layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayoutCompat layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_thire;
      LinearLayoutCompat layoutThire = ViewBindings.findChildViewById(rootView, id);
      if (layoutThire == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayoutCompat layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.shenpistatus;
      ImageView shenpistatus = ViewBindings.findChildViewById(rootView, id);
      if (shenpistatus == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_bohui;
      TextView tvBohui = ViewBindings.findChildViewById(rootView, id);
      if (tvBohui == null) {
        break missingId;
      }

      id = R.id.tv_surefinish;
      TextView tvSurefinish = ViewBindings.findChildViewById(rootView, id);
      if (tvSurefinish == null) {
        break missingId;
      }

      id = R.id.tv_tijiaoshenqing;
      TextView tvTijiaoshenqing = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiaoshenqing == null) {
        break missingId;
      }

      id = R.id.tv_tjpingzheng;
      TextView tvTjpingzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTjpingzheng == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      return new ActivityShenpiInfoBinding((RelativeLayout) rootView, bottonLay, ivBack,
          layTitle, layoutOne, layoutThire, layoutTwo, middletitle, shenpistatus, topDivider,
          tvBohui, tvSurefinish, tvTijiaoshenqing, tvTjpingzheng, tvTongyi);
    }
    // Reached only by a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing iv_back view is reported by that entry name instead of
    // by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
