/*
 * Binds the num_two_dialog layout, a LinearLayoutCompat holding two EditTexts, five TextViews and
 * two LinearLayouts, rl1 and rl2. The inflate overloads pass the new tree to bind. bind resolves
 * all nine children in a fixed order and constructs the binding only when every one is found;
 * otherwise the first missing one is named in a NullPointerException. Fields are final, so a
 * binding always refers to the views it was bound with.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class NumTwoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etOne;

  @NonNull
  public final EditText etTwo;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final TextView textDw1;

  @NonNull
  public final TextView textDw2;

  @NonNull
  public final TextView textName;

  /**
   * Private: instances come only from bind, after each of the nine views has been found.
   */
  private NumTwoDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etOne,
      @NonNull EditText etTwo, @NonNull TextView quXiao, @NonNull TextView queDing,
      @NonNull LinearLayout rl1, @NonNull LinearLayout rl2, @NonNull TextView textDw1,
      @NonNull TextView textDw2, @NonNull TextView textName) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etTwo = etTwo;
    this.quXiao = quXiao;
    this.queDing = queDing;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.textDw1 = textDw1;
    this.textDw2 = textDw2;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NumTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which gives a detached root with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachment is requested, a separate addView does it, so
    // bind receives the root. If the flag is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.num_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumTwoDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run from et_one through text_name as written. If text_dw1 and text_name are both
    // absent, the exception names text_dw1.
    missingId: {
      id = R.id.et_one;
      EditText etOne = ViewBindings.findChildViewById(rootView, id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.et_two;
      EditText etTwo = ViewBindings.findChildViewById(rootView, id);
      if (etTwo == null) {
        break missingId;
      }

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

      id = R.id.rl1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      LinearLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.text_dw1;
      TextView textDw1 = ViewBindings.findChildViewById(rootView, id);
      if (textDw1 == null) {
        break missingId;
      }

      id = R.id.text_dw2;
      TextView textDw2 = ViewBindings.findChildViewById(rootView, id);
      if (textDw2 == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; otherwise ClassCastException is thrown after
      // all lookups have passed.
      return new NumTwoDialogBinding((LinearLayoutCompat) rootView, etOne, etTwo, quXiao, queDing,
          rl1, rl2, textDw1, textDw2, textName);
    }
    // id still holds the failed lookup's value, because every break comes right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
