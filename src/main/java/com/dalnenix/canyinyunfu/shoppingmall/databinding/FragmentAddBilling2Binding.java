/*
 * Binds the fragment_add_billing2 layout, a LinearLayout root holding a LinearLayoutCompat and
 * three ShapeTextViews, to final fields. Both inflate overloads reach bind. bind resolves ll1,
 * next, stv1 and stv2 in that order and constructs the binding only if all four exist; otherwise
 * it throws with the resource name of the first missing ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentAddBilling2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  /**
   * Only bind calls this, after all four lookups succeed, so no field is ever null.
   */
  private FragmentAddBilling2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat ll1, @NonNull ShapeTextView next, @NonNull ShapeTextView stv1,
      @NonNull ShapeTextView stv2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.next = next;
    this.stv1 = stv1;
    this.stv2 = stv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBilling2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBilling2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than parent. The
    // root is added to parent afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_billing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBilling2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If next is missing, id already equals R.id.next when the break fires, so the message ends in
    // id/next and stv1 and stv2 are never checked.
    missingId: {
      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.next;
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.stv1;
      ShapeTextView stv1 = ViewBindings.findChildViewById(rootView, id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      ShapeTextView stv2 = ViewBindings.findChildViewById(rootView, id);
      if (stv2 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after the lookups, so a wrong root type
      // surfaces as ClassCastException.
      return new FragmentAddBilling2Binding((LinearLayout) rootView, ll1, next, stv1, stv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
