/*
 * Searches the names returned by getBankLists and lets the user pick one. Each query's response
 * replaces the list adapter, and tapping a name posts it as a sticky EvenSelectYinHang event and
 * closes the screen. The disposable field holds the newest request's subscription, so an older
 * request is cancelled when a newer one subscribes, and the last one is cancelled in onDestroy. An
 * empty query is sent on open, and later queries come from the search button and every edit.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenSelectYinHang;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.SelectYinHangAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectYinHangActivity extends BaseActivity {


    private EditText et_input;
    private RecyclerView recycler_view;
    /**
     * Rebuilt for each response, so its click callback always indexes that response's list.
     */
    private SelectYinHangAdapter selectYinHangAdapter;
    /**
     * Shown instead of the list when a response has a null list or the request fails.
     */
    private LinearLayoutCompat llc;
    /**
     * Subscription of the most recent request; only this one is still able to deliver results.
     */
    private Disposable disposable;

    public static void start(Context c) {
        c.startActivity(new Intent(c, SelectYinHangActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_yinhang;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        initToolbar(UiUtils.getString(R.string.text_2124));
        recycler_view = findViewById(R.id.recycler_view);
        et_input = findViewById(R.id.et_input);
        llc = findViewById(R.id.llc);
        // Sent before the listeners are added, so it does not come from typing.
        requestBankNames("");

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, without trimming.
                // The text watcher has usually sent the same query already.
                requestBankNames(et_input.getText().toString());
            }
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request, and each new request cancels the one before it, so
                // only the response for the latest query is shown.
                requestBankNames(s.toString());
            }
        });
    }

    public void requestBankNames(String input) {
        OkHttpUtils.getInstance().getBankLists(input,
                new Observer<BankListsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the previous subscription here is what lets the newest query
                        // win, whatever order the responses would arrive in.
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(BankListsBean bankListsBean) {
                        // Only a null list shows llc; a non-null empty list keeps the RecyclerView
                        // visible with no rows.
                        if (bankListsBean.getData().getList() == null) {//根据数据判断显示不一样的布局
                            llc.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        } else {
                            llc.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        }
                        // Captured for the click callback, which reads the name at the tapped
                        // position from this response.
                        List<String> list = bankListsBean.getData().getList();
                        selectYinHangAdapter = new SelectYinHangAdapter(bankListsBean.getData().getList());
                        recycler_view.setAdapter(selectYinHangAdapter);

                        selectYinHangAdapter.getItem(new SelectYinHangAdapter.ItemClick() {
                            @Override
                            public void OnItemClick(int position) {
                                String s = list.get(position);
                                // Sticky posting keeps the event in EventBus after it is
                                // delivered, so a subscriber that registers later still receives
                                // the chosen name.
                                EventBus.getDefault().postSticky(new EvenSelectYinHang(s));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the empty layout, as a null list does.
                        llc.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending request keeps a late response from touching views of the
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
