/*
 * Gives typed access to the activity_shopping_cart layout, whose root is a LinearLayout holding a
 * list, an empty-state view, a status view, selection controls, two shaped buttons and total
 * texts. inflate creates the tree and passes its root to bind. bind resolves eleven required IDs
 * in the order the fields are declared and throws a NullPointerException naming the first ID it
 * cannot find. Only then is the constructor called. No visibility, listener or text is set in this
 * class, so the calling screen decides which of the list, empty and status views is shown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.cart.ShoppingCartEmptyLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * 购物车 ViewBinding 类
 * 
 * 对应布局: activity_shopping_cart.xml
 */
public final class ActivityShoppingCartBinding implements ViewBinding {

    /**
     * Returned by getRoot typed as LinearLayout; bind's final cast means the root passed to it
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;                // 布局根视图

    @NonNull
    public final ShapeTextView delete;                  // 删除按钮
    /**
     * A custom layout class; the assignment in bind succeeds only if the view under R.id.empty is
     * this class or a subclass of it.
     */
    @NonNull
    public final ShoppingCartEmptyLayout empty;         // 空购物车布局
    @NonNull
    public final ImageView ivSelect;                    // 全选图标
    @NonNull
    public final StatusLayout layoutStatus;             // 状态布局
    @NonNull
    public final LinearLayout llSelect;                 // 全选布局
    @NonNull
    public final ShapeTextView pay;                     // 结算按钮
    @NonNull
    public final RecyclerView recyclerView;             // 购物车列表
    /**
     * Typed as a plain View here, so any view class under top_divider passes the lookup in bind.
     */
    @NonNull
    public final View topDivider;                       // 顶部分隔线
    @NonNull
    public final TextView total;                        // 合计文本
    /**
     * LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout under
     * total_container would fail the cast in bind, and this field cannot be used where a
     * LinearLayout is expected.
     */
    @NonNull
    public final LinearLayoutCompat totalContainer;     // 合计容器
    @NonNull
    public final TextView tvPrice;                      // 价格总计

    /**
     * Private, and reached only after bind has null-checked all eleven views; each reference is
     * stored once in a final field.
     */
    private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
                                     @NonNull ShapeTextView delete,
                                     @NonNull ShoppingCartEmptyLayout empty,
                                     @NonNull ImageView ivSelect,
                                     @NonNull StatusLayout layoutStatus,
                                     @NonNull LinearLayout llSelect,
                                     @NonNull ShapeTextView pay,
                                     @NonNull RecyclerView recyclerView,
                                     @NonNull View topDivider,
                                     @NonNull TextView total,
                                     @NonNull LinearLayoutCompat totalContainer,
                                     @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.delete = delete;
        this.empty = empty;
        this.ivSelect = ivSelect;
        this.layoutStatus = layoutStatus;
        this.llSelect = llSelect;
        this.pay = pay;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.total = total;
        this.totalContainer = totalContainer;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root has no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates detached even when attachToParent is true; the parent is only used to compute
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here; because attaching comes before
            // bind, a missing child leaves the root already in parent when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID
        int id;

        // 1. 查找删除按钮
        id = R.id.delete;
        // The generic lookup casts at this assignment, so a view under R.id.delete that is not a
        // ShapeTextView throws ClassCastException rather than returning null.
        ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
        if (delete == null) {
            // The message shows the ID's resource name, for example of the form package:id/delete;
            // the remaining ten lookups are not attempted after a failure.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 2. 查找空购物车布局
        id = R.id.empty;
        ShoppingCartEmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
        if (empty == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 3. 查找全选图标
        id = R.id.iv_select;
        ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
        if (ivSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 4. 查找状态布局
        id = R.id.layout_status;
        StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
        if (layoutStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 5. 查找全选布局
        id = R.id.ll_select;
        LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
        if (llSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 6. 查找结算按钮
        id = R.id.pay;
        ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
        if (pay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 7. 查找购物车列表
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 8. 查找顶部分隔线
        id = R.id.top_divider;
        // Lookups search only within rootView, so IDs that also appear in other layouts, such as
        // top_divider, do not interfere across bindings.
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 9. 查找合计文本
        id = R.id.total;
        TextView total = ViewBindings.findChildViewById(rootView, id);
        if (total == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 10. 查找合计容器
        id = R.id.total_container;
        LinearLayoutCompat totalContainer = ViewBindings.findChildViewById(rootView, id);
        if (totalContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 11. 查找价格总计
        id = R.id.tv_price;
        // This is the eleventh and last check; after it, rootView is cast to LinearLayout for the
        // constructor and fails with ClassCastException if it is another class.
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 12. 返回绑定后的视图
        return new ActivityShoppingCartBinding(
            (LinearLayout) rootView,
            delete,
            empty,
            ivSelect,
            layoutStatus,
            llSelect,
            pay,
            recyclerView,
            topDivider,
            total,
            totalContainer,
            tvPrice
        );
    }
}
