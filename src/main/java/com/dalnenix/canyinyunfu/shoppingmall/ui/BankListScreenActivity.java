/*
 * Shows one saved bank card, read-only at first, and lets the user switch into edit mode to change
 * and resubmit it. onCreateActivity wires the views, locks the fields and calls requestData, which
 * fetches the user's whole card list and fills the fields from the entry whose id matches the "id"
 * extra. The toolbar edit button flips curIsEdit and editMode together. editMode gates the bank
 * and city pickers, and the submit row appears only while editing. The chosen bank arrives through
 * a sticky EvenSelectYinHang event, received only between onStart and onStop, and a successful
 * save posts an empty one and closes the screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddBankBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenSelectYinHang;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.SpaceEditText;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.SelectYinHangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.CityPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 银行卡修改
 */
public class BankListScreenActivity extends BaseActivity {
    /**
     * 开户名称
     */
    private EditText name;
    /**
     * 银行卡号
     */
    private SpaceEditText ka_number;
    /**
     * 确定按钮
     */
    private LinearLayoutCompat llc;
    /**
     * 所在城市
     */
    private TextView tv_city;
    /**
     * 开户银行
     */
    private TextView tv_kaihuhang;
    private TextView binding;
    /**
     * 修改按钮
     */
    TextView edit;
    /**
     * 编辑状态：1 不可修改，2 可修改
     */
    int editMode = 1;
    /**
     * Opens the screen for the card whose id is passed. The id must parse as an int in
     * requestData, and it is also sent back with the save request.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, BankListScreenActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * 是否处于编辑状态
     */
    boolean curIsEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.bank_list_screen;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        llc = findViewById(R.id.llc);
        // Read once here and captured by the submit listener below, so the save request always
        // targets the card this screen was opened for.
        String id = getIntent().getStringExtra("id");
        name = findViewById(R.id.name);
        ka_number = findViewById(R.id.ka_number);
        tv_city = findViewById(R.id.tv_city);
        tv_kaihuhang = findViewById(R.id.tv_kaihuhang);
        binding = findViewById(R.id.binding);


