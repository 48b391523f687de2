/*
 * Draws the header for one shop in a sequence of allSize shops: the shop name, an identity icon
 * chosen from idy, and left and right arrows that depend on the shop's position. The arrows are
 * set once in initView and updated afterwards by "refresh_tjsp_toplay" broadcasts that carry swipe
 * state. The receiver is registered on the host activity in onCreateFragment and unregistered in
 * onDestroyView, so these two must stay paired.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;

public class TuijianDianpuFragmentTop extends BaseFragment implements View.OnClickListener {
    private TextView gongsiName;
    private int mPage = 1;

    private LinearLayout lay_top_left;
    private LinearLayout lay_top_iddle;
    private LinearLayout lay_top_right;

    public String uid = "";
    public String username = "";
    public String phone = "";
    public String idy = "";
    public String supplier_id_new = "";

    /**
     * Zero-based index of this shop and the total number of shops; together they decide which
     * arrows are shown.
     */
    private int position = 0;
    private int allSize = 0;

    private ImageView shenfenText;

    /**
     * Stores the shop strings with position and allSize in the arguments, and onCreateFragment
     * reads them back.
     */
    public static TuijianDianpuFragmentTop newInstance(DianpuBean bean, int position, int allSize) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", bean.uid);
        bundle.putString("username", bean.username);
        bundle.putString("phone", bean.phone);
        bundle.putString("idy", bean.idy);
        bundle.putString("supplier_id_new", bean.supplier_id_new);
        bundle.putInt("position", position);
        bundle.putInt("allSize", allSize);

        TuijianDianpuFragmentTop tuijianDianpuFragment = new TuijianDianpuFragmentTop();
        tuijianDianpuFragment.setArguments(bundle);
        return tuijianDianpuFragment;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            username = getArguments().getString("username");
            phone = getArguments().getString("phone");
            idy = getArguments().getString("idy");
            supplier_id_new = getArguments().getString("supplier_id_new");
            position = getArguments().getInt("position");
            allSize = getArguments().getInt("allSize");
        }
        initView();

        // Registered after initView, so the arrow views the receiver toggles already exist.
        IntentFilter filter = new IntentFilter("refresh_tjsp_toplay");
        getActivity().registerReceiver(mBroadcastReceiver, filter);

    }

    private void initView() {
        lay_top_left = (LinearLayout) findViewById(R.id.lay_top_left);
        lay_top_iddle = (LinearLayout) findViewById(R.id.lay_top_iddle);
        lay_top_right = (LinearLayout) findViewById(R.id.lay_top_right);
        gongsiName = (TextView) findViewById(R.id.gongsiName);
        gongsiName.setText(username);
        shenfenText = (ImageView) findViewById(R.id.shenfenText);
        // idy values "0" to "3" pick one of four icons, and any other value leaves the icon from
        // the layout. idy must not be null, because a switch on a null String throws.
        switch (idy) {
            case "0"://普通用户
                shenfenText.setImageResource(R.drawable.putong2);
                break;
            case "1":
                shenfenText.setImageResource(R.drawable.jms);
                break;
            case "2":
                shenfenText.setImageResource(R.drawable.fxs);
                break;
            case "3"://供应商
                shenfenText.setImageResource(R.drawable.gongyingshang);
                break;
            default:
                break;
        }
        // The first shop hides the left arrow and the last hides the right; INVISIBLE keeps their
        // space in the layout. Middle shops keep the layout's defaults. With allSize 1, position 0
        // matches the first branch, so the right arrow shows until a broadcast arrives.
        if (position == 0) {
            lay_top_left.setVisibility(View.INVISIBLE);
            lay_top_right.setVisibility(View.VISIBLE);
        } else if (position == allSize - 1) {
            lay_top_left.setVisibility(View.VISIBLE);
            lay_top_right.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dianputuijiane_top;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Extras from the latest broadcast. Of these, only finishHuadong and juli decide the arrows.
     */
    int position_huadong = 0;
    int finishHuadong = 0;
    int juli = 0;
    String leftOrRight = "";

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            position_huadong = intent.getIntExtra("position", 0);
            finishHuadong = intent.getIntExtra("finishHuadong", 0);
            juli = intent.getIntExtra("juli", 0);
            leftOrRight = intent.getStringExtra("leftOrRight");
            // A finished swipe with juli above 18 hides both arrows. For example, juli 25 hides
            // them, while juli 10 leaves them unchanged.
            if (finishHuadong == 1) {
                if (juli > 18) {
                    //完全消失
                    lay_top_left.setVisibility(View.GONE);
                    lay_top_right.setVisibility(View.GONE);
                }
            } else {
                // Any broadcast without finishHuadong 1 restores the arrows using GONE. With
                // allSize 3, position 0 shows only the right arrow, 2 only the left, and 1 both. A
                // single shop shows neither.
                if (allSize > 1) {
                    if (position == 0) {
                        lay_top_left.setVisibility(View.GONE);
                        lay_top_right.setVisibility(View.VISIBLE);
                    } else if (position == allSize - 1) {  //临界点 依然显示
                        lay_top_left.setVisibility(View.VISIBLE);
                        lay_top_right.setVisibility(View.GONE);
                    } else {
                        lay_top_left.setVisibility(View.VISIBLE);
                        lay_top_right.setVisibility(View.VISIBLE);
                    }
                } else {
                    lay_top_left.setVisibility(View.GONE);
                    lay_top_right.setVisibility(View.GONE);
                }

            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the registration made in onCreateFragment on the same activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
