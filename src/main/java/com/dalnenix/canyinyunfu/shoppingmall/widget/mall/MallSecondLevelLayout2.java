/*
 * A compound view holding two RecyclerViews over the same Mall.Arr list, one backed by
 * MallSecondLevelAdapter2 and one by MallSecondLevelAdapter22, that switches between them when a
 * broadcast with action com.pinpai.yincang arrives. setData, setSelectPos and setType fan out to
 * both adapters, while each click listener goes to only one of them. The receiver is registered
 * from the constructor and again on attach if a detach had unregistered it, with
 * mReceiverRegistered keeping register and unregister calls paired.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter.MallSecondLevelAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter.MallSecondLevelAdapter22;

import java.util.List;

public class MallSecondLevelLayout2 extends LinearLayout {
    private MallSecondLevelAdapter2 mMallSecondLevelAdapter;
    private MallSecondLevelAdapter22 mMallSecondLevelAdapter2;
    OnItemClickListener mOnItemClickListener;
    OnItemClickListener2 mOnItemClickListener2;
    private int textcolor = 0;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    private Context mContext;
    /**
     * True while pinpaiReceiver is registered on mContext; it prevents a second registration in
     * onAttachedToWindow and a second unregistration in onDetachedFromWindow.
     */
    private boolean mReceiverRegistered;

    public MallSecondLevelLayout2(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public MallSecondLevelLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mContext must be set before initView, because initView registers the receiver through
        // it; the delegating one-argument constructor relies on this line as well.
        this.mContext = context;
        initView();
    }

    /**
     * The adapters only store the type, so these full refreshes are what repaint the names.
     */
    public void setType(int i) {
        this.textcolor = i;
        mMallSecondLevelAdapter.setTypecolor(i);
        mMallSecondLevelAdapter.notifyDataSetChanged();
        mMallSecondLevelAdapter2.setTypecolor(i);
        mMallSecondLevelAdapter2.notifyDataSetChanged();
    }

    private void initView() {
        // Field initializers run before the constructor body, so pinpaiReceiver is already
        // non-null here.
        registerPinpaiReceiver();

        LayoutInflater.from(getContext()).inflate(R.layout.layout_mall_second_level2, this, true);
        recyclerView = findViewById(R.id.rv_second_level);
        recyclerView2 = findViewById(R.id.rv_second_level2);
        // Both adapters are built with textcolor, which is still 0 at this point.
        mMallSecondLevelAdapter = new MallSecondLevelAdapter2(getContext(), textcolor);
        mMallSecondLevelAdapter2 = new MallSecondLevelAdapter22(getContext(), textcolor);
        recyclerView.setAdapter(mMallSecondLevelAdapter);
        recyclerView2.setAdapter(mMallSecondLevelAdapter2);
    }

    public void setData(List<Mall.Arr> mallSecondLevels) {
        mMallSecondLevelAdapter.setNewData(mallSecondLevels);
        // Both lists receive the same list reference, so whichever one is visible shows the same
        // entries.
        mMallSecondLevelAdapter2.setNewData(mallSecondLevels);
    }

    public void setSelectPos(int pos) {
        mMallSecondLevelAdapter.setSelectPosition(pos);
        mMallSecondLevelAdapter2.setSelectPosition(pos);
        mMallSecondLevelAdapter.notifyDataSetChanged();
        mMallSecondLevelAdapter2.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
        mMallSecondLevelAdapter.setOnItemClickListener(onItemClickListener);
    }


    /**
     * Clicks on ordinary rows of the second list go to this listener; the first list's listener is
     * set separately through setOnItemClickListener.
     */
    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2){
        this.mOnItemClickListener2 = onItemClickListener2;
        mMallSecondLevelAdapter2.setOnItemClickListener(onItemClickListener2);
    }






    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the constructor has already registered the receiver, so this only
        // registers again after a detach and re-attach, such as when the view is removed and added
        // back.
        if (!mReceiverRegistered) {
            registerPinpaiReceiver();
        }
    }

    private void registerPinpaiReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pinpai.yincang");
        mContext.registerReceiver(pinpaiReceiver, intentFilter);
        mReceiverRegistered = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(pinpaiReceiver);
            mReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    // Switches between the two lists: 100 shows the first, 50 shows the second with an animation
    private final BroadcastReceiver pinpaiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the msg extra defaults to 50, which shows the second list; any
            // value other than 100 or 50 leaves both lists as they are.
            int msg = intent.getIntExtra("msg", 50);
            Log.e("zyLog","切换布局=="+msg);
            if (msg==100){
                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }else if (msg==50){
                recyclerView.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.VISIBLE);
                // The topinani animation plays only when switching to the second list; showing the
                // first list happens without animation.
                recyclerView2.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.topinani));
            }
        }
    };



    public interface OnItemClickListener {
        void onItemClick(Mall.Arr arr, int position);
    }

    public interface OnItemClickListener2 {
        void onItemClick(Mall.Arr arr, int position);
    }
}
