/*
 * Gives typed access to the activity_shenpi_uploadpz layout: a RelativeLayout root with an
 * EditText, an ImageView, two TextViews, a RecyclerView and a nested RelativeLayout. inflate
 * builds the tree and passes its root to bind. bind resolves the six required IDs in order and
 * throws on the first one that is missing. The constructor therefore only ever receives non-null
 * views, and callers reach them through the public final fields and getRoot.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 上传凭证 ViewBinding 类
 * 
 * 对应布局: activity_shenpi_uploadpz.xml
 */
public final class ActivityShenpiUploadpzBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, whose return type is narrowed to RelativeLayout, so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;              // 布局根视图

    @NonNull
    public final EditText beizhuEdit;                   // 备注输入框
    @NonNull
    public final ImageView ivBack;                      // 返回按钮
    @NonNull
    public final TextView middletitle;                  // 标题文本
    @NonNull
    public final RecyclerView recyclerPingzhengOne;     // 凭证列表
    /**
     * Typed RelativeLayout in this binding; bind fails with a ClassCastException if the view under
     * top_divider in this layout is any other class.
     */
    @NonNull
    public final RelativeLayout topDivider;             // 顶部分隔线布局
    @NonNull
    public final TextView tvTjpingzheng;                // 提交凭证按钮

    /**
     * Private, so an instance can only come from bind, after all six references have passed their
     * null checks.
     */
    private ActivityShenpiUploadpzBinding(@NonNull RelativeLayout rootView,
                                       @NonNull EditText beizhuEdit,
                                       @NonNull ImageView ivBack,
                                       @NonNull TextView middletitle,
                                       @NonNull RecyclerView recyclerPingzhengOne,
                                       @NonNull RelativeLayout topDivider,
                                       @NonNull TextView tvTjpingzheng) {
        this.rootView = rootView;
        this.beizhuEdit = beizhuEdit;
        this.ivBack = ivBack;
        this.middletitle = middletitle;
        this.recyclerPingzhengOne = recyclerPingzhengOne;
        this.topDivider = topDivider;
        this.tvTjpingzheng = tvTjpingzheng;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShenpiUploadpzBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is inflated without parent-supplied layout params and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShenpiUploadpzBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToParent is always false here, so the parent only provides layout params;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_shenpi_uploadpz, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, and the root is added before
            // bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShenpiUploadpzBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID
        int id;

        // 1. 查找备注输入框
        id = R.id.beizhuEdit;
        // The EditText type comes from the assignment; a view with this ID of another class raises
        // ClassCastException here.
        EditText beizhuEdit = ViewBindings.findChildViewById(rootView, id);
        if (beizhuEdit == null) {
            // The message carries the resolved resource name of the absent ID; later lookups are
            // skipped once one fails.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找返回按钮
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 查找标题文本
        id = R.id.middletitle;
        TextView middletitle = ViewBindings.findChildViewById(rootView, id);
        if (middletitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 4. 查找凭证列表
        id = R.id.recycler_pingzhengOne;
        RecyclerView recyclerPingzhengOne = ViewBindings.findChildViewById(rootView, id);
        if (recyclerPingzhengOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 5. 查找顶部分隔线布局
        id = R.id.top_divider;
        RelativeLayout topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 6. 查找提交凭证按钮
        id = R.id.tv_tjpingzheng;
        // After this last check the root is cast to RelativeLayout for the constructor, so bind
        // also requires the passed root to be that class.
        TextView tvTjpingzheng = ViewBindings.findChildViewById(rootView, id);
        if (tvTjpingzheng == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 7. 返回绑定后的视图
        return new ActivityShenpiUploadpzBinding(
            (RelativeLayout) rootView,
            beizhuEdit,
            ivBack,
            middletitle,
            recyclerPingzhengOne,
            topDivider,
            tvTjpingzheng
        );
    }
}
