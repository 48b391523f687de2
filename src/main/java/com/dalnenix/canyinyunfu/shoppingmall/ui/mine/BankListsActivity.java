/*
 * Shows the signed-in user's bank cards and lets them add or delete one. The card list is fetched
 * over the network and handed to BankListsAdapter, whose delete and row-tap callbacks are wired
 * here. A delete tap only records the row and opens a confirmation dialog; the confirm handler
 * sends the delete request and reloads the list on success. Every subscription goes into one
 * CompositeDisposable that is cleared when the activity is destroyed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DelBankBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BankDeleteDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BankListScreenActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.AddKaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BankListsActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private LinearLayoutCompat llc;
    private BankListsAdapter bankListsAdapter;
    /**
     * Latest card list from the server, replaced on each reload and indexed by the positions the
     * adapter callbacks pass in. It is set before the adapter gets its data, so it is in place
     * before any row can be tapped.
     */
    private List<BankListBean.DataBean.ListBean> list;
    /**
     * llc1 is shown when the user has cards, llc2 when the list is empty.
     */
    private LinearLayoutCompat llc1,llc2;
    private BankDeleteDialog bankDeleteDialog;
    /**
     * Row chosen for deletion, stored when the delete icon is tapped and read only after the user
     * confirms in the dialog.
     */
    int deletePosition = 0;
    /**
     * Holds the subscriptions of every request made here so onDestroy can dispose them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_2011));
        EditTextUtils.injectView(getWindow().getDecorView());
        recycler_view = findViewById(R.id.recycler_view);
        llc = findViewById(R.id.llc);
        llc1 = findViewById(R.id.llc1);
        llc2 = findViewById(R.id.llc2);
        bankDeleteDialog = new BankDeleteDialog(mContext);
        bankListsAdapter = new BankListsAdapter();
        requestData();
        //添加银行卡
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddKaActivity.start(mContext);
            }
        });
        //空数据时添加银行卡按钮
        findViewById(R.id.go_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddKaActivity.start(mContext);
            }
        });
        //跳转银行卡列表
        bankListsAdapter.getItem2(new BankListsAdapter.ItemClick2() {
            @Override
            public void OnItemClick2(int pos) {
                String id = list.get(pos).getId();
                BankListScreenActivity.start(mContext,id);
            }
        });

        //点击删除按钮
        bankListsAdapter.getItem(new BankListsAdapter.ItemClick() {
            @Override
            public void OnItemClick(int pos) {
                bankDeleteDialog.show();
                deletePosition = pos;
            }
        });
        //删除银行卡
        bankDeleteDialog.setOnConfirmListener(new BankDeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The id is looked up at confirm time from the current list, using the position
                // saved when the dialog was opened.
                String id = list.get(deletePosition).getId();
                showLoadingDialog();
                OkHttpUtils.getInstance().getDelBank(id, new Observer<DelBankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DelBankBean delBankBean) {
                        ToastUtils.showToastNew(delBankBean.getMsg(),0);
                        dismissLoadingDialog();
                        bankDeleteDialog.dismiss();
                        // Only status 0 reloads the list; any other status still shows the server
                        // message and closes both dialogs.
                        if (delBankBean.getStatus() == 0) {
                            requestData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also closes the loading and confirmation dialogs so the
                        // screen is not left blocked.
                        dismissLoadingDialog();
                        bankDeleteDialog.dismiss();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166),0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

    }

    //加载银行卡列表
    public void requestData() {
        // The stored user id is parsed as an int, so a non-numeric id throws NumberFormatException
        // before any request is sent.
        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BankListBean bankListBean) {
                list = bankListBean.getData().getList();
                int size = bankListBean.getData().getList().size();
                // Switches between the card panel and the empty panel; for example zero cards
                // hides llc1 and shows llc2.
                if (size == 0) {
                    llc1.setVisibility(View.GONE);
                    llc2.setVisibility(View.VISIBLE);
                } else {
                    llc1.setVisibility(View.VISIBLE);
                    llc2.setVisibility(View.GONE);
                }
                bankListsAdapter.ListArray(bankListBean.getData().getList());
                recycler_view.setAdapter(bankListsAdapter);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166),0);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads whenever the activity becomes visible again, so a card added in AddKaActivity
        // appears on return.
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so their callbacks no longer touch this activity's views after
        // it is gone.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_lists;
    }
}
