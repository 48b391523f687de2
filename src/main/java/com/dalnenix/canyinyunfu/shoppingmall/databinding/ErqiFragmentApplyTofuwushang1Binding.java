/*
 * Holds typed references to the views of the erqi_fragment_apply_tofuwushang1 layout, so callers
 * reach each view through a field instead of doing their own id lookups. Instances come from
 * inflate, which inflates the layout and hands its root to bind, or from bind called directly on
 * an existing root. bind looks up every required child by id in a fixed order and builds the
 * object only when all of them are present; the first absent id stops it with a
 * NullPointerException that names that id. Once built, the object does not change, because every
 * field is final and set once by the private constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root view
 * through getRoot.
 */
public final class ErqiFragmentApplyTofuwushang1Binding implements ViewBinding {
  /**
   * Kept private, unlike the view fields; callers reach it through getRoot, which returns it as a
   * RelativeLayout so they need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a non-null view, because bind throws instead of building the
   * object when any lookup returns null.
   */
  @NonNull
  public final RadioGroup RadioGroup1;

  /**
   * atl1, atl2 and atl3 share the ApplyToFuwushangLayout type but come from three separate ids, so
   * each one must exist in the layout on its own.
   */
  @NonNull
  public final ApplyToFuwushangLayout atl1;

  @NonNull
  public final ApplyToFuwushangLayout atl2;

  @NonNull
  public final ApplyToFuwushangLayout atl3;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView fuwuneirong;

  @NonNull
  public final RadioButton fuwus;

  @NonNull
  public final RadioButton gongchengs;

  /**
   * Field names are the camel-case form of the layout ids, e.g. id gongsi_name gives gongsiName,
   * so renaming an id changes the field callers must use.
   */
  @NonNull
  public final EditText gongsiName;

  @NonNull
  public final EditText gongsiXian;

  @NonNull
  public final TextView industry;

  @NonNull
  public final EditText introduction;

  @NonNull
  public final TextView jianjietitle;

  @NonNull
  public final ShapeLinearLayout laiXdwname;

  @NonNull
  public final ShapeLinearLayout layFuwubili;

  @NonNull
  public final ShapeLinearLayout layGongsiname;

  @NonNull
  public final ShapeLinearLayout layLianxidianhua;

  @NonNull
  public final ShapeLinearLayout laySuoshuhangye;

  @NonNull
  public final ShapeLinearLayout layYingyenum;

  @NonNull
  public final ShapeLinearLayout layZhengjiannum;

  @NonNull
  public final ShapeLinearLayout layZsname;

  @NonNull
  public final EditText lianxiphone;

  @NonNull
  public final EditText name;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView numberPingtai;

  @NonNull
  public final TextView numberYongjin;

  @NonNull
  public final EditText phoneXian;

  @NonNull
  public final EditText post;

  @NonNull
  public final ShapeLinearLayout selectCity;

  @NonNull
  public final ShapeLinearLayout selectExperience;

  @NonNull
  public final ShapeLinearLayout selectIndustry;

  @NonNull
  public final TextView viewOne;

  @NonNull
  public final TextView viewTwo;

