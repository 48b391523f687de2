/*
 * Shows the user's task transaction list, using the same layout and adapter as
 * CommissionFragmentOne but a different request path. requestData posts a JSON body holding the
 * user id through OkHttpClientUtil, and the raw reply comes back to a plain callback. The callback
 * moves its work to the UI thread with PictureThreadUtils and parses the body with Gson into
 * TransactionListBean. A status of 0 with entries fills the list, status 0 with no entries shows
 * the llc placeholder, and any other status toasts the server's msg. The request runs on creation
 * and again in every onStart.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.CommissionOneAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务明细
 */
public class CommissionFragmentThire extends BaseFragment {
    private RecyclerView recycler_view;

    private CommissionOneAdapter commissionOneAdapter;
    private LinearLayoutCompat llc;

    @Override
    protected int getLayoutId() {
        // This fragment shares its layout with CommissionFragmentOne, so the recycler_view and llc
        // ids looked up below come from that same file.
        return R.layout.commission_fragment_one;
    }

    public static CommissionFragmentThire newInstance(){
        return new CommissionFragmentThire();
    }


    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        // The layout manager is set before any reply can attach an adapter, because the list lays
        // out no rows without one.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        // onStart calls requestData too, so the list is requested here and again on each start.
        requestData();
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * This field holds the most recent parsed reply and is overwritten on every response. It is
     * left null when Gson finds a malformed body, so the later branches are skipped.
     */
    TransactionListBean beanMingxi;
    private void requestData(){

        try {
            JSONObject jsonObject = new JSONObject();
            // The uid goes into the body as the string UserUtils returns, so no int parsing
            // happens here, unlike the Rx-based sibling fragments.
            jsonObject.put("uid",UserUtils.getUserId());

            // Only jsonObject.put can raise the JSONException caught below, and if it does, the
            // POST is never sent. The reply body arrives as a raw string and is parsed inside the
            // callback.
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/taskTransactionList", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    // The views may only be changed on the main thread, so parsing and every view
                    // update are posted there rather than run in the callback itself.
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                            Gson gson = new Gson();
                            // Gson returns null for an empty body, which the null check below
                            // handles. A malformed body shows the load failure toast and is then
                            // handled the same way.
                            try {
                                beanMingxi = gson.fromJson(retBody,TransactionListBean.class);
                            } catch (JsonParseException e) {
                                beanMingxi = null;
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                            }

                            if(beanMingxi!=null){
                                // Only status 0 counts as a usable reply. For any other value the
                                // server's msg is shown as a toast, and the list and placeholder
                                // keep their previous state.
                                if(beanMingxi.status == 0){
                                    if(beanMingxi.getData().getList().size()!=0){
                                        // A new adapter is created for each successful reply. Its
                                        // third argument 1 is what tells this list apart from
                                        // CommissionFragmentOne, which passes 0.
                                        commissionOneAdapter = new CommissionOneAdapter(mContext,beanMingxi.getData().getList(),1);
                                        recycler_view.setAdapter(commissionOneAdapter);

                                        llc.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                    }else{
                                        llc.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }
                                }else{
                                    ToastUtils.showToastNew(beanMingxi.msg,2);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(String s) {
                    dismissLoadingDialog();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A network error only shows a toast and leaves the list or
                            // placeholder as it was.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }
}
