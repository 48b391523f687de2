package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MessageDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MessageListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MessageAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.MessageBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceFragmentNew extends BaseFragment implements View.OnClickListener {

    private LinearLayout lay_allread,lay_rwxx,lay_xtxx, layNomessage,lay_jyxx;
    private ImageView iv_kefu;
    private MessageAdapter adapter = new MessageAdapter(getActivity());
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;
    private int mPage = 1;
    private User user;
    private TextView number_jyxx,number_xtxx,number_rexx;
    private ImageView mykefu;

    public static ServiceFragmentNew newInstance() {
        return new ServiceFragmentNew();
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(registerReceiver);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_new;
    }

    protected void onCreateFragment(Bundle savedInstanceState) {
        isPrepared = true;
        lazyLoad();
        initview();
        if (UserUtils.isLogin()) {
            indata(false);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jiguang.message");
        getActivity().registerReceiver(registerReceiver, intentFilter);
    }
    private boolean isPrepared;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.jiguang.message");
            getActivity().registerReceiver(registerReceiver, intentFilter);
            initview();
            if (!UserUtils.isLogin()) {
                LoginActivity.start(getActivity());
                return;
            }
            indata(false);
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        View view = findViewById(R.id.status_bar);
        view.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(view);
        if (!StatusBarUtils.supportLightStatusBar()){
            view.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }
        iv_kefu = findViewById(R.id.iv_kefu);
        layNomessage = findViewById(R.id.layNomessage);
        mykefu=findViewById(R.id.mykefu);
        lay_allread=findViewById(R.id.lay_allread);
        lay_rwxx=findViewById(R.id.lay_rwxx);
        lay_xtxx=findViewById(R.id.lay_xtxx);
        lay_jyxx=findViewById(R.id.lay_jyxx);
        number_rexx=findViewById(R.id.number_rexx);
        number_xtxx=findViewById(R.id.number_xtxx);
        number_jyxx=findViewById(R.id.number_jyxx);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent intent = new Intent("com.jiguang.message");
                intent.putExtra("msg", ".message");
                getActivity().sendBroadcast(intent);
                if (UserUtils.isLogin()){
                    indata(false);
                }
            }
        });
        iv_kefu.setOnClickListener(this);
        mykefu.setOnClickListener(this);
        lay_allread.setOnClickListener(this);
        lay_rwxx.setOnClickListener(this);
        lay_xtxx.setOnClickListener(this);
        lay_jyxx.setOnClickListener(this);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            indata(true);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                MessageBean.Messages item = (MessageBean.Messages) baseQuickAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), MessageDetailsActivity.class);
                intent.putExtra("times", item.getAddtime());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("message", item.getDetail());
                intent.putExtra("is_hide", item.getIs_hide());
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

    }

    private void indata(boolean isLoadmore) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (!isLoadmore) {
            showLoading();
            mPage = 1;
        }
        user = UserUtils.getUser();
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("uid", user.uid);
            jsonData.put("page", "" + mPage);
            jsonData.put("type", "0");
            OkHttpClientUtil.createAsycHttpPost("https://api.mall.example/Api/user/appNewsList", String.valueOf(jsonData), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    MessageBean myMessage = JsonJiexiUtils.myMessage(new MessageBean(), retBody);
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            final MessageBean finalBean = myMessage;
                            if (finalBean.getListmsg() != null) {
                                if (isLoadmore) {
                                    adapter.addData(finalBean.getListmsg());
                                } else {
                                    adapter.setList(finalBean.getListmsg());
                                }
                                //判断列表有更多数据
                                mPage++;
                                if (mPage > finalBean.getPageAll()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }

                                if (finalBean.getListmsg().size()>0){
                                    layNomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }else {
                                    recycler_view.setVisibility(View.GONE);
                                    layNomessage.setVisibility(View.VISIBLE);
                                }

                                if (!TextUtils.isEmpty(finalBean.getTypeOne())&& !"0".equals(finalBean.getTypeOne())) {
                                    number_jyxx.setVisibility(View.VISIBLE);
                                    number_jyxx.setText(finalBean.getTypeOne());
                                }else {
                                    number_jyxx.setVisibility(View.GONE);
                                }

                                if (!TextUtils.isEmpty(finalBean.getTypeTwo())&&!"0".equals(finalBean.getTypeTwo())){
                                    number_xtxx.setVisibility(View.VISIBLE);
                                    number_xtxx.setText(finalBean.getTypeTwo());
                                }else {
                                    number_xtxx.setVisibility(View.GONE);
                                }

                                if (!TextUtils.isEmpty(finalBean.getTypeTree())&&!"0".equals(finalBean.getTypeTree())){
                                    number_rexx.setVisibility(View.VISIBLE);
                                    number_rexx.setText(finalBean.getTypeTree());
                                }else {
                                    number_rexx.setVisibility(View.GONE);
                                }

                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    //全部已读
    private void requestAllread(){
        user = UserUtils.getUser();
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("uid", user.uid);
            jsonData.put("type", "0");
            OkHttpClientUtil.createAsycHttpPost("https://api.mall.example/Api/user/appNewsIsHideUid", String.valueOf(jsonData), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent("com.jiguang.message");
                            intent.putExtra("msg", ".message");
                            getActivity().sendBroadcast(intent);
                            //解析数
                            try {
                                JSONObject jsonObject2 = new JSONObject(retBody);
                                String status = jsonObject2.optString("status");
                                String msg = jsonObject2.optString("msg");
                                if ("0".equals(status)) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1867), 1);
                                }else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1868), 2);
                                }
                                indata(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    dismissLoadingDialog();
                }
            });
        } catch (Exception e) {

        }
    }

    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UserUtils.isLogin()) {
                indata(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_kefu:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    NewCheatActivity.start(mContext);
                }
                break;

            case R.id.lay_allread: ///全部已读
                requestAllread();
                break;

            case R.id.lay_rwxx: ///任务消息
                startActivity(3);
                break;
            case R.id.lay_xtxx: ///系统消息
                startActivity(2);
                break;
            case R.id.lay_jyxx: ///活动消息
                startActivity(1);
                break;
            case R.id.mykefu:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    NewCheatActivity.start(mContext);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initview();
        if (UserUtils.isLogin()) {
            indata(false);
        }
    }

    private void  startActivity(int i){
        Intent  intent=new Intent(getActivity(), MessageListActivity.class);
        intent.putExtra("types", i+"");
        startActivity(intent);
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }

    }
}
