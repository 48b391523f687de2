/*
 * Collects typed references to the fifteen child views of the fragment_apply_to_join1 layout,
 * whose root is a RelativeLayout. Callers obtain a binding by inflating through either inflate
 * overload, which then calls bind, or by calling bind on an existing tree. bind checks each view
 * in a fixed order and builds the instance only once all fifteen are present; otherwise it throws
 * a NullPointerException naming the first missing id. Field names follow the layout ids, with
 * snake_case ids such as phone_xian becoming camelCase fields such as phoneXian.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class FragmentApplyToJoin1Binding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView industry;

  @NonNull
  public final EditText introduction;

  @NonNull
  public final ImageView kehuCheck;

  @NonNull
  public final LinearLayout kehuLay;

  @NonNull
  public final EditText name;

  @NonNull
  public final ShapeTextView next;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText phoneXian;

  @NonNull
  public final EditText phoneYuan;

  @NonNull
  public final EditText post;

  @NonNull
  public final ShapeLinearLayout selectCity;

  @NonNull
  public final ShapeLinearLayout selectExperience;

  @NonNull
  public final ShapeLinearLayout selectIndustry;

  /**
   * Private, so a binding exists only after bind has located every view it receives.
   */
  private FragmentApplyToJoin1Binding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull TextView experience, @NonNull TextView industry, @NonNull EditText introduction,
      @NonNull ImageView kehuCheck, @NonNull LinearLayout kehuLay, @NonNull EditText name,
      @NonNull ShapeTextView next, @NonNull EditText number, @NonNull EditText phoneXian,
      @NonNull EditText phoneYuan, @NonNull EditText post, @NonNull ShapeLinearLayout selectCity,
      @NonNull ShapeLinearLayout selectExperience, @NonNull ShapeLinearLayout selectIndustry) {
    this.rootView = rootView;
    this.city = city;
    this.experience = experience;
    this.industry = industry;
    this.introduction = introduction;
    this.kehuCheck = kehuCheck;
    this.kehuLay = kehuLay;
    this.name = name;
    this.next = next;
    this.number = number;
    this.phoneXian = phoneXian;
    this.phoneYuan = phoneYuan;
    this.post = post;
    this.selectCity = selectCity;
    this.selectExperience = selectExperience;
    this.selectIndustry = selectIndustry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root given to bind, typed through the covariant return.
    return rootView;
  }

  @NonNull
  public static FragmentApplyToJoin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyToJoin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build suitable layout params while attachToRoot stays false;
    // attachment is done by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_to_join1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected id, so inflate never returns a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentApplyToJoin1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it; only full
    // success reaches the return inside.
    missingId: {
      id = R.id.city;
      // The sequence of lookups fixes which id is reported when several are missing: the earliest
      // one here.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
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

      // This id is already camelCase in the layout, so the field keeps the same spelling, unlike
      // phone_xian below.
      id = R.id.kehuCheck;
      ImageView kehuCheck = ViewBindings.findChildViewById(rootView, id);
      if (kehuCheck == null) {
        break missingId;
      }

      id = R.id.kehuLay;
      LinearLayout kehuLay = ViewBindings.findChildViewById(rootView, id);
      if (kehuLay == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      // The snake_case id phone_xian maps to the camelCase field phoneXian; renaming the id in the
      // layout changes both this lookup and the field name.
      id = R.id.phone_xian;
      EditText phoneXian = ViewBindings.findChildViewById(rootView, id);
      if (phoneXian == null) {
        break missingId;
      }

      id = R.id.phone_yuan;
      EditText phoneYuan = ViewBindings.findChildViewById(rootView, id);
      if (phoneYuan == null) {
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all fifteen
      // lookups succeeded.
      return new FragmentApplyToJoin1Binding((RelativeLayout) rootView, city, experience, industry,
          introduction, kehuCheck, kehuLay, name, next, number, phoneXian, phoneYuan, post,
          selectCity, selectExperience, selectIndustry);
    }
    // id keeps the value set just before the failing lookup; with city found and experience
    // missing, the message names R.id.experience in package:id/experience form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
