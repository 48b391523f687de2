/*
 * An Activity that shows the follow-up record for one customer, keyed by the userId extra.
 * requestData loads that record into the form fields and the entry list. The confirm button checks
 * the form and posts it through followAdd, and the address row fills the address from a city
 * picker. The add button opens UnFollowedDetailsActivity2 with request code 101, and
 * onActivityResult reloads the record when that screen returns RESULT_OK with data. Tapping a list
 * entry opens UnFollowedLookDetailsActivity for that entry's id, and the type extra chooses the
 * toolbar title and which buttons stay visible.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserFollowDetail;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QingDan;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.UnFollowedDetailsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.CityPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import java.util.HashMap;
import java.util.Map;

public class UnFollowedDetailsActivity extends BaseActivity {
    String userId;
    TextView address;
    EditText unit;
    EditText source;
    EditText username;
    EditText name;
    TextView list;
    //预算单价
    EditText price;
    EditText time;
    EditText phone;
    EditText status;
    /**
     * Set on every successful load, replacing the earlier record; the form fields hold their own
     * copies of its values.
     */
    UserFollowDetail userFollowDetail;
    /**
     * Created with the field, so requestData can fill it before or after the RecyclerView is bound
     * in onCreateActivity.
     */
    UnFollowedDetailsAdapter adapter = new UnFollowedDetailsAdapter();

    /**
     * Launch helper. type selects the buttons: 0 keeps both, 1 hides confirm, and 2 hides both.
     * userId keys every request made here. type_name becomes the title extra, which is later
     * formatted into the title passed to QingDan.
     */
    public static void start(Context context, int type, String userId, String type_name) {
        Intent intent = new Intent(context, UnFollowedDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        intent.putExtra("title", type_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_un_followed_details;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        View confirm = findViewById(R.id.stv2);
        View add = findViewById(R.id.stv1);
        // A missing extra gives 0, which keeps both buttons. A value outside 0, 1 and 2 calls no
        // initToolbar and leaves both buttons visible.
        int type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getStringExtra("userId");
        String title = getIntent().getStringExtra("title");
        if (type == 0) {
            initToolbar(UiUtils.getString(R.string.text_2088));
        } else if (type == 1) {
            initToolbar(UiUtils.getString(R.string.text_2089));
            confirm.setVisibility(View.GONE);
        } else if (type == 2) {
            initToolbar(UiUtils.getString(R.string.text_2090));
            add.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
        }
        unit = findViewById(R.id.unit);
        name = findViewById(R.id.name);
        price = findViewById(R.id.price);
        username = findViewById(R.id.username);
        phone = findViewById(R.id.phone);
        address = findViewById(R.id.address);
        time = findViewById(R.id.time);
        source = findViewById(R.id.source);
        status = findViewById(R.id.status);
        list = findViewById(R.id.list);
        list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // title is read once in onCreateActivity and captured here, so the list screen
                // gets the launch-time value formatted into R.string.text_1998.
                QingDan.start(mContext, String.format(UiUtils.getString(R.string.text_1998), title), userId);
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UnFollowedDetailsActivity2.class);
                intent.putExtra("uid", userId);
                // Request code 101 must match the case in onActivityResult, or the list is not
                // reloaded after an entry is added.
                startActivityForResult(intent, 101);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String unitS = unit.getText().toString();
                String nameS = name.getText().toString();
                String priceS = price.getText().toString();
                String usernameS = username.getText().toString();
                String phoneS = phone.getText().toString();
                String addressS = address.getText().toString();
                String timeS = time.getText().toString();

                // unit, name and address are required, checked in that order. The first empty one
                // shows its own toast and returns before any request is sent.
                if (TextUtils.isEmpty(unitS)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2091), 0);
                    return;
                }
                if (TextUtils.isEmpty(nameS)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2092), 0);
                    return;
                }

                if (TextUtils.isEmpty(addressS)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2093), 0);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", userId);
                params.put("purcum", unitS);
                params.put("entry_name", nameS);
                params.put("aress", addressS);
                // Optional fields are put into params only when non-empty, so blank ones are left
                // out rather than sent as empty strings. Example: price blank and phone "123"
                // gives params userId, purcum, entry_name, aress and tele.
                if (!TextUtils.isEmpty(priceS)) {
                    params.put("budget_price", priceS);
                }
                if (!TextUtils.isEmpty(usernameS)) {
                    params.put("contacts", usernameS);
                }
                if (!TextUtils.isEmpty(phoneS)) {
                    params.put("tele", phoneS);
                }
                if (!TextUtils.isEmpty(timeS)) {
                    params.put("purtime", timeS);
                }

                // Both callbacks dismiss the dialog. Only success shows the toast and closes the
                // screen, so on failure the user stays on the form with their input.
                showLoadingDialog();
                NetClient.quickCreate().followAdd(params).enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2094), 1);
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
            }
        });

        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard, using the name field as anchor, before the picker is
                // shown.
                SoftKeyBroadUtils.hide(name);
                CityPickerView cityPickerView = new CityPickerView(mContext, false);
                cityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
                    @Override
                    public void onCitySelect(String provinceName, String cityName, String areaName) {
                    }

                    @Override
                    public void onCitySelect(String addressText) {
                        address.setText(addressText);
                    }
                });
                cityPickerView.show();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter is bound before requestData, so the setList in its callback reaches a list
        // already on screen.
        recyclerView.setAdapter(adapter);

        requestData();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, so the field is reached
                // through the outer instance to read the entry at position.
                UserFollowDetail.UserDeList data = UnFollowedDetailsActivity.this.adapter.getData().get(position);
                UnFollowedLookDetailsActivity.start(mContext, data.id);
            }
        });

    }

    /**
     * Shows the loading state, then on success stores the record, switches to content, copies its
     * fields into the form and replaces the adapter list. On failure it shows an error view whose
     * retry calls this method again. Each call overwrites whatever the form holds, including
     * unsaved edits.
     */
    private void requestData() {
        showLoading();
        NetClient.quickCreate().userFollowDetail(userId).enqueue(new CommonCallback<UserFollowDetail>() {
            @Override
            public void onSuccess(UserFollowDetail userFollowDetail) {
                UnFollowedDetailsActivity.this.userFollowDetail = userFollowDetail;
                showContent();
                unit.setText(userFollowDetail.purcum);
                name.setText(userFollowDetail.entry_name);
                price.setText(userFollowDetail.budget_price);
                username.setText(userFollowDetail.contacts);
                phone.setText(userFollowDetail.tele);
                address.setText(userFollowDetail.aress);
                time.setText(userFollowDetail.purtime);

                adapter.setList(userFollowDetail.userDeList);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for RESULT_OK on request 101 with a non-null Intent.
        // UnFollowedDetailsActivity2 returns such an Intent only after a successful submit, and
        // its cancel button finishes without a result, so cancelling causes no reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    if (data != null) {
                        requestData();
                    }
                    break;
            }
        }
    }
}