  @NonNull
  public final EditText yingyeZhizhao;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores the 37 references and does no checks of its own.
   */
  private ErqiFragmentApplyTofuwushang1Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RadioGroup1, @NonNull ApplyToFuwushangLayout atl1,
      @NonNull ApplyToFuwushangLayout atl2, @NonNull ApplyToFuwushangLayout atl3,
      @NonNull TextView city, @NonNull TextView experience, @NonNull TextView fuwuneirong,
      @NonNull RadioButton fuwus, @NonNull RadioButton gongchengs, @NonNull EditText gongsiName,
      @NonNull EditText gongsiXian, @NonNull TextView industry, @NonNull EditText introduction,
      @NonNull TextView jianjietitle, @NonNull ShapeLinearLayout laiXdwname,
      @NonNull ShapeLinearLayout layFuwubili, @NonNull ShapeLinearLayout layGongsiname,
      @NonNull ShapeLinearLayout layLianxidianhua, @NonNull ShapeLinearLayout laySuoshuhangye,
      @NonNull ShapeLinearLayout layYingyenum, @NonNull ShapeLinearLayout layZhengjiannum,
      @NonNull ShapeLinearLayout layZsname, @NonNull EditText lianxiphone, @NonNull EditText name,
      @NonNull ShapeTextView next, @NonNull EditText number, @NonNull TextView numberPingtai,
      @NonNull TextView numberYongjin, @NonNull EditText phoneXian, @NonNull EditText post,
      @NonNull ShapeLinearLayout selectCity, @NonNull ShapeLinearLayout selectExperience,
      @NonNull ShapeLinearLayout selectIndustry, @NonNull TextView viewOne,
      @NonNull TextView viewTwo, @NonNull EditText yingyeZhizhao) {
    this.rootView = rootView;
    this.RadioGroup1 = RadioGroup1;
    this.atl1 = atl1;
    this.atl2 = atl2;
    this.atl3 = atl3;
    this.city = city;
    this.experience = experience;
    this.fuwuneirong = fuwuneirong;
    this.fuwus = fuwus;
    this.gongchengs = gongchengs;
    this.gongsiName = gongsiName;
    this.gongsiXian = gongsiXian;
    this.industry = industry;
    this.introduction = introduction;
    this.jianjietitle = jianjietitle;
    this.laiXdwname = laiXdwname;
    this.layFuwubili = layFuwubili;
    this.layGongsiname = layGongsiname;
    this.layLianxidianhua = layLianxidianhua;
    this.laySuoshuhangye = laySuoshuhangye;
    this.layYingyenum = layYingyenum;
    this.layZhengjiannum = layZhengjiannum;
    this.layZsname = layZsname;
    this.lianxiphone = lianxiphone;
    this.name = name;
    this.next = next;
    this.number = number;
    this.numberPingtai = numberPingtai;
    this.numberYongjin = numberYongjin;
    this.phoneXian = phoneXian;
    this.post = post;
    this.selectCity = selectCity;
    this.selectExperience = selectExperience;
    this.selectIndustry = selectIndustry;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.yingyeZhizhao = yingyeZhizhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a view hierarchy.
   */
  @NonNull
  public static ErqiFragmentApplyTofuwushang1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErqiFragmentApplyTofuwushang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the root and not the parent; parent is still
    // passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.erqi_fragment_apply_tofuwushang1, parent, false);
    // Attaching is done by hand here, before bind, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply in both
    // cases.
    return bind(root);
  }

  /**
   * Works on any root that contains these views, such as one inflated elsewhere from this layout;
   * rootView must be a RelativeLayout, but that cast is only tried after all lookups succeed.
   */
  @NonNull
  public static ErqiFragmentApplyTofuwushang1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried, without nested ifs or a flag.
    missingId: {
      // The lookup order decides which id is reported: if both RadioGroup1 and city are absent,
      // the message names RadioGroup1 because it is tried first.
      id = R.id.RadioGroup1;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the variable's type as it is assigned.
      RadioGroup RadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup1 == null) {
        break missingId;
      }

      id = R.id.atl1;
      ApplyToFuwushangLayout atl1 = ViewBindings.findChildViewById(rootView, id);
      if (atl1 == null) {
        break missingId;
      }

      id = R.id.atl2;
      ApplyToFuwushangLayout atl2 = ViewBindings.findChildViewById(rootView, id);
      if (atl2 == null) {
        break missingId;
      }

      id = R.id.atl3;
      ApplyToFuwushangLayout atl3 = ViewBindings.findChildViewById(rootView, id);
      if (atl3 == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
        break missingId;
      }

      id = R.id.fuwuneirong;
      TextView fuwuneirong = ViewBindings.findChildViewById(rootView, id);
      if (fuwuneirong == null) {
        break missingId;
      }

      id = R.id.fuwus;
      RadioButton fuwus = ViewBindings.findChildViewById(rootView, id);
      if (fuwus == null) {
        break missingId;
      }

      id = R.id.gongchengs;
      RadioButton gongchengs = ViewBindings.findChildViewById(rootView, id);
      if (gongchengs == null) {
        break missingId;
      }

      id = R.id.gongsi_name;
      EditText gongsiName = ViewBindings.findChildViewById(rootView, id);
      if (gongsiName == null) {
        break missingId;
      }

      id = R.id.gongsi_xian;
      EditText gongsiXian = ViewBindings.findChildViewById(rootView, id);
      if (gongsiXian == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.introduction;
      EditText introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.jianjietitle;
      TextView jianjietitle = ViewBindings.findChildViewById(rootView, id);
      if (jianjietitle == null) {
        break missingId;
      }

      // The id here is lai_xdwname, with a lai_ prefix where its neighbours use lay_, so the
      // layout must use that exact spelling.
      id = R.id.lai_xdwname;
      ShapeLinearLayout laiXdwname = ViewBindings.findChildViewById(rootView, id);
      if (laiXdwname == null) {
        break missingId;
      }

      id = R.id.lay_fuwubili;
      ShapeLinearLayout layFuwubili = ViewBindings.findChildViewById(rootView, id);
      if (layFuwubili == null) {
        break missingId;
      }

      id = R.id.lay_gongsiname;
      ShapeLinearLayout layGongsiname = ViewBindings.findChildViewById(rootView, id);
      if (layGongsiname == null) {
        break missingId;
      }

      id = R.id.lay_lianxidianhua;
      ShapeLinearLayout layLianxidianhua = ViewBindings.findChildViewById(rootView, id);
      if (layLianxidianhua == null) {
        break missingId;
      }

      id = R.id.lay_suoshuhangye;
      ShapeLinearLayout laySuoshuhangye = ViewBindings.findChildViewById(rootView, id);
      if (laySuoshuhangye == null) {
        break missingId;
      }

      id = R.id.lay_yingyenum;
      ShapeLinearLayout layYingyenum = ViewBindings.findChildViewById(rootView, id);
      if (layYingyenum == null) {
        break missingId;
      }

      id = R.id.lay_zhengjiannum;
      ShapeLinearLayout layZhengjiannum = ViewBindings.findChildViewById(rootView, id);
      if (layZhengjiannum == null) {
        break missingId;
      }

      id = R.id.lay_zsname;
      ShapeLinearLayout layZsname = ViewBindings.findChildViewById(rootView, id);
      if (layZsname == null) {
        break missingId;
      }

      id = R.id.lianxiphone;
      EditText lianxiphone = ViewBindings.findChildViewById(rootView, id);
      if (lianxiphone == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A view with id next that is not a ShapeTextView throws ClassCastException here and never
      // reaches the break, since only null triggers it.
      id = R.id.next;
      ShapeTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_pingtai;
      TextView numberPingtai = ViewBindings.findChildViewById(rootView, id);
      if (numberPingtai == null) {
        break missingId;
      }

      id = R.id.number_yongjin;
      TextView numberYongjin = ViewBindings.findChildViewById(rootView, id);
      if (numberYongjin == null) {
        break missingId;
      }

      id = R.id.phone_xian;
      EditText phoneXian = ViewBindings.findChildViewById(rootView, id);
      if (phoneXian == null) {
        break missingId;
      }

      id = R.id.post;
      EditText post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.select_city;
      ShapeLinearLayout selectCity = ViewBindings.findChildViewById(rootView, id);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_experience;
      ShapeLinearLayout selectExperience = ViewBindings.findChildViewById(rootView, id);
      if (selectExperience == null) {
        break missingId;
      }

      id = R.id.select_industry;
      ShapeLinearLayout selectIndustry = ViewBindings.findChildViewById(rootView, id);
      if (selectIndustry == null) {
        break missingId;
      }

      id = R.id.view_one;
      TextView viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      TextView viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Last of the 36 lookups; reaching the return below means every required view was found.
      id = R.id.yingye_zhizhao;
      EditText yingyeZhizhao = ViewBindings.findChildViewById(rootView, id);
      if (yingyeZhizhao == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ErqiFragmentApplyTofuwushang1Binding((RelativeLayout) rootView, RadioGroup1, atl1,
          atl2, atl3, city, experience, fuwuneirong, fuwus, gongchengs, gongsiName, gongsiXian,
          industry, introduction, jianjietitle, laiXdwname, layFuwubili, layGongsiname,
          layLianxidianhua, laySuoshuhangye, layYingyenum, layZhengjiannum, layZsname, lianxiphone,
          name, next, number, numberPingtai, numberYongjin, phoneXian, post, selectCity,
          selectExperience, selectIndustry, viewOne, viewTwo, yingyeZhizhao);
    }
    // Reached only through a break. The name has the form package:type/entry, e.g.
    // "com.dalnenix.canyinyunfu.shoppingmall:id/city" when the city view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
