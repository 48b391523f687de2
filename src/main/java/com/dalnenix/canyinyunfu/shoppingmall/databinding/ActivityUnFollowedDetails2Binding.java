/*
 * Gives typed access to the activity_un_followed_details2 layout: two ShapeTextViews, an EditText
 * and a RecyclerView under a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the four ids in the order cancel, confirm, et, picRv and either returns a fully
 * populated binding or throws on the first one missing. All references are final, so a binding
 * stays tied to the tree it was built from.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ActivityUnFollowedDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView picRv;

  /**
   * Private; instances come only from bind, after every argument has been checked against null.
   */
  private ActivityUnFollowedDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView confirm, @NonNull EditText et,
      @NonNull RecyclerView picRv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.et = et;
    this.picRv = picRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnFollowedDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnFollowedDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout parameters during inflation; attaching is a separate
    // addView step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_un_followed_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnFollowedDetails2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A layout missing confirm but containing the others breaks out after the second lookup, so id
    // equals R.id.confirm when the exception is built.
    missingId: {
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.picRv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUnFollowedDetails2Binding((LinearLayout) rootView, cancel, confirm, et,
          picRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
