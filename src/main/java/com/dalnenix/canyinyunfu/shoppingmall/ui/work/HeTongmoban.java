/*
 * Shows the records returned by contactsList in a RecyclerView and gives each row two actions.
 * Tapping the row opens HeTongmobanDetails with that row's id. The adapter's ItemClick callback
 * opens an ExcelDialog that sends the row's id and an entered email address through
 * getMailersContrace. requestData drives the loading, content, error and empty states and stores
 * the fetched list in a field, which the send action later indexes by row position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersContraceBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HeTongmoban extends BaseActivity {

    HeTongmobanAdapter adapter = new HeTongmobanAdapter();
    private RecyclerView recyclerView;
    /**
     * Set only by a successful requestData; the send action reads ids from it by position, so it
     * stays null until the first load succeeds.
     */
    private List<HeTongmobanB> list;
    /**
     * Layout shown in place of the RecyclerView when the fetched list is empty.
     */
    private LinearLayoutCompat llc;

    public static void start(Context c) {
        c.startActivity(new Intent(c, HeTongmoban.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hetongmoban;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.hetongmuban2));


        llc = findViewById(R.id.llc);
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter is bound before requestData so the request's callback can fill it with
        // setList.
        recyclerView.setAdapter(adapter);
        requestData();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The lambda parameter named adapter shadows the field, so the field is reached
                // through HeTongmoban.this and the id comes from the adapter's own data.
                HeTongmobanDetails.start(mContext, HeTongmoban.this.adapter.getData().get(position).id);
            }
        });
        adapter.getItem(new HeTongmobanAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                // Here position indexes the list field rather than adapter.getData(); both hold
                // the rows of the last successful load.
                String id = list.get(position).id;
                ExcelDialog excelDialog = new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener(email -> {
                    // mailType encodes the domain: an address ending in @qq.com gives 1, one
                    // ending in @163.com gives 2, and any other ending keeps 0, which shows the
                    // text_1921 toast and returns with the dialog still open so the address can be
                    // corrected.
                    int mailType = 0;
                    if (email.endsWith("@qq.com")) {
                        mailType = 1;
                    } else if (email.endsWith("@163.com")) {
                        mailType = 2;
                    }
                    if (mailType == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                        return;
                    }
                    excelDialog.dismiss();
                    showLoadingDialog();
                    Log.i("id",id);
                    // id must parse as a decimal int, since Integer.parseInt throws
                    // NumberFormatException otherwise; e.g. "12" sends 12.
                    OkHttpUtils.getInstance().getMailersContrace(Integer.parseInt(id), email, mailType, new Observer<MailersContraceBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MailersContraceBean mailersContraceBean) {
                            // Whatever the status, the loading dialog is closed and the server's
                            // msg is shown as a toast.
                            if (mailersContraceBean.getStatus() == 0) {
                                dismissLoadingDialog();
                            }
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(mailersContraceBean.getMsg(), 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the fixed text_2166 message is shown instead of a server
                            // message.
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166), 2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                });
            }
        });
    }

    /**
     * Shows the loading state, then fetches the list asynchronously; on failure the error state is
     * shown and its click calls requestData again, repeating the whole flow including showLoading.
     */
    private void requestData() {
        showLoading();
        NetClient.quickCreate().contactsList()
                .enqueue(new CommonCallback<ListBean<HeTongmobanB>>() {
                    @Override
                    public void onSuccess(ListBean<HeTongmobanB> bean) {
                        showContent();
                        list = bean.list;
                        adapter.setList(bean.list);
                        // A size of 0 shows llc and hides the RecyclerView; any other size does
                        // the reverse, so a reload after an empty result restores the list.
                        if (bean.list.size() == 0) {
                            llc.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llc.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail() {
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData();
                            }
                        });
                    }
                });
    }

}
