/*
 * Loads the current user's addresses into AddressAdapter, then shows either the empty-state
 * container or the list. Every change goes to the server first: delete and set-as-default each end
 * by calling requestData again, and add and edit hand off to AddEditAddressActivity. A return with
 * REQUEST_EDIT and RESULT_OK triggers a reload. isSelect is read once in onCreateActivity and
 * decides whether a row tap ends the page with a result.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address2;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址管理。带 "select"=true 打开时为选择模式：点一条地址返回 "data"（Address），
 * 同时发出粘性 EvenGoods(地址 id)，确认订单和开票页据此刷新地址。
 * 删除后广播 "com.address.delete"（带 "addressId"）；设为默认、新增和编辑后重新加载列表。
 */
public class SelectAddressActivity extends BaseActivity {

    /**
     * onActivityResult reloads the list only for this request code together with RESULT_OK.
     */
    public static final int REQUEST_EDIT = 10;

    /**
     * The adapter is built with the field, so the listeners set in onCreateActivity and every
     * later setList call act on the same instance.
     */
    private final AddressAdapter adapter = new AddressAdapter();
    private LinearLayoutCompat llc;
    private RecyclerView recyclerView;
    /**
     * 是否为选择地址模式
     */
    private boolean isSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // A missing extra means management mode, where row taps do nothing and only the child
        // controls act.
        isSelect = getIntent().getBooleanExtra("select", false);
        initToolbar(UiUtils.getString(isSelect ? R.string.text_1276 : R.string.screens_address_title));
        llc = findViewById(R.id.llc);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                // Outside select mode a row tap is ignored, so the page cannot be closed with a
                // result by accident.
                if (isSelect) {
                    select(adapter.getItem(position));
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Held as final so the dialog's confirm button deletes the row that was tapped,
                // even if the list is reloaded while the dialog is open.
                final Address address = adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.edit) {
                    AddEditAddressActivity.start(SelectAddressActivity.this, address);
                } else if (id == R.id.delete) {
                    new AlertDialog.Builder(mContext).setMessage(UiUtils.getString(R.string.text_1986) + "？")
                            .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                            .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delete(address);
                                }
                            }).create().show();
                } else if (id == R.id.ll_default) {
                    // Tapping the toggle on the address that is already default sends no request.
                    if (!"1".equals(address.is_set)) {
                        setDefault(address);
                    }
                }
            }
        });

        // Passing null opens the add form instead of the edit form, and both add buttons share
        // this one listener.
        View.OnClickListener add = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddEditAddressActivity.start(SelectAddressActivity.this, null);
            }
        };
        findViewById(R.id.add_address).setOnClickListener(add);
        findViewById(R.id.add_address2).setOnClickListener(add);

        // First load. The same method runs again after every successful change.
        requestData();
    }

    private void requestData() {
        showLoading();
        NetClient.quickCreate().address(UserUtils.getUserId()).enqueue(new CommonCallback<Address2>() {
            @Override
            public void onSuccess(Address2 data) {
                showContent();
                // A null response, a null list and an empty list are all treated alike.
                // setList(null) clears stale rows before the empty-state view is shown.
                if (data == null || data.list == null || data.list.size() == 0) {
                    adapter.setList(null);
                    llc.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    adapter.setList(data.list);
                    llc.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail() {
                // The retry action reruns the whole load, including the loading state.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }

    /**
     * 选择模式下返回选中的地址
     */
    private void select(Address address) {
        try {
            // The sticky event carries the numeric id. For example, "15" posts EvenGoods(15),
            // while a null or non-numeric id makes parseInt throw NumberFormatException and posts
            // EvenGoods(0). The result is returned either way.
            EventBus.getDefault().postSticky(new EvenGoods(Integer.parseInt(address.id)));
        } catch (NumberFormatException e) {
            EventBus.getDefault().postSticky(new EvenGoods(0));
        }
        Intent intent = new Intent();
        intent.putExtra("data", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void delete(final Address address) {
        showLoadingDialog();
        NetClient.quickCreate().addressDel(UserUtils.getUserId(), address.id).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053), 1);
                Intent intent = new Intent("com.address.delete");
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(getPackageName());
                intent.putExtra("addressId", address.id);
                sendBroadcast(intent);
                // The list is reloaded from the server rather than the row being removed locally,
                // so the default marker reflects whatever the server now holds.
                requestData();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 设为默认：带 id 重新保存这条地址，is_set 为 "1"
     */
    private void setDefault(Address address) {
        showLoadingDialog();
        // The second-to-last argument is the is_set value "1", and the last one is the existing
        // id. The other fields are sent unchanged from the row.
        NetClient.quickCreate().addressAdd(UserUtils.getUserId(), address.name, address.phone, address.pac, address.address, "1", address.id)
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoadingDialog();
                        requestData();
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or unrelated results leave the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            requestData();
        }
    }
}
