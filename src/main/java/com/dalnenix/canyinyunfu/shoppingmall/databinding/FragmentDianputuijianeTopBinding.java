/*
 * Gives typed access to the fragment_dianputuijiane_top layout under a RelativeLayout root: four
 * LinearLayout containers, one TextView and one ImageView. inflate builds the tree without
 * attaching it through the inflater, then calls bind. bind looks up the six ids one after another
 * and calls the private constructor only when every one is found, so no field is ever null. The
 * first missing id is turned into its resource name and thrown as a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class FragmentDianputuijianeTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dianpuzhuyeLay;

  @NonNull
  public final TextView gongsiName;

  /**
   * layTopIddle, layTopLeft and layTopRight are all LinearLayout, so only their distinct ids keep
   * them apart.
   */
  @NonNull
  public final LinearLayout layTopIddle;

  @NonNull
  public final LinearLayout layTopLeft;

  @NonNull
  public final LinearLayout layTopRight;

  /**
   * Declared as an ImageView, so only ImageView methods apply without a cast.
   */
  @NonNull
  public final ImageView shenfenText;

  /**
   * Three LinearLayout parameters sit next to each other, so reordering them in the call below
   * would compile yet bind each field to a different container.
   */
  private FragmentDianputuijianeTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dianpuzhuyeLay, @NonNull TextView gongsiName,
      @NonNull LinearLayout layTopIddle, @NonNull LinearLayout layTopLeft,
      @NonNull LinearLayout layTopRight, @NonNull ImageView shenfenText) {
    this.rootView = rootView;
    this.dianpuzhuyeLay = dianpuzhuyeLay;
    this.gongsiName = gongsiName;
    this.layTopIddle = layTopIddle;
    this.layTopLeft = layTopLeft;
    this.layTopRight = layTopRight;
    this.shenfenText = shenfenText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDianputuijianeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDianputuijianeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only gives layout params to the new root.
    View root = inflater.inflate(R.layout.fragment_dianputuijiane_top, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDianputuijianeTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked in field order, so with several ids gone the exception names dianpuzhuyeLay before
      // any later one.
      id = R.id.dianpuzhuyeLay;
      LinearLayout dianpuzhuyeLay = ViewBindings.findChildViewById(rootView, id);
      if (dianpuzhuyeLay == null) {
        break missingId;
      }

      id = R.id.gongsiName;
      TextView gongsiName = ViewBindings.findChildViewById(rootView, id);
      if (gongsiName == null) {
        break missingId;
      }

      id = R.id.lay_top_iddle;
      LinearLayout layTopIddle = ViewBindings.findChildViewById(rootView, id);
      if (layTopIddle == null) {
        break missingId;
      }

      id = R.id.lay_top_left;
      LinearLayout layTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (layTopLeft == null) {
        break missingId;
      }

      id = R.id.lay_top_right;
      LinearLayout layTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layTopRight == null) {
        break missingId;
      }

      id = R.id.shenfenText;
      // If the view under this id is not an ImageView, the cast inside this assignment throws
      // ClassCastException rather than breaking out.
      ImageView shenfenText = ViewBindings.findChildViewById(rootView, id);
      if (shenfenText == null) {
        break missingId;
      }

      // A top element other than RelativeLayout makes this cast throw ClassCastException.
      return new FragmentDianputuijianeTopBinding((RelativeLayout) rootView, dianpuzhuyeLay,
          gongsiName, layTopIddle, layTopLeft, layTopRight, shenfenText);
    }
    // The id here is the one whose lookup returned null just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
