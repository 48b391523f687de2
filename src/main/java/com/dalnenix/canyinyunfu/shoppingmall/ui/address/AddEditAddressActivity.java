/*
 * Edits the name, phone, region and detail of a delivery address and saves them through
 * NetClient.addressAdd, passing the existing id only when editing. The current instance is held in
 * a static field from onCreateActivity until onDestroy, so setDialogText can fill its fields from
 * outside. save trims the four inputs and lets AddBilling31Fragment.checkInput reject them. It
 * then sends the default flag as 1 or 0 and finishes with RESULT_OK on success.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.fragment.AddBilling31Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.CityPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import retrofit2.Call;

/**
 * 新增或编辑收货地址。"data" 为要编辑的地址，为空时是新增。保存成功后以 RESULT_OK 关闭，
 * 打开它的页面（请求码 10）据此刷新。地区用 CityPickerView 选择，"默认地址"可勾选。
 */
public class AddEditAddressActivity extends BaseActivity {

    /**
     * 当前打开的编辑页，setDialogText 往它里面填内容；关闭时清空。
     */
    private static AddEditAddressActivity sInstance;

    /**
     * Address being edited, or null when adding; it decides the title, the prefilled values and
     * which addressAdd overload is called.
     */
    private Address mAddress;
    private EditText name;
    private EditText phone;
    private EditText detail;
    private TextView pac;
    private ImageView sel;
    /**
     * Default-address flag shown by the sel icon; it starts from is_set when editing and flips on
     * each tap.
     */
    private boolean isSelect;

    /**
     * 启动编辑地址界面
     */
    public static void start(Activity context, Address address) {
        Intent intent = new Intent(context, AddEditAddressActivity.class);
        // The Address travels as a Serializable extra; passing null opens the page for a new
        // address.
        intent.putExtra("data", address);
        // Started for a result, so the caller's onActivityResult sees RESULT_OK after a save.
        context.startActivityForResult(intent, SelectAddressActivity.REQUEST_EDIT);
    }

    /**
     * 把地址识别弹框（AddressDialog）确认的内容填进当前编辑页；空值不覆盖已填的内容。
     */
    public static void setDialogText(String names, String phones, String pacs, String address) {
        // When no edit page is open, the dialog's values are dropped.
        if (sInstance == null) {
            return;
        }
        // Each value is checked on its own, so a name with an empty phone updates only the name
        // field.
        if (!TextUtils.isEmpty(names)) {
            sInstance.name.setText(names);
        }
        if (!TextUtils.isEmpty(phones)) {
            sInstance.phone.setText(phones);
        }
        if (!TextUtils.isEmpty(pacs)) {
            sInstance.pac.setText(pacs);
        }
        if (!TextUtils.isEmpty(address)) {
            sInstance.detail.setText(address);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Set first so that setDialogText targets this page; a newer page replaces an older one.
        sInstance = this;
        EditTextUtils.injectView(getWindow().getDecorView());
        // Null when started without a data extra, which makes this an add.
        mAddress = (Address) getIntent().getSerializableExtra("data");
        initToolbar(UiUtils.getString(mAddress == null ? R.string.screens_address_add : R.string.screens_address_edit));

        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        detail = findViewById(R.id.detail);
        pac = findViewById(R.id.pac);
        sel = findViewById(R.id.sel);
        name.setHint(UiUtils.getString(R.string.text_1245));
        phone.setHint(UiUtils.getString(R.string.text_1247));
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        detail.setHint(UiUtils.getString(R.string.text_1940));
        pac.setHint(UiUtils.getString(R.string.text_1939));

        if (mAddress != null) {
            name.setText(mAddress.name);
            phone.setText(mAddress.phone);
            pac.setText(mAddress.pac);
            detail.setText(mAddress.address);
            // Only an is_set of exactly 1 marks the address as default; any other value, null
            // included, leaves the box unchecked.
            isSelect = "1".equals(mAddress.is_set);
        }
        // The icon is drawn once here and redrawn on each toggle.
        sel.setImageResource(isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

        findViewById(R.id.select_pac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyBroadUtils.hide(name);
                CityPickerView cityPickerView = new CityPickerView(mContext, false);
                cityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
                    @Override
                    public void onCitySelect(String prov, String city, String area) {
                        // The region text is the three names joined with no separator; province A,
                        // city B and area C give ABC.
                        pac.setText(prov + city + area);
                    }
                });
                cityPickerView.show();
            }
        });
        findViewById(R.id.default1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelect = !isSelect;
                sel.setImageResource(isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Inputs are trimmed, so whitespace-only fields reach checkInput as empty strings.
        String sName = name.getText().toString().trim();
        String sPhone = phone.getText().toString().trim();
        String sPac = pac.getText().toString().trim();
        String sDetail = detail.getText().toString().trim();
        // A false result stops the save before the loading dialog appears.
        if (!AddBilling31Fragment.checkInput(sName, sPhone, sPac, sDetail)) {
            return;
        }
        showLoadingDialog();
        // The default flag is sent as the string 1 or 0.
        String isSet = isSelect ? "1" : "0";
        Call<Base<String>> call;
        if (mAddress == null) {
            // The add call carries no id; the edit call appends mAddress.id as its last argument.
            call = NetClient.quickCreate().addressAdd(UserUtils.getUserId(), sName, sPhone, sPac, sDetail, isSet);
        } else {
            call = NetClient.quickCreate().addressAdd(UserUtils.getUserId(), sName, sPhone, sPac, sDetail, isSet, mAddress.id);
        }
        addCall(call);
        call.enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                // RESULT_OK is set before finish so the caller can reload its list.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail() {
                // On failure the page stays open with the entered values, so saving can be tried
                // again.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer page that has already replaced it stays
        // published.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }
}
