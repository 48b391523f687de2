/*
 * Chooses the email address for a billing entry, either from the user's saved mailboxes (list tab,
 * curIndex 0) or by typing a new one (edit tab, curIndex 1). The mailbox list is requested once at
 * creation and fills the adapter that the Next handler also reads. On the list path, Next needs a
 * selected mailbox and passes its id to invoiceAdd. On the entry path, it needs a non-empty
 * address, posts it with the user id, and passes the server's returned string to invoiceAdd.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MailBox;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter.BillingMailAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Email
 */
public class AddBilling32Fragment extends BaseFragment {

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        final TextView tv1 = (TextView) findViewById(R.id.tv1);
        final View v1 = findViewById(R.id.v1);
        final TextView tv2 = (TextView) findViewById(R.id.tv2);
        final View v2 = findViewById(R.id.v2);
        // list and edit are assigned later in this method. These handlers rely on clicks arriving
        // only after the method has finished.
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curIndex = 0;
                tv1.setTextColor(UiUtils.getColor(R.color.colorAccent));
                v1.setVisibility(View.VISIBLE);
                tv2.setTextColor(UiUtils.getColor(R.color.color111));
                v2.setVisibility(View.INVISIBLE);
                list.setVisibility(View.VISIBLE);
                edit.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curIndex = 1;
                tv2.setTextColor(UiUtils.getColor(R.color.colorAccent));
                v2.setVisibility(View.VISIBLE);
                tv1.setTextColor(UiUtils.getColor(R.color.color111));
                v1.setVisibility(View.INVISIBLE);
                edit.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curIndex defaults to 0, so Next uses the saved list until the ll2 tab is
                // clicked.
                if (curIndex == 0) {
                    MailBox mailBox = adapter.getSelectItem();
                    if (mailBox == null) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1948), 0);
                        return;
                    }
                    invoiceAdd(mailBox.id);
                } else {
                    // 新增
                    String sMail = mail.getText().toString();
                    // Only emptiness is checked before sending; the text is posted as typed.
                    if (TextUtils.isEmpty(sMail)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1619), 0);
                        return;
                    }
                    showLoadingDialog();
                    // The request body is a map with the keys "uid" and "mailbox".
                    Map<String, Object> params = new HashMap<>();
                    params.put("uid", UserUtils.getUserId());
                    params.put("mailbox", sMail);
                    NetClient.quickCreate()
                            .mailboxAdd(params)
                            .enqueue(new CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // The returned string is taken as the new mailbox's id.
                                    dismissLoadingDialog();
                                    invoiceAdd(s);
                                }

                                @Override
                                public void onFail() {
                                    // Only the dialog closes on failure. The typed address stays,
                                    // so the user can press Next again.
                                    dismissLoadingDialog();
                                }
                            });
                }
            }
        });

        list = findViewById(R.id.list);
        edit = findViewById(R.id.edit);
        name = (EditText) findViewById(R.id.name);
        mail = (EditText) findViewById(R.id.mail);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        // Unlike the postal-address step, the list loads once here and not on every start.
        requestData();
    }

    private void requestData() {
        showLoading();
        NetClient.quickCreate()
                .mailbox(UserUtils.getUserId())
                .enqueue(new CommonCallback<ListBean<MailBox>>() {
                    @Override
                    public void onSuccess(ListBean<MailBox> bean) {
                        showContent();
                        // Each success replaces the adapter's contents with the server's list.
                        adapter.setList(bean.list);
                    }

                    @Override
                    public void onFail() {
                        // The retry action calls requestData again, which shows the loading state
                        // before the next attempt.
                        showError(v -> {
                            requestData();
                        });
                    }
                });
    }

    BillingMailAdapter adapter = new BillingMailAdapter();
    int curIndex;  // 记录当前选择项

    View list;
    View edit;
    EditText name;
    EditText mail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_billing32;
    }

    @Override
    protected void lazyLoad() {

    }

    private void invoiceAdd(String id) {
        getActivity();
    }

}