        // When the toolbar is missing, no edit button is added, and the screen stays read-only
        // because editMode never leaves 1.
        CustomToolbar customToolbar = initToolbar(UiUtils.getString(R.string.text_2061));
        if (customToolbar != null) {
            View menu_layout = LayoutInflater.from(mContext).inflate(R.layout.menu_shopping, customToolbar, false);
            edit = menu_layout.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Each tap flips between editing and viewing. editMode is kept in step (2
                    // while editing, 1 otherwise) because the picker listeners check editMode, not
                    // curIsEdit.
                    curIsEdit = !curIsEdit;
                    if (curIsEdit) {
                        edit.setText(UiUtils.getString(R.string.ykfsdk_cancel));
                        customToolbar.setTitle(UiUtils.getString(R.string.text_2062));
                        // The submit row is visible only in edit mode, so a save can only be
                        // started from there.
                        llc.setVisibility(View.VISIBLE);
                        name.setFocusableInTouchMode(true);
                        name.setFocusable(true);
                        name.requestFocus();
                        name.setTextColor(Color.parseColor("#000000"));
                        ka_number.setFocusableInTouchMode(true);
                        ka_number.setFocusable(true);
                        // Requested after name, so focus ends on the card number field.
                        ka_number.requestFocus();
                        ka_number.setTextColor(Color.parseColor("#000000"));
                        tv_city.setTextColor(Color.parseColor("#000000"));
                        tv_kaihuhang.setTextColor(Color.parseColor("#000000"));
                        editMode = 2;
                    } else {
                        // Cancelling does not reload the saved values: unsaved edits stay in the
                        // fields but become read-only and grey again.
                        edit.setText(UiUtils.getString(R.string.text_1185));
                        customToolbar.setTitle(UiUtils.getString(R.string.text_2061));
                        llc.setVisibility(View.GONE);
                        name.setFocusable(false);
                        name.setFocusableInTouchMode(false);
                        name.setTextColor(Color.parseColor("#666666"));
                        ka_number.setFocusable(false);
                        ka_number.setFocusableInTouchMode(false);
                        ka_number.setTextColor(Color.parseColor("#666666"));
                        tv_city.setTextColor(Color.parseColor("#666666"));
                        tv_kaihuhang.setTextColor(Color.parseColor("#666666"));
                        editMode = 1;
                    }
                }
            });
            customToolbar.addMenuLayout(menu_layout);
        }
        // The submit row starts hidden and the fields start locked whatever the toggle state. The
        // request is asynchronous, so the fields are filled only when its response arrives.
        llc.setVisibility(View.GONE);
        requestData(id);
        //不可以编辑
        name.setFocusable(false);
        name.setFocusableInTouchMode(false);
        ka_number.setFocusable(false);
        ka_number.setFocusableInTouchMode(false);
        name.setTextColor(Color.parseColor("#666666"));
        ka_number.setTextColor(Color.parseColor("#666666"));
        tv_city.setTextColor(Color.parseColor("#666666"));
        tv_kaihuhang.setTextColor(Color.parseColor("#666666"));
        //选择开户银行
        findViewById(R.id.kaihuhang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editMode 1 means view mode, so taps on the bank row do nothing until the edit
                // button has been pressed.
                if (editMode == 1) {
                    return;
                }
                SelectYinHangActivity.start(mContext);
            }
        });
        //选择城市
        findViewById(R.id.tv_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode == 1) {
                    return;
                }
                // Hides the keyboard, using name as the anchor view, so it does not cover the
                // picker.
                SoftKeyBroadUtils.hide(name);
                CityPickerView cityPickerView = new CityPickerView(mContext, false);
                cityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
                    @Override
                    public void onCitySelect(String province) {

                    }

                    @Override
                    public void onCitySelect(String province, String city, String area) {
                        // The three parts are joined with no separator: for example "A", "B", "C"
                        // gives "ABC", and this combined text is what gets submitted as the city.
                        tv_city.setText(province + city + area);
                    }
                });
                cityPickerView.show();
            }
        });
        //提交银行卡的数据
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name_bank = name.getText().toString();
                String number = ka_number.getText().toString();
                String city = tv_city.getText().toString();
                String bank = tv_kaihuhang.getText().toString();
                // Checks run in field order and stop at the first failure, so each tap shows at
                // most one message.
                if (TextUtils.isEmpty(name_bank)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2063), 0);
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2064), 0);
                    return;
                }
                // Spaces are removed before the length check, so "6222 0212 3456 7890" counts as
                // 16 digits and passes. Only 16 or 19 digits are accepted, so 17 or 18 digits fail
                // with the text_2065 message.
                number = number.replaceAll(" ", "");
                int length = number.length();
                Log.i("changdu", String.valueOf(length));
                if (length != 16 && length != 19) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2065), 0);
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1259), 0);
                    return;
                }
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1261), 0);
                    return;
                }
                showLoadingDialog();
                // The user id must parse as an int. "1" and the card id are sent along with the
                // entered values, and the card number is sent without spaces.
                OkHttpUtils.getInstance().getAddBank(Integer.parseInt(UserUtils.getUserId()), name_bank, number, city, bank, "1", id, new Observer<AddBankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddBankBean addBankBean) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(addBankBean.getMsg(), 0);
                        // The server message is shown whatever the status, and only status 0
                        // counts as success. On success an empty sticky event is posted before
                        // closing, which this screen's own subscriber ignores because the name is
                        // empty.
                        if (addBankBean.getStatus() == 0) {
                            EventBus.getDefault().postSticky(new EvenSelectYinHang(""));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // Failure messages are shown only when non-empty. The form stays open so
                        // the user can submit again.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            ToastUtils.showToastNew(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

    }

    /**
     * 拿到银行卡列表
     * @param id    要显示的银行卡id
     */
    public void requestData(String id) {
        // Fetches the user's whole card list instead of one card, and picks out the matching entry
        // on the client.
        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BankListBean bankListBean) {
                List<BankListBean.DataBean.ListBean> list = bankListBean.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    // Both ids are compared as ints, so "07" matches "7". A non-numeric id throws
                    // NumberFormatException. The loop does not stop at a match, so if ids repeat,
                    // the last matching entry fills the fields.
                    int cardId = Integer.parseInt(list.get(i).getId());
                    if (Integer.parseInt(id) == cardId) {
                        name.setText(list.get(i).getCompany());
                        ka_number.setText(list.get(i).getCard());
                        tv_city.setText(list.get(i).getCity());
                        tv_kaihuhang.setText(list.get(i).getBank());
                    }
                }
            }

            // Errors are dropped here, leaving the fields empty with no message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void even(EvenSelectYinHang evenSelectYinHang) {
        // Empty names are skipped so that the empty event posted after a successful save does not
        // blank the bank field.
        if (!TextUtils.isEmpty(evenSelectYinHang.getName())) {
            tv_kaihuhang.setText(evenSelectYinHang.getName());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky EvenSelectYinHang posted while another screen was
        // on top is delivered to even() as soon as this screen is visible again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop pairs with the registration in onStart, keeping them balanced
        // across every stop and restart.
        EventBus.getDefault().unregister(this);
    }
}
