/*
 * Binds the fragment_renwu_list layout to typed view references. Either inflate method expands the
 * layout and passes the root to bind, which looks up each required child by id and hands them all
 * to the private constructor. Callers get an instance only through inflate or bind, then read the
 * public final fields, with getRoot returning the top view. The root must be a ConstraintLayout,
 * and every listed id must be found beneath it. Otherwise bind throws, naming the first id it
 * could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentRenwuListBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. The layall field refers to this same object, because bind
   * passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diquImage;

  @NonNull
  public final LinearLayout erqiRwdtDiqulay;

  @NonNull
  public final LinearLayout erqiRwdtSjtglay;

  @NonNull
  public final LinearLayout erqiRwdtTimelay;

  @NonNull
  public final LinearLayout erqiRwdtTypelay;

  @NonNull
  public final ShapeTextView goList;

  @NonNull
  public final ImageView imageFuwu;

  @NonNull
  public final ImageView imageShangjin;

  @NonNull
  public final LinearLayout layNoshuju;

  @NonNull
  public final ConstraintLayout layall;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBuxiandq;

  @NonNull
  public final LinearLayout llFuwu;

  @NonNull
  public final LinearLayout llShangjintg;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final RecyclerView recyclerFuwu;

  @NonNull
  public final RecyclerView recyclerQu;

  @NonNull
  public final RecyclerView recyclerShangjin;

  @NonNull
  public final RecyclerView recyclerSheng;

  @NonNull
  public final RecyclerView recyclerShi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shijianImage;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textDiquText;

  @NonNull
  public final TextView textfuwuText;

  @NonNull
  public final TextView textshangjinText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Each field is assigned exactly once.
   */
  private FragmentRenwuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView diquImage,
      @NonNull LinearLayout erqiRwdtDiqulay, @NonNull LinearLayout erqiRwdtSjtglay,
      @NonNull LinearLayout erqiRwdtTimelay, @NonNull LinearLayout erqiRwdtTypelay,
      @NonNull ShapeTextView goList, @NonNull ImageView imageFuwu, @NonNull ImageView imageShangjin,
      @NonNull LinearLayout layNoshuju, @NonNull ConstraintLayout layall, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBuxiandq, @NonNull LinearLayout llFuwu,
      @NonNull LinearLayout llShangjintg, @NonNull LinearLayoutCompat llc,
      @NonNull RecyclerView recyclerFuwu, @NonNull RecyclerView recyclerQu,
      @NonNull RecyclerView recyclerShangjin, @NonNull RecyclerView recyclerSheng,
      @NonNull RecyclerView recyclerShi, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shijianImage, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textDiquText, @NonNull TextView textfuwuText,
      @NonNull TextView textshangjinText) {
    this.rootView = rootView;
    this.diquImage = diquImage;
    this.erqiRwdtDiqulay = erqiRwdtDiqulay;
    this.erqiRwdtSjtglay = erqiRwdtSjtglay;
    this.erqiRwdtTimelay = erqiRwdtTimelay;
    this.erqiRwdtTypelay = erqiRwdtTypelay;
    this.goList = goList;
    this.imageFuwu = imageFuwu;
    this.imageShangjin = imageShangjin;
    this.layNoshuju = layNoshuju;
    this.layall = layall;
    this.line1 = line1;
    this.line2 = line2;
    this.llBuxiandq = llBuxiandq;
    this.llFuwu = llFuwu;
    this.llShangjintg = llShangjintg;
    this.llc = llc;
    this.recyclerFuwu = recyclerFuwu;
    this.recyclerQu = recyclerQu;
    this.recyclerShangjin = recyclerShangjin;
    this.recyclerSheng = recyclerSheng;
    this.recyclerShi = recyclerShi;
    this.recyclerView = recyclerView;
    this.shijianImage = shijianImage;
    this.swipeLayout = swipeLayout;
    this.textDiquText = textDiquText;
    this.textfuwuText = textfuwuText;
    this.textshangjinText = textshangjinText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentRenwuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenwuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it, while false keeps
    // the root detached. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_renwu_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same inflated tree whichever way the flag
    // was set.
    return bind(root);
  }

  @NonNull
  public static FragmentRenwuListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // labeled block. Lookups run in the constructor's parameter order, so when several views are
    // missing, only the first in that order is reported.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.diquImage;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what triggers the break.
      ImageView diquImage = ViewBindings.findChildViewById(rootView, id);
      if (diquImage == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_diqulay;
      LinearLayout erqiRwdtDiqulay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtDiqulay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_sjtglay;
      LinearLayout erqiRwdtSjtglay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtSjtglay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_timelay;
      LinearLayout erqiRwdtTimelay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtTimelay == null) {
        break missingId;
      }

      id = R.id.erqi_rwdt_typelay;
      LinearLayout erqiRwdtTypelay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRwdtTypelay == null) {
        break missingId;
      }

      id = R.id.go_list;
      ShapeTextView goList = ViewBindings.findChildViewById(rootView, id);
      if (goList == null) {
        break missingId;
      }

      id = R.id.imageFuwu;
      ImageView imageFuwu = ViewBindings.findChildViewById(rootView, id);
      if (imageFuwu == null) {
        break missingId;
      }

      id = R.id.imageShangjin;
      ImageView imageShangjin = ViewBindings.findChildViewById(rootView, id);
      if (imageShangjin == null) {
        break missingId;
      }

      id = R.id.lay_noshuju;
      LinearLayout layNoshuju = ViewBindings.findChildViewById(rootView, id);
      if (layNoshuju == null) {
        break missingId;
      }

      // layall is not looked up. It is the root itself, cast to ConstraintLayout, so it needs no
      // null check. The cast throws ClassCastException if the layout's top element is another
      // type.
      ConstraintLayout layall = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_buxiandq;
      LinearLayout llBuxiandq = ViewBindings.findChildViewById(rootView, id);
      if (llBuxiandq == null) {
        break missingId;
      }

      id = R.id.ll_fuwu;
      LinearLayout llFuwu = ViewBindings.findChildViewById(rootView, id);
      if (llFuwu == null) {
        break missingId;
      }

      id = R.id.ll_shangjintg;
      LinearLayout llShangjintg = ViewBindings.findChildViewById(rootView, id);
      if (llShangjintg == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      id = R.id.recycler_fuwu;
      RecyclerView recyclerFuwu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFuwu == null) {
        break missingId;
      }

      id = R.id.recycler_qu;
      RecyclerView recyclerQu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQu == null) {
        break missingId;
      }

      id = R.id.recycler_shangjin;
      RecyclerView recyclerShangjin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShangjin == null) {
        break missingId;
      }

      id = R.id.recycler_sheng;
      RecyclerView recyclerSheng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSheng == null) {
        break missingId;
      }

      id = R.id.recycler_shi;
      RecyclerView recyclerShi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShi == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shijianImage;
      ImageView shijianImage = ViewBindings.findChildViewById(rootView, id);
      if (shijianImage == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textDiquText;
      TextView textDiquText = ViewBindings.findChildViewById(rootView, id);
      if (textDiquText == null) {
        break missingId;
      }

      id = R.id.textfuwuText;
      TextView textfuwuText = ViewBindings.findChildViewById(rootView, id);
      if (textfuwuText == null) {
        break missingId;
      }

      id = R.id.textshangjinText;
      TextView textshangjinText = ViewBindings.findChildViewById(rootView, id);
      if (textshangjinText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast here matches the one used
      // for layall.
      return new FragmentRenwuListBinding((ConstraintLayout) rootView, diquImage, erqiRwdtDiqulay,
          erqiRwdtSjtglay, erqiRwdtTimelay, erqiRwdtTypelay, goList, imageFuwu, imageShangjin,
          layNoshuju, layall, line1, line2, llBuxiandq, llFuwu, llShangjintg, llc, recyclerFuwu,
          recyclerQu, recyclerShangjin, recyclerSheng, recyclerShi, recyclerView, shijianImage,
          swipeLayout, textDiquText, textfuwuText, textshangjinText);
    }
    // Worked example: if diquImage is found but erqi_rwdt_diqulay is not, id still holds
    // R.id.erqi_rwdt_diqulay. getResourceName turns it into a name in package:type/entry form
    // ending in id/erqi_rwdt_diqulay, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on the return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
