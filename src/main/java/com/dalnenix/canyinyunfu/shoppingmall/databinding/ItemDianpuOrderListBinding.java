/*
 * Wraps one inflated order-list item layout, giving typed, final references to its 35 required
 * child views and its LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which is the
 * only caller of the private constructor. bind looks up every required id below the root and
 * throws a NullPointerException naming the first id it cannot find, so a built instance never
 * holds a null reference. Nothing is cached or shared between instances, and each call makes a new
 * binding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ItemDianpuOrderListBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed only through getRoot, which returns the same object
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child reference is final and assigned once in the constructor, so a holder can
   * keep this binding and read the references repeatedly without new lookups.
   */
  @NonNull
  public final TextView bianhao;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llKeHu;

  @NonNull
  public final LinearLayout llTop;

  /**
   * First of four LinearLayoutCompat containers; the layout must declare these ids with that
   * AndroidX type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llc1;

  @NonNull
  public final LinearLayoutCompat llc2;

  @NonNull
  public final LinearLayoutCompat llc3;

  @NonNull
  public final LinearLayoutCompat llc4;

  @NonNull
  public final TextView num;

  /**
   * numPrice1 through numPrice4 are four separate required views; bind checks them in numeric
   * order, so numPrice1 is reported first if several are absent.
   */
  @NonNull
  public final TextView numPrice1;

  @NonNull
  public final TextView numPrice2;

  @NonNull
  public final TextView numPrice3;

  @NonNull
  public final TextView numPrice4;

  /**
   * Bound without an adapter or layout manager, because this class only finds the view; whoever
   * fills the item must set both before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ShapeTextView is the app's own widget type; the found view is cast to it, so the layout entry
   * for this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeTextView rundCaigouzhong;

  @NonNull
  public final ShapeTextView rundDaifahuo;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1One;

  @NonNull
  public final TextView text1Two;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text2One;

  @NonNull
  public final TextView text2Two;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text3One;

  @NonNull
  public final TextView text3Two;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text4One;

  @NonNull
  public final TextView text4Two;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPrice;

  /**
   * Third ShapeTextView field, with the same type requirement as rundCaigouzhong and rundDaifahuo.
   */
  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemDianpuOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView bianhao,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llKeHu,
      @NonNull LinearLayout llTop, @NonNull LinearLayoutCompat llc1,
      @NonNull LinearLayoutCompat llc2, @NonNull LinearLayoutCompat llc3,
      @NonNull LinearLayoutCompat llc4, @NonNull TextView num, @NonNull TextView numPrice1,
      @NonNull TextView numPrice2, @NonNull TextView numPrice3, @NonNull TextView numPrice4,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView rundCaigouzhong,
      @NonNull ShapeTextView rundDaifahuo, @NonNull TextView text1, @NonNull TextView text1One,
      @NonNull TextView text1Two, @NonNull TextView text2, @NonNull TextView text2One,
      @NonNull TextView text2Two, @NonNull TextView text3, @NonNull TextView text3One,
      @NonNull TextView text3Two, @NonNull TextView text4, @NonNull TextView text4One,
      @NonNull TextView text4Two, @NonNull TextView textView, @NonNull TextView title,
      @NonNull TextView tvNum, @NonNull TextView tvPayMode, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bianhao = bianhao;
    this.linearLayout = linearLayout;
    this.llKeHu = llKeHu;
    this.llTop = llTop;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc3 = llc3;
    this.llc4 = llc4;
    this.num = num;
    this.numPrice1 = numPrice1;
    this.numPrice2 = numPrice2;
    this.numPrice3 = numPrice3;
    this.numPrice4 = numPrice4;
    this.recyclerView = recyclerView;
    this.rundCaigouzhong = rundCaigouzhong;
    this.rundDaifahuo = rundDaifahuo;
    this.text1 = text1;
    this.text1One = text1One;
    this.text1Two = text1Two;
    this.text2 = text2;
    this.text2One = text2One;
    this.text2Two = text2Two;
    this.text3 = text3;
    this.text3One = text3One;
    this.text3Two = text3Two;
    this.text4 = text4;
    this.text4One = text4One;
    this.text4Two = text4Two;
    this.textView = textView;
    this.title = title;
    this.tvNum = tvNum;
    this.tvPayMode = tvPayMode;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's layout_width and layout_height attributes are
   * dropped until the view is added to a parent.
   */
  @NonNull
  public static ItemDianpuOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets LayoutInflater build layout params that suit that parent even when
   * attachToParent is false, which suits a list that adds item views itself.
   */
  @NonNull
  public static ItemDianpuOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so attaching happens only through the explicit addView below,
    // and root is always the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_dianpu_order_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so the id checks in bind run on every new item.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; rootView must be a LinearLayout, or the cast in
   * the final return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemDianpuOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findChildViewById searches only below rootView, walking each direct child's subtree, so a
    // root that is not a ViewGroup makes the first lookup fail and the error names bianhao.
    missingId: {
      id = R.id.bianhao;
      // Assigning the generic result to TextView inserts a cast, so a view with this id but
      // another type throws ClassCastException here instead of being reported as missing.
      TextView bianhao = ViewBindings.findChildViewById(rootView, id);
      if (bianhao == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_ke_hu;
      LinearLayout llKeHu = ViewBindings.findChildViewById(rootView, id);
      if (llKeHu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llc1;
      LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.llc3;
      LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
      if (llc3 == null) {
        break missingId;
      }

      id = R.id.llc4;
      LinearLayoutCompat llc4 = ViewBindings.findChildViewById(rootView, id);
      if (llc4 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_price1;
      TextView numPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (numPrice1 == null) {
        break missingId;
      }

      id = R.id.num_price2;
      TextView numPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (numPrice2 == null) {
        break missingId;
      }

      id = R.id.num_price3;
      TextView numPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (numPrice3 == null) {
        break missingId;
      }

      id = R.id.num_price4;
      TextView numPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (numPrice4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rund_caigouzhong;
      ShapeTextView rundCaigouzhong = ViewBindings.findChildViewById(rootView, id);
      if (rundCaigouzhong == null) {
        break missingId;
      }

      id = R.id.rund_daifahuo;
      ShapeTextView rundDaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (rundDaifahuo == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text1_one;
      TextView text1One = ViewBindings.findChildViewById(rootView, id);
      if (text1One == null) {
        break missingId;
      }

      id = R.id.text1_two;
      TextView text1Two = ViewBindings.findChildViewById(rootView, id);
      if (text1Two == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_one;
      TextView text2One = ViewBindings.findChildViewById(rootView, id);
      if (text2One == null) {
        break missingId;
      }

      id = R.id.text2_two;
      TextView text2Two = ViewBindings.findChildViewById(rootView, id);
      if (text2Two == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text3_one;
      TextView text3One = ViewBindings.findChildViewById(rootView, id);
      if (text3One == null) {
        break missingId;
      }

      id = R.id.text3_two;
      TextView text3Two = ViewBindings.findChildViewById(rootView, id);
      if (text3Two == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text4_one;
      TextView text4One = ViewBindings.findChildViewById(rootView, id);
      if (text4One == null) {
        break missingId;
      }

      id = R.id.text4_two;
      TextView text4Two = ViewBindings.findChildViewById(rootView, id);
      if (text4Two == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_mode;
      TextView tvPayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned views; arguments must follow the constructor's
      // parameter order, because many share the TextView type and a swap would still compile.
      return new ItemDianpuOrderListBinding((LinearLayout) rootView, bianhao, linearLayout,
          llKeHu, llTop, llc1, llc2, llc3, llc4, num, numPrice1, numPrice2, numPrice3, numPrice4,
          recyclerView, rundCaigouzhong, rundDaifahuo, text1, text1One, text1Two, text2, text2One,
          text2Two, text3, text3One, text3Two, text4, text4One, text4Two, textView, title, tvNum,
          tvPayMode, tvPrice, tvRight, tvTime);
    }
    // id still holds the id that failed; for example, if llc3 and tvTime are both absent, the
    // checks stop at llc3 and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so in that example the message ends with
    // id/llc3; the exception also escapes both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
