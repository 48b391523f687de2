/*
 * Gives typed access to the activity_shouyintai layout, a LinearLayout root holding two
 * LinearLayout rows, three LinearLayoutCompat containers, five ImageViews, two TextViews and two
 * ShapeTextViews. inflate creates the tree and passes its root to bind. bind looks up fourteen
 * required IDs in a fixed order and throws a NullPointerException naming the first one missing.
 * The constructor therefore only receives complete, non-null views. The class sets no listeners,
 * text or state, and only exposes the views for the calling screen to wire up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * 收银台 ViewBinding 类
 * 
 * 对应布局: activity_shouyintai.xml
 */
public final class ActivityShouyintaiBinding implements ViewBinding {

    /**
     * Stored privately and exposed through getRoot with the return type narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;          // 布局根视图

    @NonNull
    public final LinearLayout alibaba;             // 支付宝布局
    @NonNull
    public final ShapeTextView chaKan;             // 查看按钮
    @NonNull
    public final TextView fanHui;                  // 返回按钮
    /**
     * Bound from image_zf_one; like every field here it is required, so dropping this view from
     * the layout makes bind throw.
     */
    @NonNull
    public final ImageView imageZfOne;
    @NonNull
    public final ImageView imageZfTwo;
    @NonNull
    public final ImageView ivBack;                 // 返回图标
    /**
     * llc1, llc3 and xinXi are LinearLayoutCompat, which does not extend LinearLayout, so they
     * cannot be passed where a LinearLayout is expected.
     */
    @NonNull
    public final LinearLayoutCompat llc1;
    @NonNull
    public final LinearLayoutCompat llc3;
    @NonNull
    public final ShapeTextView pay;                // 支付按钮
    @NonNull
    public final TextView tvPrice;                 // 金额文本
    @NonNull
    public final LinearLayout wechat;              // 微信布局
    @NonNull
    public final ImageView weiXin;                 // 微信图标
    @NonNull
    public final LinearLayoutCompat xinXi;         // 信息区域
    @NonNull
    public final ImageView zhiFuBao;               // 支付宝图标

    /**
     * Takes fifteen references in the same order bind passes them. Several share a type (five
     * ImageViews, three LinearLayoutCompat), so swapping two same-typed arguments would still
     * compile but bind the wrong view to a field.
     */
    private ActivityShouyintaiBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout alibaba,
                                   @NonNull ShapeTextView chaKan,
                                   @NonNull TextView fanHui,
                                   @NonNull ImageView imageZfOne,
                                   @NonNull ImageView imageZfTwo,
                                   @NonNull ImageView ivBack,
                                   @NonNull LinearLayoutCompat llc1,
                                   @NonNull LinearLayoutCompat llc3,
                                   @NonNull ShapeTextView pay,
                                   @NonNull TextView tvPrice,
                                   @NonNull LinearLayout wechat,
                                   @NonNull ImageView weiXin,
                                   @NonNull LinearLayoutCompat xinXi,
                                   @NonNull ImageView zhiFuBao) {
        this.rootView = rootView;
        this.alibaba = alibaba;
        this.chaKan = chaKan;
        this.fanHui = fanHui;
        this.imageZfOne = imageZfOne;
        this.imageZfTwo = imageZfTwo;
        this.ivBack = ivBack;
        this.llc1 = llc1;
        this.llc3 = llc3;
        this.pay = pay;
        this.tvPrice = tvPrice;
        this.wechat = wechat;
        this.weiXin = weiXin;
        this.xinXi = xinXi;
        this.zhiFuBao = zhiFuBao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShouyintaiBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShouyintaiBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflate call never attaches; the parent is used only to give the root matching
        // layout params.
        View root = inflater.inflate(R.layout.activity_shouyintai, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; the root is added before
            // bind checks for the fourteen IDs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShouyintaiBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID
        int id;

        // 1. 查找支付宝布局
        id = R.id.alibaba;
        // The assignment fixes the expected class, so a view under R.id.alibaba that is not a
        // LinearLayout throws ClassCastException here.
        LinearLayout alibaba = ViewBindings.findChildViewById(rootView, id);
        if (alibaba == null) {
            // The exception message includes the resource name of the missing ID; the remaining
            // thirteen lookups are skipped.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找查看按钮
        id = R.id.cha_kan;
        ShapeTextView chaKan = ViewBindings.findChildViewById(rootView, id);
        if (chaKan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 查找返回按钮
        id = R.id.fan_hui;
        TextView fanHui = ViewBindings.findChildViewById(rootView, id);
        if (fanHui == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 4. 查找 image_zf_one
        id = R.id.image_zf_one;
        ImageView imageZfOne = ViewBindings.findChildViewById(rootView, id);
        if (imageZfOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 5. 查找 image_zf_two
        id = R.id.image_zf_two;
        ImageView imageZfTwo = ViewBindings.findChildViewById(rootView, id);
        if (imageZfTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 6. 查找返回图标
        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 7. 查找 llc1
        id = R.id.llc1;
        LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
        if (llc1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 8. 查找 llc3
        id = R.id.llc3;
        LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
        if (llc3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 9. 查找支付按钮
        id = R.id.pay;
        // Lookups are confined to this rootView, so the pay ID does not clash with the same ID
        // name in other layouts' bindings.
        ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
        if (pay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 10. 查找金额文本
        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 11. 查找微信布局
        id = R.id.wechat;
        LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
        if (wechat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 12. 查找微信图标
        id = R.id.wei_xin;
        ImageView weiXin = ViewBindings.findChildViewById(rootView, id);
        if (weiXin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 13. 查找信息区域
        id = R.id.xin_xi;
        LinearLayoutCompat xinXi = ViewBindings.findChildViewById(rootView, id);
        if (xinXi == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 14. 查找支付宝图标
        id = R.id.zhi_fu_bao;
        // This is the fourteenth and last lookup; once it passes, rootView is cast to LinearLayout
        // for the constructor, which throws ClassCastException if the root is another class.
        ImageView zhiFuBao = ViewBindings.findChildViewById(rootView, id);
        if (zhiFuBao == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 15. 返回绑定后的视图
        return new ActivityShouyintaiBinding(
            (LinearLayout) rootView,
            alibaba,
            chaKan,
            fanHui,
            imageZfOne,
            imageZfTwo,
            ivBack,
            llc1,
            llc3,
            pay,
            tvPrice,
            wechat,
            weiXin,
            xinXi,
            zhiFuBao
        );
    }
}
