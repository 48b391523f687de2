/*
 * Binds the erqi_activity_fuwucompany_scroll layout, whose top view is a RelativeLayout, into
 * thirty-three typed final fields, among them a SwipeRefreshLayout, a NestedScrollView and three
 * RecyclerViews. Both inflate methods end in bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child in a fixed order that matches the constructor's parameters
 * and builds the binding only once every child is found, so no public field of a returned binding
 * is null. A missing child ends bind with a NullPointerException that names only the first absent
 * id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public final class ErqiActivityFuwucompanyScrollBinding implements ViewBinding {
    /**
     * Cast from the View given to bind; getRoot returns it with its concrete type, so callers need
     * no cast of their own.
     */
    private final RelativeLayout rootView;

    public final TextView address;

    public final LinearLayoutCompat allMendian;

    public final LinearLayoutCompat allPeople;

    /**
     * A RelativeLayout child with its own id, separate from rootView; bind requires it to exist
     * beneath the root.
     */
    public final RelativeLayout backLay;

    public final ShapeTextView confirm;

    public final LinearLayoutCompat dianpuzhuyeLay;

    public final TextView fuwuaddress;

    public final LinearLayout fwryLayAll;

    public final TextView gongsiName;

    public final TextView gsShangpinNum;

    public final TextView gzrTime;

    public final TextView haopinglvText;

    public final ImageView ivBack;

    public final ImageView ivBack2;

    public final ImageView jiantou;

    public final LinearLayout layFuwu;

    public final LinearLayout layFwry;

    public final LinearLayout layZhaopin;

    public final LinearLayoutCompat llc;

    public final TextView numPingjia;

    public final LinearLayout pingjiaLay;

    public final TextView pinglunText;

    /**
     * All three RecyclerViews are found by separate ids and all are required; removing any one of
     * those ids from the layout makes bind throw.
     */
    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewFuwu;

    public final RecyclerView recyclerViewFuwuPeople;

    public final NestedScrollView scroll;

    /**
     * statusBar and statusBar2, like ivBack/ivBack2 and topDivider/topDivider2, are distinct ids,
     * and each member of a pair is looked up and required on its own. Both status bar fields are
     * plain View, so a view of any class with those ids passes.
     */
    public final View statusBar;

    public final View statusBar2;

    public final SwipeRefreshLayout swipeLayout;

    public final FrameLayout topDivider;

    public final FrameLayout topDivider2;

    public final TextView xiaoxiText;

    public final TextView zhankaiText;

    /**
     * Private; only bind calls it, passing the views in the same order as its lookups. Adding a
     * child means adding a field, a parameter, a lookup and an argument together at matching
     * positions, because adjacent parameters of the same type, such as the many TextViews, would
     * swap without any error if misordered.
     */
    private ErqiActivityFuwucompanyScrollBinding(RelativeLayout rootView, TextView address,
            LinearLayoutCompat allMendian, LinearLayoutCompat allPeople, RelativeLayout backLay,
            ShapeTextView confirm, LinearLayoutCompat dianpuzhuyeLay, TextView fuwuaddress,
            LinearLayout fwryLayAll, TextView gongsiName, TextView gsShangpinNum, TextView gzrTime,
            TextView haopinglvText, ImageView ivBack, ImageView ivBack2, ImageView jiantou,
            LinearLayout layFuwu, LinearLayout layFwry, LinearLayout layZhaopin,
            LinearLayoutCompat llc, TextView numPingjia, LinearLayout pingjiaLay,
            TextView pinglunText, RecyclerView recyclerView, RecyclerView recyclerViewFuwu,
            RecyclerView recyclerViewFuwuPeople, NestedScrollView scroll, View statusBar,
            View statusBar2, SwipeRefreshLayout swipeLayout, FrameLayout topDivider,
            FrameLayout topDivider2, TextView xiaoxiText, TextView zhankaiText) {
        this.rootView = rootView;
        this.address = address;
        this.allMendian = allMendian;
        this.allPeople = allPeople;
        this.backLay = backLay;
        this.confirm = confirm;
        this.dianpuzhuyeLay = dianpuzhuyeLay;
        this.fuwuaddress = fuwuaddress;
        this.fwryLayAll = fwryLayAll;
        this.gongsiName = gongsiName;
        this.gsShangpinNum = gsShangpinNum;
        this.gzrTime = gzrTime;
        this.haopinglvText = haopinglvText;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.jiantou = jiantou;
        this.layFuwu = layFuwu;
        this.layFwry = layFwry;
        this.layZhaopin = layZhaopin;
        this.llc = llc;
        this.numPingjia = numPingjia;
        this.pingjiaLay = pingjiaLay;
        this.pinglunText = pinglunText;
        this.recyclerView = recyclerView;
        this.recyclerViewFuwu = recyclerViewFuwu;
        this.recyclerViewFuwuPeople = recyclerViewFuwuPeople;
        this.scroll = scroll;
        this.statusBar = statusBar;
        this.statusBar2 = statusBar2;
        this.swipeLayout = swipeLayout;
        this.topDivider = topDivider;
        this.topDivider2 = topDivider2;
        this.xiaoxiText = xiaoxiText;
        this.zhankaiText = zhankaiText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ErqiActivityFuwucompanyScrollBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached and without layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }

    public static ErqiActivityFuwucompanyScrollBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only supplies layout params. If
        // attachToParent is true the root is added below, which requires a non-null parent. The
        // add happens before bind, so a failed lookup can leave the root attached.
        View root = inflater.inflate(R.layout.erqi_activity_fuwucompany_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErqiActivityFuwucompanyScrollBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup
        // and its resource name is reported.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        // The lookups have no conditions, so every child listed here is required, whatever role it
        // plays on screen.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.allMendian;
            LinearLayoutCompat allMendian = ViewBindings.findChildViewById(rootView, id);
            if (allMendian == null) {
                break missingId;
            }

            id = R.id.allPeople;
            LinearLayoutCompat allPeople = ViewBindings.findChildViewById(rootView, id);
            if (allPeople == null) {
                break missingId;
            }

            id = R.id.backLay;
            RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
            if (backLay == null) {
                break missingId;
            }

            id = R.id.confirm;
            // ShapeTextView is a project widget, and the lookup result is cast to it on
            // assignment, so a view of another class with this id fails with ClassCastException
            // rather than the missing-view error.
            ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.dianpuzhuyeLay;
            LinearLayoutCompat dianpuzhuyeLay = ViewBindings.findChildViewById(rootView, id);
            if (dianpuzhuyeLay == null) {
                break missingId;
            }

            id = R.id.fuwuaddress;
            TextView fuwuaddress = ViewBindings.findChildViewById(rootView, id);
            if (fuwuaddress == null) {
                break missingId;
            }

            id = R.id.fwry_lay_all;
            LinearLayout fwryLayAll = ViewBindings.findChildViewById(rootView, id);
            if (fwryLayAll == null) {
                break missingId;
            }

            id = R.id.gongsiName;
            TextView gongsiName = ViewBindings.findChildViewById(rootView, id);
            if (gongsiName == null) {
                break missingId;
            }

            id = R.id.gs_shangpin_num;
            TextView gsShangpinNum = ViewBindings.findChildViewById(rootView, id);
            if (gsShangpinNum == null) {
                break missingId;
            }

            id = R.id.gzr_time;
            TextView gzrTime = ViewBindings.findChildViewById(rootView, id);
            if (gzrTime == null) {
                break missingId;
            }

            id = R.id.haopinglvText;
            TextView haopinglvText = ViewBindings.findChildViewById(rootView, id);
            if (haopinglvText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back2;
            ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack2 == null) {
                break missingId;
            }

            id = R.id.jiantou;
            ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
            if (jiantou == null) {
                break missingId;
            }

            id = R.id.lay_fuwu;
            LinearLayout layFuwu = ViewBindings.findChildViewById(rootView, id);
            if (layFuwu == null) {
                break missingId;
            }

            id = R.id.lay_fwry;
            LinearLayout layFwry = ViewBindings.findChildViewById(rootView, id);
            if (layFwry == null) {
                break missingId;
            }

            id = R.id.layZhaopin;
            LinearLayout layZhaopin = ViewBindings.findChildViewById(rootView, id);
            if (layZhaopin == null) {
                break missingId;
            }

            id = R.id.llc;
            LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
            if (llc == null) {
                break missingId;
            }

            id = R.id.numPingjia;
            TextView numPingjia = ViewBindings.findChildViewById(rootView, id);
            if (numPingjia == null) {
                break missingId;
            }

            id = R.id.pingjiaLay;
            LinearLayout pingjiaLay = ViewBindings.findChildViewById(rootView, id);
            if (pingjiaLay == null) {
                break missingId;
            }

            id = R.id.pinglunText;
            TextView pinglunText = ViewBindings.findChildViewById(rootView, id);
            if (pinglunText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Ids are matched only beneath rootView, so a view with the same id elsewhere in the
            // window does not satisfy this check.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_fuwu;
            RecyclerView recyclerViewFuwu = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFuwu == null) {
                break missingId;
            }

            id = R.id.recycler_view_fuwuPeople;
            RecyclerView recyclerViewFuwuPeople = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFuwuPeople == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.status_bar2;
            View statusBar2 = ViewBindings.findChildViewById(rootView, id);
            if (statusBar2 == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            // Nesting depth does not matter here: the SwipeRefreshLayout, like the
            // NestedScrollView above it, only has to be somewhere beneath rootView for the lookup
            // to find it.
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            FrameLayout topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.top_divider2;
            FrameLayout topDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (topDivider2 == null) {
                break missingId;
            }

            id = R.id.xiaoxiText;
            TextView xiaoxiText = ViewBindings.findChildViewById(rootView, id);
            if (xiaoxiText == null) {
                break missingId;
            }

            id = R.id.zhankaiText;
            TextView zhankaiText = ViewBindings.findChildViewById(rootView, id);
            if (zhankaiText == null) {
                break missingId;
            }

            // Reached only after all thirty-three lookups succeed; the cast to RelativeLayout
            // throws ClassCastException if the layout's top view is another type.
            return new ErqiActivityFuwucompanyScrollBinding((RelativeLayout) rootView, address,
                    allMendian, allPeople, backLay, confirm, dianpuzhuyeLay, fuwuaddress,
                    fwryLayAll, gongsiName, gsShangpinNum, gzrTime, haopinglvText, ivBack, ivBack2,
                    jiantou, layFuwu, layFwry, layZhaopin, llc, numPingjia, pingjiaLay, pinglunText,
                    recyclerView, recyclerViewFuwu, recyclerViewFuwuPeople, scroll, statusBar,
                    statusBar2, swipeLayout, topDivider, topDivider2, xiaoxiText, zhankaiText);
        }
        // Worked case: if the twelve children up to haopinglvText are found but iv_back is not, id
        // holds R.id.iv_back at the break, and the message is the prefix followed by that id's
        // full resource name. iv_back2 and every later id go unchecked in that call, so a second
        // missing child surfaces only once this one is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
