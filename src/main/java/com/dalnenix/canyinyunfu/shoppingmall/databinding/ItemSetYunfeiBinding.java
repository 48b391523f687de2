/*
 * Gives typed access to the item_set_yunfei layout: a LinearLayoutCompat root holding an EditText,
 * a LinearLayoutCompat named llc and two texts. The inflate overloads inflate and then bind the
 * root. bind checks the four ids in sequence and refuses to build the object if any is absent, so
 * every public field is non-null once an instance exists.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ItemSetYunfeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final TextView queDing;

  @NonNull
  public final TextView title;

  private ItemSetYunfeiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etVerificationCode, @NonNull LinearLayoutCompat llc,
      @NonNull TextView queDing, @NonNull TextView title) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.llc = llc;
    this.queDing = queDing;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetYunfeiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetYunfeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView afterwards does, using the same parent.
    View root = inflater.inflate(R.layout.item_set_yunfei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetYunfeiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id names are shared with other layouts, but the lookup only searches beneath this
      // root, so only this layout's views are found.
      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.que_ding;
      TextView queDing = ViewBindings.findChildViewById(rootView, id);
      if (queDing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only four children are resolved here, and all were found before this point.
      return new ItemSetYunfeiBinding((LinearLayoutCompat) rootView, etVerificationCode, llc,
          queDing, title);
    }
    // The first missing id wins: if both llc and title are absent, llc is reported since it is
    // checked second and title fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
