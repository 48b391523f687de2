/*
 * Wraps the view tree of the activity_create_qunzu layout and holds typed references to sixteen of
 * its widgets, so callers need no repeated findViewById calls. A caller gets an instance from one
 * of the inflate overloads, which inflate the layout and pass the new root to bind, or by calling
 * bind on a tree that already exists. bind looks up every id in a fixed order. It either builds
 * the object through the private constructor or throws, so an instance never exists with a null
 * field. getRoot returns the top LinearLayout, which is the view the caller places on screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class ActivityCreateQunzuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addUser;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final TextView chengyuanNumber;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createUsername;

  @NonNull
  public final LinearLayout deleteCyLay;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are reachable on it without a
   * cast.
   */
  @NonNull
  public final TextView edittext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView middletitle;

  @NonNull
  public final LinearLayout modifyInfoLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sureAdd;

  @NonNull
  public final RelativeLayout topDivider;

  @NonNull
  public final EditText xiangmuInfo;

  @NonNull
  public final EditText xiangmuName;

  @NonNull
  public final TextView xiangmuNumber;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityCreateQunzuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addUser,
      @NonNull ImageView checkStatus, @NonNull TextView chengyuanNumber,
      @NonNull TextView createTime, @NonNull TextView createUsername,
      @NonNull LinearLayout deleteCyLay, @NonNull TextView edittext, @NonNull ImageView ivBack,
      @NonNull TextView middletitle, @NonNull LinearLayout modifyInfoLay,
      @NonNull RecyclerView recyclerView, @NonNull TextView sureAdd,
      @NonNull RelativeLayout topDivider, @NonNull EditText xiangmuInfo,
      @NonNull EditText xiangmuName, @NonNull TextView xiangmuNumber) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.checkStatus = checkStatus;
    this.chengyuanNumber = chengyuanNumber;
    this.createTime = createTime;
    this.createUsername = createUsername;
    this.deleteCyLay = deleteCyLay;
    this.edittext = edittext;
    this.ivBack = ivBack;
    this.middletitle = middletitle;
    this.modifyInfoLay = modifyInfoLay;
    this.recyclerView = recyclerView;
    this.sureAdd = sureAdd;
    this.topDivider = topDivider;
    this.xiangmuInfo = xiangmuInfo;
    this.xiangmuName = xiangmuName;
    this.xiangmuNumber = xiangmuNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateQunzuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root, so its layout_ attributes
    // from the XML are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateQunzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout's own root rather than parent; parent
    // is still passed so the root gets LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_create_qunzu, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; when attachToParent is true, parent must be
      // non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateQunzuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the id that
    // failed, and the message below names the first absent view in this order. Example: if addUser
    // and checkStatus are found but chengyuanNumber is not, id equals R.id.chengyuanNumber when
    // control reaches the throw.
    missingId: {
      id = R.id.addUser;
      // findChildViewById searches the views beneath rootView, and its result is assigned to the
      // declared widget type. A view that has this id but a different class therefore fails here
      // with ClassCastException rather than returning null.
      LinearLayout addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.chengyuanNumber;
      TextView chengyuanNumber = ViewBindings.findChildViewById(rootView, id);
      if (chengyuanNumber == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.createUsername;
      TextView createUsername = ViewBindings.findChildViewById(rootView, id);
      if (createUsername == null) {
        break missingId;
      }

      id = R.id.deleteCyLay;
      LinearLayout deleteCyLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteCyLay == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextView edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      // The XML id has an underscore, iv_back, while the field is ivBack; recycler_view,
      // top_divider and xiangmu_number map to their fields the same way.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.middletitle;
      TextView middletitle = ViewBindings.findChildViewById(rootView, id);
      if (middletitle == null) {
        break missingId;
      }

      id = R.id.modifyInfoLay;
      LinearLayout modifyInfoLay = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfoLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sureAdd;
      TextView sureAdd = ViewBindings.findChildViewById(rootView, id);
      if (sureAdd == null) {
        break missingId;
      }

      id = R.id.top_divider;
      RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.xiangmuInfo;
      EditText xiangmuInfo = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuInfo == null) {
        break missingId;
      }

      id = R.id.xiangmuName;
      EditText xiangmuName = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuName == null) {
        break missingId;
      }

      id = R.id.xiangmu_number;
      TextView xiangmuNumber = ViewBindings.findChildViewById(rootView, id);
      if (xiangmuNumber == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires rootView itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCreateQunzuBinding((LinearLayout) rootView, addUser, checkStatus,
          chengyuanNumber, createTime, createUsername, deleteCyLay, edittext, ivBack, middletitle,
          modifyInfoLay, recyclerView, sureAdd, topDivider, xiangmuInfo, xiangmuName,
          xiangmuNumber);
    }
    // getResourceName turns the failing int id back into its package:type/entry name, so the
    // message ends in something like id/chengyuanNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
