/*
 * Lists the user's saved invoices, fetched through NetClient.invoice with "0" as its second
 * argument. Each row can be deleted, edited or, in selection mode, picked. A "xuanzhe" extra of 1
 * turns on selection mode, where tapping a row posts its id as a sticky EvenBilling and closes the
 * screen. Before AddBillingActivity is opened for adding or editing, an empty sticky EvenBilling
 * is posted. requestData drives the loading, content and error states and toggles the empty-state
 * layout llc. It runs at creation, on every onStart, after each delete and on a matching activity
 * result.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.AddBillingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.BillingInfoAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票管理页面
 */
public class BillingInfoActivity extends BaseActivity {

    /**
     * Created with the field so the click listener below can reach its data through
     * BillingInfoActivity.this.adapter, because the listener's own adapter parameter shadows this
     * name.
     */
    BillingInfoAdapter adapter = new BillingInfoAdapter();
    private LinearLayoutCompat llc;
//是否为选择发票模式（1 为选择）
    private int xuanzhe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_billing_info;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Defaults to 0 when the extra is absent, which keeps selection mode off.
        xuanzhe = getIntent().getIntExtra("xuanzhe",0);


        Log.i("xuanzhe",""+xuanzhe);
        initToolbar(UiUtils.getString(R.string.billing_info));
        llc = findViewById(R.id.llc);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(UiUtils.getEmptyView(mContext));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position before the switch and captured as final, so the
                // confirm dialog later deletes that exact entry.
                final Billing billing = BillingInfoActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.delete:    //删除

                        // Deletion runs only from the positive button. The negative button has no
                        // listener and just closes the dialog.
                        new AlertDialog.Builder(view.getContext()).setMessage(UiUtils.getString(R.string.text_1942) + "？")
                                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                                .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delete(billing);
                                    }
                                }).create().show();
                        break;
                    case R.id.modify:    //修改
                        EventBus.getDefault().postSticky(new EvenBilling(""));
                        new AddBillingActivity().bianji(mContext, billing.id);
                        break;
                    case R.id.sll:       //选中发票
                        // Outside selection mode, tapping the row body does nothing.
                        if(xuanzhe==1){
                            EventBus.getDefault().postSticky(new EvenBilling(billing.id));
                            finish();
                        }
                        break;
                }
            }
        });

        requestData();
        // The add button and go_list behave the same way: each posts an empty sticky event and
        // calls stat with an empty id.
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new EvenBilling(""));
                new AddBillingActivity().stat(mContext,"");
            }
        });

        findViewById(R.id.go_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new EvenBilling(""));
                new AddBillingActivity().stat(mContext,"");
            }
        });

    }

    private void requestData() {
        showLoading();
        NetClient.quickCreate().invoice(UserUtils.getUserId(), "0").enqueue(new CommonCallback<ListBean<Billing>>() {
            @Override
            public void onSuccess(ListBean<Billing> listBean) {
                showContent();
                // On an empty list only the empty layout is shown and the adapter keeps its
                // current data. On a non-empty list the adapter's data is replaced as a whole.
                if (listBean.list.size() == 0) {
                    llc.setVisibility(View.VISIBLE);
                } else {
                    llc.setVisibility(View.GONE);
                    adapter.setList(listBean.list);
                }

            }

            @Override
            public void onFail() {
                // The retry listener calls requestData again, which first switches back to the
                // loading state.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }


    private void delete(final Billing billing) {
        //删除数据
        final LoadingDialog dialog = new LoadingDialog(mContext);
        dialog.show();
        NetClient.quickCreate().invoiceDel(UserUtils.getUserId(), billing.id).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053),1);
                dialog.dismiss();
                // The row is removed at once, and the list is then reloaded from the server to
                // match.
                adapter.remove(billing);
                requestData();
            }

            @Override
            public void onFail() {
                // On failure the dialog closes with no message and the list is left unchanged.
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on each onStart refreshes the list whenever the user comes back to this
        // screen, such as after AddBillingActivity.
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 101 triggers a reload. Any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 101) {
            requestData();
        }
    }
}
