/*
 * Wraps one inflated item_order_list layout, exposing its LinearLayout root and forty-nine child
 * views as final fields so callers reach them without repeated lookups. Control enters through
 * either inflate overload or directly through bind. inflate builds the view tree and passes its
 * root to bind, which looks up each child by id in a fixed sequence and only then calls the
 * private constructor. If any child is absent, bind throws instead of returning, so no binding
 * ever exists with a missing view. Fields are set once and never reassigned, so a binding stays
 * tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the inflated root
 * through getRoot.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its LinearLayout type is a requirement on the layout
   * itself, because bind casts the root to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once the object exists. bind throws before the constructor
   * runs if any lookup fails, so code using a binding can read these fields without null checks.
   */
  @NonNull
  public final ImageView dingdanType;

  @NonNull
  public final LinearLayout englishLay;

  @NonNull
  public final TextView finishStatus;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llKeHu;

  @NonNull
  public final LinearLayout llTop;

  /**
   * llc1 to llc4 are the AndroidX LinearLayoutCompat, so the views behind these ids must be that
   * class and not the framework LinearLayout, or the lookup assignment in bind fails.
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
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView numPrice1;

  @NonNull
  public final TextView numPrice2;

  @NonNull
  public final TextView numPrice3;

  @NonNull
  public final TextView numPrice4;

  /**
   * Nothing in this class configures this list. The binding only hands out the reference, so any
   * adapter or layout manager is attached by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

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
  public final RelativeLayout textTiaozhuan;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHanyunfei;

  @NonNull
  public final TextView tvHanyunfeiEn;

  /**
   * ShapeTextView fields keep that exact type rather than TextView, so callers can use its own
   * members without casting. The layout must declare these ids with that class.
   */
  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final ShapeTextView tvMiddleNo;

  @NonNull
  public final ShapeTextView tvMiddleYes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceYunfei;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final ShapeTextView tvSetYunfei;

  @NonNull
  public final ShapeTextView tvSetyhNo;

  @NonNull
  public final ShapeTextView tvSetyhYes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * already checked for null. Parameters are positional and many share the TextView type. A
   * reordering here that is not mirrored in bind's constructor call would still compile and
   * silently put views in the wrong fields.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dingdanType,
      @NonNull LinearLayout englishLay, @NonNull TextView finishStatus,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llKeHu, @NonNull LinearLayout llTop,
      @NonNull LinearLayoutCompat llc1, @NonNull LinearLayoutCompat llc2,
      @NonNull LinearLayoutCompat llc3, @NonNull LinearLayoutCompat llc4, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView numPrice1, @NonNull TextView numPrice2,
      @NonNull TextView numPrice3, @NonNull TextView numPrice4, @NonNull RecyclerView recyclerView,
      @NonNull TextView text1, @NonNull TextView text1One, @NonNull TextView text1Two,
      @NonNull TextView text2, @NonNull TextView text2One, @NonNull TextView text2Two,
      @NonNull TextView text3, @NonNull TextView text3One, @NonNull TextView text3Two,
      @NonNull TextView text4, @NonNull TextView text4One, @NonNull TextView text4Two,
      @NonNull RelativeLayout textTiaozhuan, @NonNull TextView textView, @NonNull TextView title,
      @NonNull TextView tvHanyunfei, @NonNull TextView tvHanyunfeiEn,
      @NonNull ShapeTextView tvLeft, @NonNull ShapeTextView tvMiddleNo,
      @NonNull ShapeTextView tvMiddleYes, @NonNull TextView tvNum, @NonNull TextView tvPayMode,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceYunfei, @NonNull ShapeTextView tvRight,
      @NonNull ShapeTextView tvSetYunfei, @NonNull ShapeTextView tvSetyhNo,
      @NonNull ShapeTextView tvSetyhYes, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    // Plain assignments with no checks of their own. The non-null guarantee comes entirely from
    // bind's lookups.
    this.rootView = rootView;
    this.dingdanType = dingdanType;
    this.englishLay = englishLay;
    this.finishStatus = finishStatus;
    this.linearLayout = linearLayout;
    this.llKeHu = llKeHu;
    this.llTop = llTop;
    this.llc1 = llc1;
    this.llc2 = llc2;
    this.llc3 = llc3;
    this.llc4 = llc4;
    this.name = name;
    this.num = num;
    this.numPrice1 = numPrice1;
    this.numPrice2 = numPrice2;
    this.numPrice3 = numPrice3;
    this.numPrice4 = numPrice4;
    this.recyclerView = recyclerView;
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
    this.textTiaozhuan = textTiaozhuan;
    this.textView = textView;
    this.title = title;
    this.tvHanyunfei = tvHanyunfei;
    this.tvHanyunfeiEn = tvHanyunfeiEn;
    this.tvLeft = tvLeft;
    this.tvMiddleNo = tvMiddleNo;
    this.tvMiddleYes = tvMiddleYes;
    this.tvNum = tvNum;
    this.tvPayMode = tvPayMode;
    this.tvPrice = tvPrice;
    this.tvPriceYunfei = tvPriceYunfei;
    this.tvRight = tvRight;
    this.tvSetYunfei = tvSetYunfei;
    this.tvSetyhNo = tvSetyhNo;
    this.tvSetyhYes = tvSetyhYes;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without layout params from any
    // container and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to that container.
    // Attach is forced to false so inflate returns the item's own root rather than the parent. If
    // the parent were handed to bind instead, the search would cover the wrong tree and the
    // LinearLayout cast would fail.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the item root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a miss the variable holds exactly the id
      // that failed. findChildViewById searches only below rootView, not rootView itself, and
      // returns null when the id is absent. Example: if the layout lacked llc3, the checks for
      // dingdanType through llc2 pass, the llc3 lookup returns null, the block is left with id
      // equal to R.id.llc3, and the exception names that id.
      id = R.id.dingdan_type;
      // The result type comes from the variable it is assigned to. If a view with this id exists
      // but has a different class, this line throws ClassCastException instead of yielding null.
      ImageView dingdanType = ViewBindings.findChildViewById(rootView, id);
      if (dingdanType == null) {
        break missingId;
      }

      id = R.id.englishLay;
      LinearLayout englishLay = ViewBindings.findChildViewById(rootView, id);
      if (englishLay == null) {
        break missingId;
      }

      id = R.id.finish_status;
      TextView finishStatus = ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.textTiaozhuan;
      RelativeLayout textTiaozhuan = ViewBindings.findChildViewById(rootView, id);
      if (textTiaozhuan == null) {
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

      id = R.id.tv_hanyunfei;
      TextView tvHanyunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvHanyunfei == null) {
        break missingId;
      }

      id = R.id.tv_hanyunfei_en;
      TextView tvHanyunfeiEn = ViewBindings.findChildViewById(rootView, id);
      if (tvHanyunfeiEn == null) {
        break missingId;
      }

      id = R.id.tv_left;
      // The same type rule holds here: a plain TextView under this id would pass the null check's
      // precondition but fail the ShapeTextView assignment first.
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle_no;
      ShapeTextView tvMiddleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleNo == null) {
        break missingId;
      }

      id = R.id.tv_middle_yes;
      ShapeTextView tvMiddleYes = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleYes == null) {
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

      id = R.id.tv_price_yunfei;
      TextView tvPriceYunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYunfei == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_set_yunfei;
      ShapeTextView tvSetYunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvSetYunfei == null) {
        break missingId;
      }

      id = R.id.tv_setyh_no;
      ShapeTextView tvSetyhNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSetyhNo == null) {
        break missingId;
      }

      id = R.id.tv_setyh_yes;
      ShapeTextView tvSetyhYes = ViewBindings.findChildViewById(rootView, id);
      if (tvSetyhYes == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast needs the layout's top element to
      // be a LinearLayout, and any other root type fails here even though all children were found.
      // Arguments must stay in the constructor's exact order.
      return new ItemOrderListBinding((LinearLayout) rootView, dingdanType, englishLay,
          finishStatus, linearLayout, llKeHu, llTop, llc1, llc2, llc3, llc4, name, num, numPrice1,
          numPrice2, numPrice3, numPrice4, recyclerView, text1, text1One, text1Two, text2, text2One,
          text2Two, text3, text3One, text3Two, text4, text4One, text4Two, textTiaozhuan, textView,
          title, tvHanyunfei, tvHanyunfeiEn, tvLeft, tvMiddleNo, tvMiddleYes, tvNum, tvPayMode,
          tvPrice, tvPriceYunfei, tvRight, tvSetYunfei, tvSetyhNo, tvSetyhYes, tvStatus, tvStatus2,
          tvTime, tvTime2);
    }
    // Reached only through a break, so id is the failed lookup's id. getResourceName turns it into
    // the full package:type/entry name, which makes the message readable instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
