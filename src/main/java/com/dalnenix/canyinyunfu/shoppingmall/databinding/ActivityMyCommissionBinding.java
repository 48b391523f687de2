/*
 * Binds the activity_my_commission layout, whose LinearLayout root holds nine required children,
 * among them a WeTabLayout and a ViewPager. Both inflate overloads end in bind, which looks up
 * each child in a fixed order. On success, bind passes the nine children to the private
 * constructor. On the first failed lookup, it throws a NullPointerException naming that id.
 * Instances keep every view in final fields and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public final class ActivityMyCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat ka;

  @NonNull
  public final LinearLayoutCompat qian;

  @NonNull
  public final TextView qian1;

  @NonNull
  public final TextView qian2;

  /**
   * Typed as the project's WeTabLayout widget rather than a platform tab view. The view declared
   * under tab_layout in the layout must therefore be that class or a subclass, or the assignment
   * in bind fails.
   */
  @NonNull
  public final WeTabLayout tabLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yhk;

  /**
   * The argument order must match the call in bind, because several arguments share the types
   * TextView and LinearLayoutCompat.
   */
  private ActivityMyCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat ka, @NonNull LinearLayoutCompat qian, @NonNull TextView qian1,
      @NonNull TextView qian2, @NonNull WeTabLayout tabLayout, @NonNull TextView textView1,
      @NonNull TextView tixian, @NonNull ViewPager viewPager, @NonNull TextView yhk) {
    this.rootView = rootView;
    this.ka = ka;
    this.qian = qian;
    this.qian1 = qian1;
    this.qian2 = qian2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.tixian = tixian;
    this.viewPager = viewPager;
    this.yhk = yhk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and attachment happens separately
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ka, qian, qian1, qian2, tab_layout, text_view1, tixian, view_pager, yhk. If the
   * layout lacks both qian1 and yhk, the message names qian1, because that lookup comes first and
   * ends the block.
   */
  @NonNull
  public static ActivityMyCommissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ka;
      LinearLayoutCompat ka = ViewBindings.findChildViewById(rootView, id);
      if (ka == null) {
        break missingId;
      }

      id = R.id.qian;
      LinearLayoutCompat qian = ViewBindings.findChildViewById(rootView, id);
      if (qian == null) {
        break missingId;
      }

      id = R.id.qian1;
      TextView qian1 = ViewBindings.findChildViewById(rootView, id);
      if (qian1 == null) {
        break missingId;
      }

      id = R.id.qian2;
      TextView qian2 = ViewBindings.findChildViewById(rootView, id);
      if (qian2 == null) {
        break missingId;
      }

      // Resource ids are snake_case, while fields are camelCase. For example, tab_layout maps to
      // tabLayout and view_pager to viewPager, so a search by one spelling will not find the
      // other.
      id = R.id.tab_layout;
      WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yhk;
      TextView yhk = ViewBindings.findChildViewById(rootView, id);
      if (yhk == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null values. The cast requires a
      // LinearLayout root.
      return new ActivityMyCommissionBinding((LinearLayout) rootView, ka, qian, qian1, qian2,
          tabLayout, textView1, tixian, viewPager, yhk);
    }
    // Rebuilding the resource name from the id saved before the break is what lets one throw cover
    // all nine checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
