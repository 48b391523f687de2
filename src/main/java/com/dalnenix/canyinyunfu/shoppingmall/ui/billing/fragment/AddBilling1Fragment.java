/*
 * Shows one step of adding a billing entry with two tabs: a list of saved entries fetched from the
 * server (tab ll1, content c1) and a form for entering one by hand (tab ll2, content c2). The
 * "isMine" argument hides title1 and opens the form tab. onCreateFragment wires the tab switches,
 * prefills the form from the host activity's intent extras, starts the list request and makes the
 * list single-select. The list's Next needs a selected item; the form's Next needs a title and a
 * number and then builds a Billing from all six fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter.SelectBillingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class AddBilling1Fragment extends BaseFragment {

    /**
     * Kept as a field because requestData's callback shows or hides it after the response arrives.
     */
    private TextView mEmpty;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        View title1 = findViewById(R.id.title1);

        // getArguments() must be set before the fragment is created; a missing "isMine" key reads
        // as false, which keeps title1 visible and the list tab active.
        boolean mine = getArguments().getBoolean("isMine");

        title1.setVisibility(mine? View.GONE: View.VISIBLE);

        TextView tv1 = (TextView) findViewById(R.id.tv1);
        View v1 = findViewById(R.id.v1);
        TextView tv2 = (TextView) findViewById(R.id.tv2);
        View v2 = findViewById(R.id.v2);
        View c1 = findViewById(R.id.c1);
        View c2 = findViewById(R.id.c2);
        mEmpty = (TextView) findViewById(R.id.tv_empty);
        // Selects the list tab by highlighting tv1 and its underline v1, dimming tv2, and showing
        // c1 in place of c2. v2 becomes INVISIBLE rather than GONE, so the tab row keeps its
        // layout.
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(UiUtils.getColor(R.color.colorRMB));
                v1.setVisibility(View.VISIBLE);
                tv2.setTextColor(UiUtils.getColor(R.color.color111));
                v2.setVisibility(View.INVISIBLE);
                c1.setVisibility(View.VISIBLE);
                c2.setVisibility(View.GONE);
            }
        });
        // Mirror of the ll1 handler: highlights tv2 with v2 and swaps c2 in for c1.
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(UiUtils.getColor(R.color.colorRMB));
                v2.setVisibility(View.VISIBLE);
                tv1.setTextColor(UiUtils.getColor(R.color.color111));
                v1.setVisibility(View.INVISIBLE);
                c2.setVisibility(View.VISIBLE);
                c1.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.next1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mAdapter is set up with the field declarations, before onCreateFragment runs, so
                // it can be used here even though it is declared further down.
                if (mAdapter.getSelectItem() == null) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                getActivity();
            }
        });

        // performClick runs the ll2 listener set above, so the form tab shows on open. This call
        // must come after both listeners are attached.
        if (mine) {
            findViewById(R.id.ll2).performClick();
        }

        final EditText title = (EditText) findViewById(R.id.title);
        final EditText number = (EditText) findViewById(R.id.number);
        final EditText bankname = (EditText) findViewById(R.id.bankname);
        final EditText bankacc = (EditText) findViewById(R.id.bankacc);
        final EditText address = (EditText) findViewById(R.id.address);
        final EditText phone = (EditText) findViewById(R.id.phone);

        // Prefills the form from the host activity's intent. A missing extra gives null, which
        // setText shows as empty.
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            title.setText(intent.getStringExtra("title"));
            number.setText(intent.getStringExtra("number"));
            bankname.setText(intent.getStringExtra("bankname"));
            bankacc.setText(intent.getStringExtra("bankacc"));
            address.setText(intent.getStringExtra("address"));
            phone.setText(intent.getStringExtra("phone"));
        }
        final boolean normal = false;
        getActivity();
        bankname.setHint(UiUtils.getString(R.string.text_1601));
        bankacc.setHint(UiUtils.getString(R.string.text_1601));
        address.setHint(UiUtils.getString(R.string.text_1601));
        phone.setHint(UiUtils.getString(R.string.text_1601));
        findViewById(R.id.next2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read at click time, so edits made after prefilling are what get
                // used.
                String sTitle = title.getText().toString();
                String sNumber = number.getText().toString();
                String sBankName = bankname.getText().toString();
                String sBankAcc = bankacc.getText().toString();
                String sAddress = address.getText().toString();
                String sPhone = phone.getText().toString();
                // Each failed check shows its own toast and returns before any Billing is built.
                if (TextUtils.isEmpty(sTitle)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1227), 0);
                    return;
                }
                if (TextUtils.isEmpty(sNumber)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1943), 0);
                    return;
                }
                if (TextUtils.isEmpty(sBankName) && normal) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1944), 0);
                    return;
                }
                if (TextUtils.isEmpty(sBankAcc) && normal) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1945), 0);
                    return;
                }
                if (TextUtils.isEmpty(sAddress) && normal) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1946), 0);
                    return;
                }
                if (TextUtils.isEmpty(sAddress) && normal) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1947), 0);
                    return;
                }
                // The Billing takes all six field values as typed, including empty ones.
                Billing billing = new Billing();
                billing.title = sTitle;
                billing.number = sNumber;
                billing.bankname = sBankName;
                billing.bankacc = sBankAcc;
                billing.address = sAddress;
                billing.phone = sPhone;
                getActivity();
            }
        });

        // lazyLoad is empty, so this call is the only load made when the fragment is created.
        requestData();
        // Single selection: the flag is set only on the clicked position and cleared on every
        // other row, then the whole list is redrawn. For example, tapping position 2 of 4 leaves
        // only item 2 selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).isSelect = i == position;
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Created with the fragment, so the same instance survives requestData retries and keeps the
     * last list it was given.
     */
    SelectBillingAdapter mAdapter = new SelectBillingAdapter(true);

    private void requestData() {
        showLoading();
        getActivity();
        // Requests the current user's entries from the invoice endpoint, with the second argument
        // fixed to "1".
        NetClient.quickCreate()
                .invoice(UserUtils.getUserId(), 1 + "")
                .enqueue(new CommonCallback<ListBean<Billing>>() {
                    @Override
                    public void onSuccess(ListBean<Billing> bean) {
                        showContent();
                        // A null bean, a null list and an empty list are all treated as empty. The
                        // empty view then shows, and the adapter keeps whatever it held before.
                        if (bean != null && bean.list != null && bean.list.size() > 0) {
                            mEmpty.setVisibility(View.GONE);
                            mAdapter.setList(bean.list);
                        } else {
                            mEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail() {
                        // The retry action re-enters requestData, which shows the loading state
                        // again, so retries can repeat without limit.
                        showError(v -> {
                            requestData();
                        });
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_billing1;
    }

    @Override
    protected void lazyLoad() {

    }

}
