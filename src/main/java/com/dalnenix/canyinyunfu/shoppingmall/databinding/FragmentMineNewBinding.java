/*
 * Holds typed references to the views of the fragment_mine_new layout, so callers reach each one
 * through a field instead of a lookup by id. inflate builds the layout from
 * R.layout.fragment_mine_new, optionally adds it to a parent, and hands the new root to bind. bind
 * finds each required child by id, stops at the first one that is absent and throws
 * NullPointerException naming it, and otherwise passes every view found to the private
 * constructor. The fields are set once there and never change, so one instance stays tied to one
 * inflated view tree, whose top RelativeLayout getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

/**
 * Implements ViewBinding, whose only method is getRoot. Instances come only from bind, directly or
 * through inflate, because the constructor is private. So every field of a live instance refers to
 * a view that bind actually found.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The top of the bound tree, which is the same object bind received, already cast to
   * RelativeLayout. Keeping this binding keeps this view, and through the fields every child below
   * it, reachable for as long as the binding is referenced.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout daifahuo;

  @NonNull
  public final LinearLayout erqiAlldingdan;

  @NonNull
  public final RelativeLayout erqiRenzhengFws;

  @NonNull
  public final RelativeLayout erqiRenzhengGcs;

  @NonNull
  public final LinearLayout erqiRenzhengLay;

  @NonNull
  public final LinearLayout erqiUserinfoLay;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView goutofabu;

  @NonNull
  public final TextView goutojiedan;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageBdzhinan;

  @NonNull
  public final ImageView imageCloseYd;

  @NonNull
  public final ImageView imageDaiGenJin;

  @NonNull
  public final ImageView imageJiaMeng;

  @NonNull
  public final ImageView imageJms;

  @NonNull
  public final ImageView imageYiGenJin;

  /**
   * Typed as TextView, so the view under R.id.item_position must be a TextView or one of its
   * subclasses for bind to succeed.
   */
  @NonNull
  public final TextView itemPosition;

  /**
   * Uses the project's RoundedImageView class rather than ImageView. The view under R.id.iv_avatar
   * must be of that class, and callers get its extra methods without a cast.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView jfIcon;

  @NonNull
  public final ImageView kh;

  @NonNull
  public final LinearLayout lay111;

  @NonNull
  public final LinearLayout lay222;

  @NonNull
  public final LinearLayout lay333;

  @NonNull
  public final LinearLayout layFaburenwu;

  @NonNull
  public final LinearLayout layJmTishi;

  @NonNull
  public final LinearLayout layRwDaifukuan;

  @NonNull
  public final LinearLayout layRwDaiyuyue;

  @NonNull
  public final LinearLayout layRwYiquxiao;

  @NonNull
  public final LinearLayout layRwYiwancheng;

  @NonNull
  public final LinearLayout layRwYiyuyue;

  @NonNull
  public final TextView lbjuNum;

  @NonNull
  public final LinearLayout liulanjiluLay;

  @NonNull
  public final LinearLayout llLookAllOrder;

  /**
   * Typed as the AppCompat LinearLayoutCompat, not the platform LinearLayout used by most other
   * containers here. Code that handles both kinds must not assume one common LinearLayout type.
   */
  @NonNull
  public final LinearLayoutCompat llc;

  /**
   * The binding only hands over this RecyclerView. Nothing in this class sets an adapter or layout
   * manager on it, so it shows no items until some other code does.
   */
  @NonNull
  public final RecyclerView mineRecycle;

  @NonNull
  public final TextView mineRwdt;

  @NonNull
  public final LinearLayout mineRwdtLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numDaifahuo;

  @NonNull
  public final TextView numDfk;

  @NonNull
  public final TextView numDsh;

  @NonNull
  public final TextView numberDaifukuan;

  @NonNull
  public final TextView numberDaiyuyue;

  @NonNull
  public final TextView numberYiquxiao;

  @NonNull
  public final TextView numberYiwancheng;

  @NonNull
  public final TextView numberYiyuyue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView renzhengname;

  @NonNull
  public final TextView renzhengtype;

  @NonNull
  public final RelativeLayout rlJms;

  @NonNull
  public final LinearLayout shangpinshoucangLay;

  @NonNull
  public final TextView shoucangNum;

  @NonNull
  public final LinearLayout sll;

  /**
   * Only the SwipeRefreshLayout itself is exposed here. Nothing in this class registers a refresh
   * listener or changes its refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView textFabu;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textToBd;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Although the name starts with tv, this field and the next three are LinearLayouts, not
   * TextViews. So setText is not available on them; text must be set on child views inside them.
   */
  @NonNull
  public final LinearLayout tvCancelled;

  @NonNull
  public final LinearLayout tvCompleted;

  @NonNull
  public final LinearLayout tvToBePaid;

  @NonNull
  public final LinearLayout tvToBeReceived;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, and takes one argument per field in the same order as the fields are declared. Adding
   * or removing a view means changing a field, a parameter, an assignment, a lookup in bind, and
   * the argument list at bind's return, all at the same position.
   */
  private FragmentMineNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout daifahuo,
      @NonNull LinearLayout erqiAlldingdan, @NonNull RelativeLayout erqiRenzhengFws,
      @NonNull RelativeLayout erqiRenzhengGcs, @NonNull LinearLayout erqiRenzhengLay,
      @NonNull LinearLayout erqiUserinfoLay, @NonNull ImageView erweima, @NonNull TextView goutofabu,
      @NonNull TextView goutojiedan, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView imageBdzhinan,
      @NonNull ImageView imageCloseYd, @NonNull ImageView imageDaiGenJin,
      @NonNull ImageView imageJiaMeng, @NonNull ImageView imageJms, @NonNull ImageView imageYiGenJin,
      @NonNull TextView itemPosition, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivMessage, @NonNull ImageView ivSetting, @NonNull ImageView jfIcon,
      @NonNull ImageView kh, @NonNull LinearLayout lay111, @NonNull LinearLayout lay222,
      @NonNull LinearLayout lay333, @NonNull LinearLayout layFaburenwu,
      @NonNull LinearLayout layJmTishi, @NonNull LinearLayout layRwDaifukuan,
      @NonNull LinearLayout layRwDaiyuyue, @NonNull LinearLayout layRwYiquxiao,
      @NonNull LinearLayout layRwYiwancheng, @NonNull LinearLayout layRwYiyuyue,
      @NonNull TextView lbjuNum, @NonNull LinearLayout liulanjiluLay,
      @NonNull LinearLayout llLookAllOrder, @NonNull LinearLayoutCompat llc,
      @NonNull RecyclerView mineRecycle, @NonNull TextView mineRwdt,
      @NonNull LinearLayout mineRwdtLay, @NonNull TextView name, @NonNull TextView numDaifahuo,
      @NonNull TextView numDfk, @NonNull TextView numDsh, @NonNull TextView numberDaifukuan,
      @NonNull TextView numberDaiyuyue, @NonNull TextView numberYiquxiao,
      @NonNull TextView numberYiwancheng, @NonNull TextView numberYiyuyue, @NonNull TextView phone,
      @NonNull TextView renzhengname, @NonNull TextView renzhengtype, @NonNull RelativeLayout rlJms,
      @NonNull LinearLayout shangpinshoucangLay, @NonNull TextView shoucangNum,
      @NonNull LinearLayout sll, @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView textFabu, @NonNull TextView textName, @NonNull TextView textToBd,
      @NonNull LinearLayout topContainer, @NonNull LinearLayout tvCancelled,
      @NonNull LinearLayout tvCompleted, @NonNull LinearLayout tvToBePaid,
      @NonNull LinearLayout tvToBeReceived, @NonNull TextView tvUsername) {
    // Plain assignments with no checks. The non-null guarantee for these references comes entirely
    // from bind's lookups, not from this constructor.
    this.rootView = rootView;
    this.daifahuo = daifahuo;
    this.erqiAlldingdan = erqiAlldingdan;
    this.erqiRenzhengFws = erqiRenzhengFws;
    this.erqiRenzhengGcs = erqiRenzhengGcs;
    this.erqiRenzhengLay = erqiRenzhengLay;
    this.erqiUserinfoLay = erqiUserinfoLay;
    this.erweima = erweima;
    this.goutofabu = goutofabu;
    this.goutojiedan = goutojiedan;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imageBdzhinan = imageBdzhinan;
    this.imageCloseYd = imageCloseYd;
    this.imageDaiGenJin = imageDaiGenJin;
    this.imageJiaMeng = imageJiaMeng;
    this.imageJms = imageJms;
    this.imageYiGenJin = imageYiGenJin;
    this.itemPosition = itemPosition;
    this.ivAvatar = ivAvatar;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.jfIcon = jfIcon;
    this.kh = kh;
    this.lay111 = lay111;
    this.lay222 = lay222;
    this.lay333 = lay333;
    this.layFaburenwu = layFaburenwu;
    this.layJmTishi = layJmTishi;
    this.layRwDaifukuan = layRwDaifukuan;
    this.layRwDaiyuyue = layRwDaiyuyue;
    this.layRwYiquxiao = layRwYiquxiao;
    this.layRwYiwancheng = layRwYiwancheng;
    this.layRwYiyuyue = layRwYiyuyue;
    this.lbjuNum = lbjuNum;
    this.liulanjiluLay = liulanjiluLay;
    this.llLookAllOrder = llLookAllOrder;
    this.llc = llc;
    this.mineRecycle = mineRecycle;
    this.mineRwdt = mineRwdt;
    this.mineRwdtLay = mineRwdtLay;
    this.name = name;
    this.numDaifahuo = numDaifahuo;
    this.numDfk = numDfk;
    this.numDsh = numDsh;
    this.numberDaifukuan = numberDaifukuan;
    this.numberDaiyuyue = numberDaiyuyue;
    this.numberYiquxiao = numberYiquxiao;
    this.numberYiwancheng = numberYiwancheng;
    this.numberYiyuyue = numberYiyuyue;
    this.phone = phone;
    this.renzhengname = renzhengname;
    this.renzhengtype = renzhengtype;
    this.rlJms = rlJms;
    this.shangpinshoucangLay = shangpinshoucangLay;
    this.shoucangNum = shoucangNum;
    this.sll = sll;
    this.swipeLayout = swipeLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textFabu = textFabu;
    this.textName = textName;
    this.textToBd = textToBd;
    this.topContainer = topContainer;
    this.tvCancelled = tvCancelled;
    this.tvCompleted = tvCompleted;
    this.tvToBePaid = tvToBePaid;
    this.tvToBeReceived = tvToBeReceived;
    this.tvUsername = tvUsername;
  }

  /**
   * Covariant override: ViewBinding declares getRoot as returning View, while this one returns
   * RelativeLayout. Callers of this class get the narrower type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the view bind was given, so it can be added to a hierarchy or returned to a host that
    // expects the layout's root.
    return rootView;
  }

  /**
   * Passes no parent and false. With a null parent, LayoutInflater does not build layout params
   * for the root, so the root's own layout_ attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, its type decides the layout params generated for the root.
   * attachToParent only controls whether the new root is then added to parent.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. If attach were true, LayoutInflater.inflate would
    // return parent instead of the layout's root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater create layout params that match it.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // addView runs after inflation, so the root enters parent with the layout params made in the
      // inflate call. In effect this matches inflating with attach set to true, but keeps the
      // layout's root as the value passed to bind.
      parent.addView(root);
    }
    // bind does the lookups. A layout missing any required id fails here with the
    // NullPointerException from bind, even though the inflation itself succeeded.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains every id looked up below. If any
   * id is absent, this method throws NullPointerException. If the root is another class, the cast
   * at the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with its id.
    int id;
    // A labeled block: each failed lookup leaves it with break, skipping the return at its end and
    // falling through to the throw. id always holds the id of the lookup that just ran, so at the
    // throw it names the first view that was not found.
    missingId: {
      // The first lookup. A missing daifahuo leaves id as R.id.daifahuo, and no other view is
      // searched for.
      id = R.id.daifahuo;
      // findChildViewById is generic, so the result is cast to the declared variable type at this
      // assignment. A view of an incompatible class under that id fails with ClassCastException
      // here, not with the missing-view exception.
      LinearLayout daifahuo = ViewBindings.findChildViewById(rootView, id);
      if (daifahuo == null) {
        break missingId;
      }

      id = R.id.erqi_alldingdan;
      LinearLayout erqiAlldingdan = ViewBindings.findChildViewById(rootView, id);
      if (erqiAlldingdan == null) {
        break missingId;
      }

      id = R.id.erqi_renzheng_fws;
      RelativeLayout erqiRenzhengFws = ViewBindings.findChildViewById(rootView, id);
      if (erqiRenzhengFws == null) {
        break missingId;
      }

      id = R.id.erqi_renzheng_gcs;
      RelativeLayout erqiRenzhengGcs = ViewBindings.findChildViewById(rootView, id);
      if (erqiRenzhengGcs == null) {
        break missingId;
      }

      id = R.id.erqi_renzheng_lay;
      LinearLayout erqiRenzhengLay = ViewBindings.findChildViewById(rootView, id);
      if (erqiRenzhengLay == null) {
        break missingId;
      }

      id = R.id.erqi_userinfo_lay;
      LinearLayout erqiUserinfoLay = ViewBindings.findChildViewById(rootView, id);
      if (erqiUserinfoLay == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.goutofabu;
      TextView goutofabu = ViewBindings.findChildViewById(rootView, id);
      if (goutofabu == null) {
        break missingId;
      }

      id = R.id.goutojiedan;
      TextView goutojiedan = ViewBindings.findChildViewById(rootView, id);
      if (goutojiedan == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_bdzhinan;
      ImageView imageBdzhinan = ViewBindings.findChildViewById(rootView, id);
      if (imageBdzhinan == null) {
        break missingId;
      }

      id = R.id.image_close_yd;
      ImageView imageCloseYd = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseYd == null) {
        break missingId;
      }

      id = R.id.image_dai_gen_jin;
      ImageView imageDaiGenJin = ViewBindings.findChildViewById(rootView, id);
      if (imageDaiGenJin == null) {
        break missingId;
      }

      id = R.id.image_jia_meng;
      ImageView imageJiaMeng = ViewBindings.findChildViewById(rootView, id);
      if (imageJiaMeng == null) {
        break missingId;
      }

      id = R.id.image_jms;
      ImageView imageJms = ViewBindings.findChildViewById(rootView, id);
      if (imageJms == null) {
        break missingId;
      }

      id = R.id.image_yi_gen_jin;
      ImageView imageYiGenJin = ViewBindings.findChildViewById(rootView, id);
      if (imageYiGenJin == null) {
        break missingId;
      }

      // Reached only if every earlier lookup succeeded. Each check depends on all the ones above
      // it, so only the first missing id is ever reported.
      id = R.id.item_position;
      TextView itemPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemPosition == null) {
        break missingId;
      }

      // Worked example: if R.id.iv_avatar is absent, every lookup above has succeeded and id holds
      // R.id.iv_avatar. The break skips everything below, and the exception message ends in
      // id/iv_avatar.
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.jf_icon;
      ImageView jfIcon = ViewBindings.findChildViewById(rootView, id);
      if (jfIcon == null) {
        break missingId;
      }

      // Like the others, this lookup must find a view that is assignable to ImageView, or bind
      // fails here.
      id = R.id.kh;
      ImageView kh = ViewBindings.findChildViewById(rootView, id);
      if (kh == null) {
        break missingId;
      }

      id = R.id.lay111;
      LinearLayout lay111 = ViewBindings.findChildViewById(rootView, id);
      if (lay111 == null) {
        break missingId;
      }

      id = R.id.lay222;
      LinearLayout lay222 = ViewBindings.findChildViewById(rootView, id);
      if (lay222 == null) {
        break missingId;
      }

      id = R.id.lay333;
      LinearLayout lay333 = ViewBindings.findChildViewById(rootView, id);
      if (lay333 == null) {
        break missingId;
      }

      id = R.id.lay_faburenwu;
      LinearLayout layFaburenwu = ViewBindings.findChildViewById(rootView, id);
      if (layFaburenwu == null) {
        break missingId;
      }

      id = R.id.lay_jm_tishi;
      LinearLayout layJmTishi = ViewBindings.findChildViewById(rootView, id);
      if (layJmTishi == null) {
        break missingId;
      }

      id = R.id.lay_rw_daifukuan;
      LinearLayout layRwDaifukuan = ViewBindings.findChildViewById(rootView, id);
      if (layRwDaifukuan == null) {
        break missingId;
      }

      id = R.id.lay_rw_daiyuyue;
      LinearLayout layRwDaiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (layRwDaiyuyue == null) {
        break missingId;
      }

      id = R.id.lay_rw_yiquxiao;
      LinearLayout layRwYiquxiao = ViewBindings.findChildViewById(rootView, id);
      if (layRwYiquxiao == null) {
        break missingId;
      }

      id = R.id.lay_rw_yiwancheng;
      LinearLayout layRwYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (layRwYiwancheng == null) {
        break missingId;
      }

      id = R.id.lay_rw_yiyuyue;
      LinearLayout layRwYiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (layRwYiyuyue == null) {
        break missingId;
      }

      id = R.id.lbjuNum;
      TextView lbjuNum = ViewBindings.findChildViewById(rootView, id);
      if (lbjuNum == null) {
        break missingId;
      }

      id = R.id.liulanjiluLay;
      LinearLayout liulanjiluLay = ViewBindings.findChildViewById(rootView, id);
      if (liulanjiluLay == null) {
        break missingId;
      }

      id = R.id.ll_look_all_order;
      LinearLayout llLookAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLookAllOrder == null) {
        break missingId;
      }

      // The view under R.id.llc must be a LinearLayoutCompat or a subclass. A platform
      // LinearLayout with this id would fail the cast at this assignment.
      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
        break missingId;
      }

      // The view under R.id.mineRecycle must be a RecyclerView or a subclass, and it is stored
      // exactly as it was found.
      id = R.id.mineRecycle;
      RecyclerView mineRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mineRecycle == null) {
        break missingId;
      }

      id = R.id.mine_rwdt;
      TextView mineRwdt = ViewBindings.findChildViewById(rootView, id);
      if (mineRwdt == null) {
        break missingId;
      }

      id = R.id.mine_rwdt_lay;
      LinearLayout mineRwdtLay = ViewBindings.findChildViewById(rootView, id);
      if (mineRwdtLay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_daifahuo;
      TextView numDaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (numDaifahuo == null) {
        break missingId;
      }

      id = R.id.num_dfk;
      TextView numDfk = ViewBindings.findChildViewById(rootView, id);
      if (numDfk == null) {
        break missingId;
      }

      id = R.id.num_dsh;
      TextView numDsh = ViewBindings.findChildViewById(rootView, id);
      if (numDsh == null) {
        break missingId;
      }

      id = R.id.number_daifukuan;
      TextView numberDaifukuan = ViewBindings.findChildViewById(rootView, id);
      if (numberDaifukuan == null) {
        break missingId;
      }

      id = R.id.number_daiyuyue;
      TextView numberDaiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (numberDaiyuyue == null) {
        break missingId;
      }

      id = R.id.number_yiquxiao;
      TextView numberYiquxiao = ViewBindings.findChildViewById(rootView, id);
      if (numberYiquxiao == null) {
        break missingId;
      }

      id = R.id.number_yiwancheng;
      TextView numberYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (numberYiwancheng == null) {
        break missingId;
      }

      id = R.id.number_yiyuyue;
      TextView numberYiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (numberYiyuyue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.renzhengname;
      TextView renzhengname = ViewBindings.findChildViewById(rootView, id);
      if (renzhengname == null) {
        break missingId;
      }

      id = R.id.renzhengtype;
      TextView renzhengtype = ViewBindings.findChildViewById(rootView, id);
      if (renzhengtype == null) {
        break missingId;
      }

      id = R.id.rl_jms;
      RelativeLayout rlJms = ViewBindings.findChildViewById(rootView, id);
      if (rlJms == null) {
        break missingId;
      }

      id = R.id.shangpinshoucangLay;
      LinearLayout shangpinshoucangLay = ViewBindings.findChildViewById(rootView, id);
      if (shangpinshoucangLay == null) {
        break missingId;
      }

      id = R.id.shoucangNum;
      TextView shoucangNum = ViewBindings.findChildViewById(rootView, id);
      if (shoucangNum == null) {
        break missingId;
      }

      id = R.id.sll;
      LinearLayout sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      // The view under R.id.swipeLayout must be a SwipeRefreshLayout or a subclass, and it is
      // returned without any listener attached.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textFabu;
      TextView textFabu = ViewBindings.findChildViewById(rootView, id);
      if (textFabu == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_to_bd;
      TextView textToBd = ViewBindings.findChildViewById(rootView, id);
      if (textToBd == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // This lookup and the three after it expect LinearLayouts under ids that start with tv_. A
      // TextView placed under one of these ids would fail the cast here.
      id = R.id.tv_cancelled;
      LinearLayout tvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelled == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      LinearLayout tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_to_be_paid;
      LinearLayout tvToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (tvToBePaid == null) {
        break missingId;
      }

      id = R.id.tv_to_be_received;
      LinearLayout tvToBeReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeReceived == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required id was found, so the return below is the
      // only way out of the block without an exception.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. So a root of the
      // wrong class is reported as ClassCastException, never as a missing view.
      return new FragmentMineNewBinding((RelativeLayout) rootView, daifahuo, erqiAlldingdan,
          erqiRenzhengFws, erqiRenzhengGcs, erqiRenzhengLay, erqiUserinfoLay, erweima, goutofabu,
          goutojiedan, image1, image2, image3, image4, imageBdzhinan, imageCloseYd, imageDaiGenJin,
          imageJiaMeng, imageJms, imageYiGenJin, itemPosition, ivAvatar, ivMessage, ivSetting,
          jfIcon, kh, lay111, lay222, lay333, layFaburenwu, layJmTishi, layRwDaifukuan,
          layRwDaiyuyue, layRwYiquxiao, layRwYiwancheng, layRwYiyuyue, lbjuNum, liulanjiluLay,
          llLookAllOrder, llc, mineRecycle, mineRwdt, mineRwdtLay, name, numDaifahuo, numDfk, numDsh,
          numberDaifukuan, numberDaiyuyue, numberYiquxiao, numberYiwancheng, numberYiyuyue, phone,
          renzhengname, renzhengtype, rlJms, shangpinshoucangLay, shoucangNum, sll, swipeLayout,
          text1, text2, text3, text4, textFabu, textName, textToBd, topContainer, tvCancelled,
          tvCompleted, tvToBePaid, tvToBeReceived, tvUsername);
    }
    // getResourceName yields the full "package:type/entry" form, so a missing daifahuo is reported
    // as something like "com.dalnenix.canyinyunfu.shoppingmall:id/daifahuo". The id always comes from
    // R, so the name lookup is expected to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reaches the caller of bind, or of either inflate. No partly filled binding is
    // ever returned, because the constructor is never called on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
