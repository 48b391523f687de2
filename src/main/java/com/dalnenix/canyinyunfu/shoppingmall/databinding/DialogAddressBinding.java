/*
 * Gives typed access to the ten required child views of the dialog_address layout under its
 * ShapeLinearLayout root. Callers get an instance through inflate, which inflates the layout and
 * may add it to a parent, or through bind on an already inflated view. Both paths meet in bind,
 * which checks each child in a fixed order and throws on the first one absent. The constructor is
 * private and is called only after every lookup succeeds, so all ten public fields are non-null
 * for the life of the object.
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView dialogAddress;

  @NonNull
  public final LinearLayout dialogAddressLay;

  /**
   * Declared as ShapeTextView, so the view found at dialog_cancle must be that subclass; a plain
   * TextView there fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeTextView dialogCancle;

  @NonNull
  public final TextView dialogName;

  @NonNull
  public final LinearLayout dialogNameLay;

  @NonNull
  public final TextView dialogPhone;

  @NonNull
  public final LinearLayout dialogPhoneLay;

  @NonNull
  public final TextView dialogSheng;

  @NonNull
  public final LinearLayout dialogShengLay;

  @NonNull
  public final TextView dialogSure;

  private DialogAddressBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView dialogAddress, @NonNull LinearLayout dialogAddressLay,
      @NonNull ShapeTextView dialogCancle, @NonNull TextView dialogName,
      @NonNull LinearLayout dialogNameLay, @NonNull TextView dialogPhone,
      @NonNull LinearLayout dialogPhoneLay, @NonNull TextView dialogSheng,
      @NonNull LinearLayout dialogShengLay, @NonNull TextView dialogSure) {
    this.rootView = rootView;
    this.dialogAddress = dialogAddress;
    this.dialogAddressLay = dialogAddressLay;
    this.dialogCancle = dialogCancle;
    this.dialogName = dialogName;
    this.dialogNameLay = dialogNameLay;
    this.dialogPhone = dialogPhone;
    this.dialogPhoneLay = dialogPhoneLay;
    this.dialogSheng = dialogSheng;
    this.dialogShengLay = dialogShengLay;
    this.dialogSure = dialogSure;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root that
    // bind casts, not parent, while parent still supplies layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the fixed order below and stop at the first null, so only the first missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.dialog_address;
      TextView dialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddress == null) {
        break missingId;
      }

      id = R.id.dialog_address_lay;
      LinearLayout dialogAddressLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddressLay == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      ShapeTextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_name_lay;
      LinearLayout dialogNameLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogNameLay == null) {
        break missingId;
      }

      id = R.id.dialog_phone;
      TextView dialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhone == null) {
        break missingId;
      }

      id = R.id.dialog_phone_lay;
      LinearLayout dialogPhoneLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneLay == null) {
        break missingId;
      }

      id = R.id.dialog_sheng;
      TextView dialogSheng = ViewBindings.findChildViewById(rootView, id);
      if (dialogSheng == null) {
        break missingId;
      }

      id = R.id.dialog_sheng_lay;
      LinearLayout dialogShengLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogShengLay == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSure == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ShapeLinearLayout
      // throws ClassCastException here.
      return new DialogAddressBinding((ShapeLinearLayout) rootView, dialogAddress,
          dialogAddressLay, dialogCancle, dialogName, dialogNameLay, dialogPhone, dialogPhoneLay,
          dialogSheng, dialogShengLay, dialogSure);
    }
    // id still holds the failing id: with dialog_address and dialog_address_lay present but
    // dialog_cancle absent, the message ends with the resource name for dialog_cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
