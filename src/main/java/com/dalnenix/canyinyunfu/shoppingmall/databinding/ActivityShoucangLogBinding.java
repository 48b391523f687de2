/*
 * Gives typed access to the activity_shoucang_log layout, whose RelativeLayout root holds five
 * TextViews, two ImageViews, a nested RelativeLayout and the app's own pager class. inflate
 * creates the tree and hands its root to bind. bind resolves nine required IDs one by one, and the
 * first absent ID raises a NullPointerException that carries its resource name. Only a complete
 * set of views reaches the private constructor, so every public field of an instance is non-null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.MyViewPager;

/**
 * 收藏记录 ViewBinding 类
 * 
 * 对应布局: activity_shoucang_log.xml
 */
public final class ActivityShoucangLogBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;                      // 布局根视图

    @NonNull
    public final TextView guanliFinish;                        // 管理完成按钮
    @NonNull
    public final ImageView imageSearch;                         // 搜索图标按钮
    @NonNull
    public final ImageView ivBack;                              // 返回按钮
    @NonNull
    public final TextView middletitleLefe;                      // 左侧标题文本
    @NonNull
    public final TextView middletitleRight;                     // 右侧标题文本
    /**
     * Bound from R.id.text1; it is required like every other field here, so removing it from the
     * layout makes bind throw.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final RelativeLayout topDivider;                    // 顶部分隔线布局
    /**
     * Typed as the app's MyViewPager; the lookup in bind succeeds only when the view under
     * view_pager is that class or a subclass of it.
     */
    @NonNull
    public final MyViewPager viewPager;                         // 自定义 ViewPager

    /**
     * Private; it is called only from bind with references that have already passed their null
     * checks, and each is stored once in a final field.
     */
    private ActivityShoucangLogBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView guanliFinish,
                                     @NonNull ImageView imageSearch,
                                     @NonNull ImageView ivBack,
                                     @NonNull TextView middletitleLefe,
                                     @NonNull TextView middletitleRight,
                                     @NonNull TextView text1,
                                     @NonNull TextView text2,
                                     @NonNull RelativeLayout topDivider,
                                     @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.guanliFinish = guanliFinish;
        this.imageSearch = imageSearch;
        this.ivBack = ivBack;
        this.middletitleLefe = middletitleLefe;
        this.middletitleRight = middletitleRight;
        this.text1 = text1;
        this.text2 = text2;
        this.topDivider = topDivider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoucangLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoucangLogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is forced to false in the inflate call; the parent serves only to build
        // layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.activity_shoucang_log, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, and the root is attached before
            // bind validates its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoucangLogBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID
        int id;

        // 1. 查找管理完成按钮
        id = R.id.guanli_finish;
        // The TextView type is inferred from the assignment, so a different class under this ID
        // throws ClassCastException at this line.
        TextView guanliFinish = ViewBindings.findChildViewById(rootView, id);
        if (guanliFinish == null) {
            // getResourceName gives the readable name of the missing ID; because the check throws
            // immediately, the IDs after it are never looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找搜索图标按钮
        id = R.id.image_search;
        ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
        if (imageSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 查找返回按钮
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 4. 查找左侧标题文本
        id = R.id.middletitleLefe;
        // The ID is referenced exactly as R.id.middletitleLefe, so a layout that spells it
        // differently makes this lookup return null and bind throw.
        TextView middletitleLefe = ViewBindings.findChildViewById(rootView, id);
        if (middletitleLefe == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 5. 查找右侧标题文本
        id = R.id.middletitleRight;
        TextView middletitleRight = ViewBindings.findChildViewById(rootView, id);
        if (middletitleRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 6. 查找 text1
        id = R.id.text1;
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 7. 查找 text2
        id = R.id.text2;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 8. 查找顶部分隔线布局
        id = R.id.top_divider;
        RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 9. 查找自定义 ViewPager
        id = R.id.view_pager;
        // This is the last lookup; after it, rootView is cast to RelativeLayout for the
        // constructor, which throws ClassCastException for any other root class.
        MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 10. 返回绑定后的视图
        return new ActivityShoucangLogBinding(
            (RelativeLayout) rootView,
            guanliFinish,
            imageSearch,
            ivBack,
            middletitleLefe,
            middletitleRight,
            text1,
            text2,
            topDivider,
            viewPager
        );
    }
}
