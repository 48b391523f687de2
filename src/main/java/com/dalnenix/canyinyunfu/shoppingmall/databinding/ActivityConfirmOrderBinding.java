/*
 * Gives typed, final references to the views of the activity_confirm_order layout, so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads inflate that layout and
 * then hand its root to bind. A caller that already holds an inflated root can call bind directly.
 * bind resolves every required child by its R.id in a fixed order and calls the private
 * constructor only when all of them exist; otherwise it throws a NullPointerException naming the
 * first ID it could not find. The root must be a RelativeLayout, since bind casts it before
 * building the object.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. bind builds an
 * instance only after every lookup succeeds, so each public field is non-null for the object's
 * whole life and never changes.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it with its concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView billing;

    /**
     * The only EditText in this binding; the binding keeps no copy of what is typed, so callers
     * read the current text from this view each time.
     */
    @NonNull
    public final EditText detail;

    @NonNull
    public final TextView diZhi;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView imageZfOne;

    @NonNull
    public final ImageView imageZfTwo;

    /**
     * StatusLayout here and CustomToolbar further down are the project's own widget classes, so
     * the views declared under these IDs must be of those classes or subclasses of them.
     */
    @NonNull
    public final StatusLayout layoutStatus;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llDiZhi;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llJe;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final LinearLayout llXieGai;

    @NonNull
    public final LinearLayout llYh;

    @NonNull
    public final LinearLayout llZfOne;

    @NonNull
    public final LinearLayout llZfTwo;

    /**
     * Typed as AppCompat's LinearLayoutCompat, unlike the framework LinearLayout fields around it,
     * so the layout must declare that class under R.id.llc.
     */
    @NonNull
    public final LinearLayoutCompat llc;

    @NonNull
    public final TextView logistics;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameDz;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView num2;

    /**
     * Declared as ShapeTextView, like shouText, so the view under R.id.pay must be that class or a
     * subclass of it.
     */
    @NonNull
    public final ShapeTextView pay;

    @NonNull
    public final LinearLayout payMode;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView realPrice;

    /**
     * Only the reference is held; nothing in this class sets an adapter or layout manager, so the
     * caller has to attach both before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout selectAddress;

    @NonNull
    public final LinearLayout selectBilling;

    @NonNull
    public final TextView setyunfei;

    @NonNull
    public final ShapeTextView shouText;

    @NonNull
    public final TextView textJinE;

    @NonNull
    public final TextView textPriceFour;

    @NonNull
    public final TextView textPriceOne;

    @NonNull
    public final TextView textPriceThree;

    @NonNull
    public final TextView textPriceTwo;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textViewFour;

    @NonNull
    public final TextView textViewOne;

    @NonNull
    public final TextView textViewThree;

    @NonNull
    public final TextView textViewTwo;

    @NonNull
    public final TextView textYouHui;

    @NonNull
    public final CustomToolbar toolbarCustom;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView xiuGai;

    @NonNull
    public final TextView yunfei;

    @NonNull
    public final TextView yunfeiStatus;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor stores the references and checks nothing itself. Most parameters share the
     * TextView or LinearLayout type, so a reordering in bind's call would still compile and
     * silently bind the wrong views. The two lists must stay in the same order.
     */
    private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull TextView billing, @NonNull EditText detail, @NonNull TextView diZhi,
            @NonNull FrameLayout fl, @NonNull ImageView imageZfOne, @NonNull ImageView imageZfTwo,
            @NonNull StatusLayout layoutStatus, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout llDiZhi, @NonNull LinearLayout llFour, @NonNull LinearLayout llJe,
            @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llTwo, @NonNull LinearLayout llXieGai, @NonNull LinearLayout llYh,
            @NonNull LinearLayout llZfOne, @NonNull LinearLayout llZfTwo,
            @NonNull LinearLayoutCompat llc, @NonNull TextView logistics, @NonNull TextView name,
            @NonNull TextView nameDz, @NonNull TextView num, @NonNull TextView num2,
            @NonNull ShapeTextView pay, @NonNull LinearLayout payMode, @NonNull TextView phone,
            @NonNull TextView realPrice, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout selectAddress, @NonNull LinearLayout selectBilling,
            @NonNull TextView setyunfei, @NonNull ShapeTextView shouText, @NonNull TextView textJinE,
            @NonNull TextView textPriceFour, @NonNull TextView textPriceOne,
            @NonNull TextView textPriceThree, @NonNull TextView textPriceTwo,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textViewFour, @NonNull TextView textViewOne,
            @NonNull TextView textViewThree, @NonNull TextView textViewTwo,
            @NonNull TextView textYouHui, @NonNull CustomToolbar toolbarCustom,
            @NonNull TextView tvPrice, @NonNull TextView xiuGai, @NonNull TextView yunfei,
            @NonNull TextView yunfeiStatus) {
        // Plain reference assignments, so each field points at the live view inside the hierarchy
        // under rootView, and changes made through a field show on screen.
        this.rootView = rootView;
        this.address = address;
        this.billing = billing;
        this.detail = detail;
        this.diZhi = diZhi;
        this.fl = fl;
        this.imageZfOne = imageZfOne;
        this.imageZfTwo = imageZfTwo;
        this.layoutStatus = layoutStatus;
        this.linearLayout = linearLayout;
        this.llDiZhi = llDiZhi;
        this.llFour = llFour;
        this.llJe = llJe;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTop = llTop;
        this.llTwo = llTwo;
        this.llXieGai = llXieGai;
        this.llYh = llYh;
        this.llZfOne = llZfOne;
        this.llZfTwo = llZfTwo;
        this.llc = llc;
        this.logistics = logistics;
        this.name = name;
        this.nameDz = nameDz;
        this.num = num;
        this.num2 = num2;
        this.pay = pay;
        this.payMode = payMode;
        this.phone = phone;
        this.realPrice = realPrice;
        this.recyclerView = recyclerView;
        this.selectAddress = selectAddress;
        this.selectBilling = selectBilling;
        this.setyunfei = setyunfei;
        this.shouText = shouText;
        this.textJinE = textJinE;
        this.textPriceFour = textPriceFour;
        this.textPriceOne = textPriceOne;
        this.textPriceThree = textPriceThree;
        this.textPriceTwo = textPriceTwo;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textViewFour = textViewFour;
        this.textViewOne = textViewOne;
        this.textViewThree = textViewThree;
        this.textViewTwo = textViewTwo;
        this.textYouHui = textYouHui;
        this.toolbarCustom = toolbarCustom;
        this.tvPrice = tvPrice;
        this.xiuGai = xiuGai;
        this.yunfei = yunfei;
        this.yunfeiStatus = yunfeiStatus;
    }

    /**
     * Returns the view given to bind, typed as RelativeLayout rather than View, so callers need no
     * cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. With no parent, LayoutInflater builds no
     * LayoutParams for the root, so layout_ attributes on the layout's root element are not
     * applied to it.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater only so the root gets LayoutParams suited to that parent,
     * always with attachToRoot false. Attaching by hand here keeps root as the inflated view; when
     * LayoutInflater attaches, it returns the parent instead, which bind could not use.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R.layout.activity_confirm_order is fixed here, so this class only ever inflates that one
        // layout.
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        // parent is @Nullable, but attachToParent true needs a real parent because addView is
        // called on it; with attachToParent false a null parent is fine.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a required view is missing, the exception propagates
        // while root stays added to parent.
        return bind(root);
    }

    /**
     * Works on a root inflated anywhere, but it must be the root of activity_confirm_order.
     * findChildViewById searches the views below rootView, not rootView itself, and the final cast
     * needs a RelativeLayout.
     */
    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out to report its ID.
        int id;
        // id is reassigned before each search, so a break leaves it holding the ID of the view
        // that failed, and one throw after the block covers every lookup. For example, if address
        // is found but R.id.billing is absent, id holds R.id.billing at the break, no later IDs
        // are searched, and the message names billing. If rootView is not a ViewGroup,
        // findChildViewById finds nothing, so the report names address.
        missingId: {
            id = R.id.address;
            // The result type is taken from the local's declared type, so a view of another class
            // under this ID throws ClassCastException on this line rather than taking the
            // missing-view path. The same holds for every lookup below.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.billing;
            TextView billing = ViewBindings.findChildViewById(rootView, id);
            if (billing == null) {
                break missingId;
            }

            id = R.id.detail;
            EditText detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.di_zhi;
            TextView diZhi = ViewBindings.findChildViewById(rootView, id);
            if (diZhi == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.image_zf_one;
            ImageView imageZfOne = ViewBindings.findChildViewById(rootView, id);
            if (imageZfOne == null) {
                break missingId;
            }

            id = R.id.image_zf_two;
            ImageView imageZfTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageZfTwo == null) {
                break missingId;
            }

            id = R.id.layout_status;
            StatusLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_di_zhi;
            LinearLayout llDiZhi = ViewBindings.findChildViewById(rootView, id);
            if (llDiZhi == null) {
                break missingId;
            }

            id = R.id.ll_four;
            LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
            if (llFour == null) {
                break missingId;
            }

            id = R.id.ll_je;
            LinearLayout llJe = ViewBindings.findChildViewById(rootView, id);
            if (llJe == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_three;
            LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.ll_xie_gai;
            LinearLayout llXieGai = ViewBindings.findChildViewById(rootView, id);
            if (llXieGai == null) {
                break missingId;
            }

            id = R.id.ll_yh;
            LinearLayout llYh = ViewBindings.findChildViewById(rootView, id);
            if (llYh == null) {
                break missingId;
            }

            id = R.id.ll_zf_one;
            LinearLayout llZfOne = ViewBindings.findChildViewById(rootView, id);
            if (llZfOne == null) {
                break missingId;
            }

            id = R.id.ll_zf_two;
            LinearLayout llZfTwo = ViewBindings.findChildViewById(rootView, id);
            if (llZfTwo == null) {
                break missingId;
            }

            id = R.id.llc;
            LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
            if (llc == null) {
                break missingId;
            }

            id = R.id.logistics;
            TextView logistics = ViewBindings.findChildViewById(rootView, id);
            if (logistics == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_dz;
            TextView nameDz = ViewBindings.findChildViewById(rootView, id);
            if (nameDz == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num2;
            TextView num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.pay;
            ShapeTextView pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_mode;
            LinearLayout payMode = ViewBindings.findChildViewById(rootView, id);
            if (payMode == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.real_price;
            TextView realPrice = ViewBindings.findChildViewById(rootView, id);
            if (realPrice == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.select_address;
            LinearLayout selectAddress = ViewBindings.findChildViewById(rootView, id);
            if (selectAddress == null) {
                break missingId;
            }

            id = R.id.select_billing;
            LinearLayout selectBilling = ViewBindings.findChildViewById(rootView, id);
            if (selectBilling == null) {
                break missingId;
            }

            id = R.id.setyunfei;
            TextView setyunfei = ViewBindings.findChildViewById(rootView, id);
            if (setyunfei == null) {
                break missingId;
            }

            id = R.id.shouText;
            ShapeTextView shouText = ViewBindings.findChildViewById(rootView, id);
            if (shouText == null) {
                break missingId;
            }

            id = R.id.text_jin_e;
            TextView textJinE = ViewBindings.findChildViewById(rootView, id);
            if (textJinE == null) {
                break missingId;
            }

            id = R.id.text_price_four;
            TextView textPriceFour = ViewBindings.findChildViewById(rootView, id);
            if (textPriceFour == null) {
                break missingId;
            }

            id = R.id.text_price_one;
            TextView textPriceOne = ViewBindings.findChildViewById(rootView, id);
            if (textPriceOne == null) {
                break missingId;
            }

            id = R.id.text_price_three;
            TextView textPriceThree = ViewBindings.findChildViewById(rootView, id);
            if (textPriceThree == null) {
                break missingId;
            }

            id = R.id.text_price_two;
            TextView textPriceTwo = ViewBindings.findChildViewById(rootView, id);
            if (textPriceTwo == null) {
                break missingId;
            }

            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view_four;
            TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
            if (textViewFour == null) {
                break missingId;
            }

            id = R.id.text_view_one;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = R.id.text_view_three;
            TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
            if (textViewThree == null) {
                break missingId;
            }

            id = R.id.text_view_two;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = R.id.text_you_hui;
            TextView textYouHui = ViewBindings.findChildViewById(rootView, id);
            if (textYouHui == null) {
                break missingId;
            }

            id = R.id.toolbar_custom;
            CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCustom == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.xiu_gai;
            TextView xiuGai = ViewBindings.findChildViewById(rootView, id);
            if (xiuGai == null) {
                break missingId;
            }

            id = R.id.yunfei;
            TextView yunfei = ViewBindings.findChildViewById(rootView, id);
            if (yunfei == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, control falls through to the constructor call instead
            // of reaching the throw after the block.
            id = R.id.yunfei_status;
            TextView yunfeiStatus = ViewBindings.findChildViewById(rootView, id);
            if (yunfeiStatus == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast of rootView throws
            // ClassCastException if the layout's root is not a RelativeLayout, a failure separate
            // from the missing-view one below. The arguments follow the constructor's parameter
            // order.
            return new ActivityConfirmOrderBinding((RelativeLayout) rootView, address, billing,
                    detail, diZhi, fl, imageZfOne, imageZfTwo, layoutStatus, linearLayout, llDiZhi,
                    llFour, llJe, llOne, llThree, llTop, llTwo, llXieGai, llYh, llZfOne, llZfTwo,
                    llc, logistics, name, nameDz, num, num2, pay, payMode, phone, realPrice,
                    recyclerView, selectAddress, selectBilling, setyunfei, shouText, textJinE,
                    textPriceFour, textPriceOne, textPriceThree, textPriceTwo, textView1, textView2,
                    textView3, textView4, textViewFour, textViewOne, textViewThree, textViewTwo,
                    textYouHui, toolbarCustom, tvPrice, xiuGai, yunfei, yunfeiStatus);
        }
        // getResourceName returns the "package:type/entry" form, e.g.
        // "com.dalnenix.canyinyunfu.shoppingmall:id/address", and that full string is what the message
        // shows.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. Reaching this line means a break left the block, and the
        // message carries the resource name resolved just above for the ID still held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
