/*
 * Gives typed access to the views of the activity_shenpi_qingdan layout, so callers read each one
 * through a public final field instead of calling findViewById repeatedly. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up ten required IDs in a fixed order
 * and throws on the first one that is absent. The private constructor runs only after every lookup
 * succeeds, so any instance that exists has all fields non-null, and getRoot hands back the same
 * RelativeLayout for use as the screen's content.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.view.AllpinpaiLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

/**
 * 审批清单 ViewBinding 类
 * 
 * 对应布局: activity_shenpi_qingdan.xml
 */
public final class ActivityShenpiQingdanBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot, which narrows the ViewBinding return type
     * from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;                      // 布局根视图

    @NonNull
    public final ImageView imageToTop;                          // 置顶按钮
    @NonNull
    public final ImageView ivAllCategory;                       // 全部品牌按钮
    @NonNull
    public final AllpinpaiLayout layoutAllCategory;             // 全部品牌布局
    @NonNull
    public final StatusLayout layoutStatus;                     // 状态布局
    @NonNull
    public final WeTabLayout tabLayout;                         // Tab 布局
    @NonNull
    public final RelativeLayout tabLayoutContainer;             // Tab 容器
    @NonNull
    public final CustomToolbar toolbarCustom;                   // 自定义工具栏
    @NonNull
    public final View topDivider;                               // 顶部分隔线
    /**
     * Bound from R.id.view and typed as a plain View, so a caller needs a cast to use anything
     * beyond View methods.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewPager;                           // 内容滑动视图

    /**
     * Private, so bind is the only way to build an instance, and bind has already null-checked
     * every argument; the assignments store the references as given.
     */
    private ActivityShenpiQingdanBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imageToTop,
                                      @NonNull ImageView ivAllCategory,
                                      @NonNull AllpinpaiLayout layoutAllCategory,
                                      @NonNull StatusLayout layoutStatus,
                                      @NonNull WeTabLayout tabLayout,
                                      @NonNull RelativeLayout tabLayoutContainer,
                                      @NonNull CustomToolbar toolbarCustom,
                                      @NonNull View topDivider,
                                      @NonNull View view,
                                      @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageToTop = imageToTop;
        this.ivAllCategory = ivAllCategory;
        this.layoutAllCategory = layoutAllCategory;
        this.layoutStatus = layoutStatus;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.toolbarCustom = toolbarCustom;
        this.topDivider = topDivider;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no container yet, such as setContentView: with a null parent the inflated
     * root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityShenpiQingdanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and attaches by hand afterwards, so here the
     * parent only supplies layout params for the root; parent must be non-null whenever
     * attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static ActivityShenpiQingdanBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shenpi_qingdan, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing the exception
            // is thrown while the root is already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere; rootView must be a RelativeLayout that
     * contains all ten IDs below.
     */
    @NonNull
    public static ActivityShenpiQingdanBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID
        int id;

        // 1. 查找置顶按钮
        id = R.id.imageToTop;
        // The return type is inferred from the assignment, so a view that has this ID but is not
        // an ImageView fails here with a ClassCastException instead of reaching the null check.
        ImageView imageToTop = ViewBindings.findChildViewById(rootView, id);
        if (imageToTop == null) {
            // getResourceName turns the numeric ID into its package:type/name form so the message
            // names the missing view; checking stops at the first failure, and the IDs after it
            // are never looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找全部品牌按钮
        id = R.id.iv_all_category;
        ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
        if (ivAllCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 查找全部品牌布局
        id = R.id.layout_all_category;
        AllpinpaiLayout layoutAllCategory = ViewBindings.findChildViewById(rootView, id);
        if (layoutAllCategory == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 4. 查找状态布局
        id = R.id.layout_status;
        StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
        if (layoutStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 5. 查找 Tab 布局视图
        id = R.id.tab_layout;
        WeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 6. 查找 Tab 容器布局
        id = R.id.tab_layout_container;
        RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 7. 查找工具栏
        id = R.id.toolbar_custom;
        CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
        if (toolbarCustom == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 8. 查找顶部分隔线
        id = R.id.top_divider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 9. 查找 view
        id = R.id.view;
        // id is reassigned before every lookup, so the exception message always reports the ID of
        // the step that failed, here R.id.view.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 10. 查找 ViewPager
        id = R.id.view_pager;
        // This is the last lookup; only after it passes is the constructor called with rootView
        // cast to RelativeLayout, which throws ClassCastException if the root is some other view
        // class.
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 11. 返回绑定后的视图
        return new ActivityShenpiQingdanBinding(
            (RelativeLayout) rootView,
            imageToTop,
            ivAllCategory,
            layoutAllCategory,
            layoutStatus,
            tabLayout,
            tabLayoutContainer,
            toolbarCustom,
            topDivider,
            view,
            viewPager
        );
    }
}
