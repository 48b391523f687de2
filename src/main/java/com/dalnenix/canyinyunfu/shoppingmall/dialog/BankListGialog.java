/*
 * Shows a bottom-aligned, full-width list of the current user's bank entries fetched through
 * OkHttpUtils, and reports the id of the picked entry on confirm. The list is requested in the
 * constructor and again on every onStart. Each response replaces the adapter and registers a click
 * handler that writes the shared id field. Confirm reads that id and shows a toast while nothing
 * has been picked. The bind button opens AddKaActivity and closes the dialog, so showing it again
 * runs onStart and reloads the list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.AddKaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.TiXianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BankListGialog extends BaseDialog {
    OnConfirmListener mOnConfirmListener;

    Context context;
    /**
     * Holds the id of the last tapped entry and stays null until a row is tapped. A reload does
     * not reset it, so an earlier pick survives a refresh.
     */
    private String id;

    private List<BankListBean.DataBean.ListBean> list;

    private TiXianAdapter tiXianAdapter;
    private final RecyclerView recycler_view;

    public BankListGialog(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.BOTTOM).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.bank_list_gialog);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        // The stored user id is parsed as an int, so it must be numeric or parseInt throws
        // NumberFormatException before any request is made.
        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankListBean value) {
                list = value.getData().getList();
                // Each response builds a new adapter and layout manager instead of updating the
                // existing ones, so the shown rows always match this response.
                tiXianAdapter = new TiXianAdapter(value.getData().getList());
                recycler_view.setLayoutManager(new LinearLayoutManager(context));
                recycler_view.setAdapter(tiXianAdapter);
                tiXianAdapter.getItem(new TiXianAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        // The position is read from the same response the adapter was built from,
                        // so index 0 maps to the first row on screen.
                        id = value.getData().getList().get(position).getId();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });

        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats both null and an empty string as empty, so confirm
                // stays blocked until some row has been tapped.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1805), 0);
                } else {
                    // Without a listener the tap does nothing. With one, the dialog still stays
                    // open and the caller handles closing.
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm(id);
                    }
                }

            }
        });

        findViewById(R.id.bang_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AddKaActivity is started before this dialog closes. When the dialog is shown
                // again, onStart fetches a fresh list.
                AddKaActivity.start(context);
                dismiss();
            }
        });
    }

    /**
     * 监听确定按钮
     *
     * @param mOnConfirmListener
     */
    public void setOnConfirmListener(BankListGialog.OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankListBean value) {
                list = value.getData().getList();
                tiXianAdapter = new TiXianAdapter(value.getData().getList());
                recycler_view.setLayoutManager(new LinearLayoutManager(context));
                recycler_view.setAdapter(tiXianAdapter);
                tiXianAdapter.getItem(new TiXianAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        id = value.getData().getList().get(position).getId();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });
    }

    //接口回调
    public interface OnConfirmListener {
        void onConfirm(String id);
    }
}
