/*
 * Binds the LinearLayout list item R.layout.item_qunzu_qingdan, which has sixteen required
 * children: nine TextViews, six LinearLayouts and one ImageView. inflate creates the view and
 * passes it to bind. bind searches for each child by id in declaration order, stores the id before
 * each search, and on the first miss leaves the block to throw a NullPointerException naming that
 * resource. Only after all sixteen are found does it build the immutable binding, whose public
 * fields callers use directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemQunzuQingdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTimes;

  @NonNull
  public final TextView editUsername;

  @NonNull
  public final ImageView qingdanChecks;

  @NonNull
  public final LinearLayout qingdanCheckslay;

  @NonNull
  public final TextView qingdanStatus;

  @NonNull
  public final LinearLayout seeLay;

  @NonNull
  public final TextView seeOrEdit;

  @NonNull
  public final LinearLayout seeOrEditLay;

  @NonNull
  public final LinearLayout shareWork;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout suodingLay;

  @NonNull
  public final LinearLayout wanjieLay;

  @NonNull
  public final TextView worCode;

  @NonNull
  public final TextView workName;

  @NonNull
  public final TextView workversion;

  @NonNull
  public final TextView xiangmuNumber;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. When adding a view, keep
   * the field, this parameter, the lookup and the constructor call in step.
   */
  private ItemQunzuQingdanBinding(@NonNull LinearLayout rootView, @NonNull TextView editTimes,
      @NonNull TextView editUsername, @NonNull ImageView qingdanChecks,
      @NonNull LinearLayout qingdanCheckslay, @NonNull TextView qingdanStatus,
      @NonNull LinearLayout seeLay, @NonNull TextView seeOrEdit, @NonNull LinearLayout seeOrEditLay,
      @NonNull LinearLayout shareWork, @NonNull TextView statusText,
      @NonNull LinearLayout suodingLay, @NonNull LinearLayout wanjieLay, @NonNull TextView worCode,
      @NonNull TextView workName, @NonNull TextView workversion, @NonNull TextView xiangmuNumber) {
    this.rootView = rootView;
    this.editTimes = editTimes;
    this.editUsername = editUsername;
    this.qingdanChecks = qingdanChecks;
    this.qingdanCheckslay = qingdanCheckslay;
    this.qingdanStatus = qingdanStatus;
    this.seeLay = seeLay;
    this.seeOrEdit = seeOrEdit;
    this.seeOrEditLay = seeOrEditLay;
    this.shareWork = shareWork;
    this.statusText = statusText;
    this.suodingLay = suodingLay;
    this.wanjieLay = wanjieLay;
    this.worCode = worCode;
    this.workName = workName;
    this.workversion = workversion;
    this.xiangmuNumber = xiangmuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQunzuQingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQunzuQingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qunzu_qingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQunzuQingdanBinding bind(@NonNull View rootView) {
    int id;
    // Everything up to the return runs only while every lookup succeeds. Any null result breaks
    // out with id still set to that lookup's id, so later views are never searched. If seeLay is
    // missing, for example, the message names seeLay even when later views are also missing.
    missingId: {
      id = R.id.editTimes;
      TextView editTimes = ViewBindings.findChildViewById(rootView, id);
      if (editTimes == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextView editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.qingdanChecks;
      // findChildViewById returns its generic type, so if the view with this id is not an
      // ImageView, the assignment throws ClassCastException rather than reaching the missing-id
      // path.
      ImageView qingdanChecks = ViewBindings.findChildViewById(rootView, id);
      if (qingdanChecks == null) {
        break missingId;
      }

      id = R.id.qingdanCheckslay;
      LinearLayout qingdanCheckslay = ViewBindings.findChildViewById(rootView, id);
      if (qingdanCheckslay == null) {
        break missingId;
      }

      id = R.id.qingdanStatus;
      TextView qingdanStatus = ViewBindings.findChildViewById(rootView, id);
      if (qingdanStatus == null) {
        break missingId;
      }

      id = R.id.seeLay;
      LinearLayout seeLay = ViewBindings.findChildViewById(rootView, id);
      if (seeLay == null) {
        break missingId;
      }

      id = R.id.seeOrEdit;
      TextView seeOrEdit = ViewBindings.findChildViewById(rootView, id);
      if (seeOrEdit == null) {
        break missingId;
      }

      id = R.id.seeOrEditLay;
      LinearLayout seeOrEditLay = ViewBindings.findChildViewById(rootView, id);
      if (seeOrEditLay == null) {
        break missingId;
      }

      id = R.id.shareWork;
      LinearLayout shareWork = ViewBindings.findChildViewById(rootView, id);
      if (shareWork == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.suodingLay;
      LinearLayout suodingLay = ViewBindings.findChildViewById(rootView, id);
      if (suodingLay == null) {
        break missingId;
      }

      id = R.id.wanjieLay;
      LinearLayout wanjieLay = ViewBindings.findChildViewById(rootView, id);
      if (wanjieLay == null) {
        break missingId;
      }

      id = R.id.worCode;
      TextView worCode = ViewBindings.findChildViewById(rootView, id);
      if (worCode == null) {
        break missingId;
      }

      id = R.id.workName;
      TextView workName = ViewBindings.findChildViewById(rootView, id);
      if (workName == null) {
        break missingId;
      }

      id = R.id.workversion;
      TextView workversion = ViewBindings.findChildViewById(rootView, id);
      if (workversion == null) {
        break missingId;
      }

      // The resource id uses the underscored name xiangmu_number, while the field is
      // xiangmuNumber. Resource ids are app-wide, so this is the same id that other layouts use,
      // searched only under this root.
      id = R.id.xiangmu_number;
      TextView xiangmuNumber = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuNumber == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Most arguments share a type, TextView
      // or LinearLayout, so a swap would still compile but bind the wrong views.
      return new ItemQunzuQingdanBinding((LinearLayout) rootView, editTimes, editUsername,
          qingdanChecks, qingdanCheckslay, qingdanStatus, seeLay, seeOrEdit, seeOrEditLay,
          shareWork, statusText, suodingLay, wanjieLay, worCode, workName, workversion,
          xiangmuNumber);
    }
    // Turns the integer id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
