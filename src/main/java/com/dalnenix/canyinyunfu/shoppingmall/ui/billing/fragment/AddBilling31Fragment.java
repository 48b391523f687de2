/*
 * Lets the user pick the postal address for a billing entry, either from saved addresses (list
 * tab, curIndex 0) or by entering a new one (edit tab, curIndex 1). The saved list is fetched in
 * onStart, so it is refetched every time the fragment starts. Next uses curIndex to choose the
 * path. A selected saved address passes its id to invoiceAdd. A new address is validated by
 * checkInput and posted to the server with the default flag, and the string the server returns
 * goes to invoiceAdd.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address2;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter.BillingAddressAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.CityPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

/**
 * 寄送地址
 */
public class AddBilling31Fragment extends BaseFragment {

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        final TextView tv1 = (TextView) findViewById(R.id.tv1);
        final View v1 = findViewById(R.id.v1);
        final TextView tv2 = (TextView) findViewById(R.id.tv2);
        final View v2 = findViewById(R.id.v2);
        // These tab handlers use list and edit, which are assigned further down this method. This
        // works because clicks only arrive after onCreateFragment has returned.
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
                // curIndex starts at 0, so before any tab click Next takes the saved-address path.
                if (curIndex == 0) {
                    Address address = adapter.getSelectAddress();
                    if (address == null) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1276), 0);
                        return;
                    }
                    invoiceAdd(address.id);
                } else {
                    // 新增
                    String sName = name.getText().toString();
                    String sPhone = phone.getText().toString();
                    String sPac = pac.getText().toString();
                    String sDetail = detail.getText().toString();
                    // checkInput shows a toast for the first empty field and returns false, and in
                    // that case no request is sent.
                    boolean isCheck = checkInput(sName, sPhone, sPac, sDetail);
                    if (isCheck) {
                        showLoadingDialog();
                        // The last argument is the default-address flag as "1" or "0", taken from
                        // isSelect, which default1 toggles. The success value is passed on as the
                        // new address's id.
                        NetClient.getInstance().createApiService().addressAdd(UserUtils.getUserId(), sName, sPhone, sPac, sDetail, isSelect ? "1" : "0").enqueue(new CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                dismissLoadingDialog();
                                invoiceAdd(s);
                            }

                            @Override
                            public void onFail() {
                                // Only the dialog closes on failure. The form keeps its input, so
                                // Next can be pressed again.
                                dismissLoadingDialog();
                            }
                        });
                    }
                }
            }
        });

        findViewById(R.id.default1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the default flag and swaps the checkbox icon to match. isSelect starts
                // false.
                isSelect = !isSelect;
                sel.setImageResource(isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            }
        });
        list = findViewById(R.id.list);
        edit = findViewById(R.id.edit);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        name = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        detail = (EditText) findViewById(R.id.detail);
        pac = (TextView) findViewById(R.id.pac);
        sel = (ImageView) findViewById(R.id.sel);
        findViewById(R.id.select_pac).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden using name as the anchor view before the picker opens.
                SoftKeyBroadUtils.hide(name);
                CityPickerView cityPickerView = new CityPickerView(mContext, false);
                cityPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
                    @Override
                    public void onCitySelect(String provCode, String cityCode, String areaCode) {
                        // The three codes are joined without separators into pac, and that text is
                        // what the address request sends as the region.
                        pac.setText(provCode + cityCode + areaCode);
                    }

                    @Override
                    public void onCitySelect(String selCity) {
                    }
                });
                cityPickerView.show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart rather than once at creation, the list is refetched every
        // time the fragment starts.
        requestData();
    }

    private void requestData() {
        showLoading();
        NetClient.getInstance().createApiService().address(UserUtils.getUserId())
                .enqueue(new CommonCallback<Address2>() {
                    @Override
                    public void onSuccess(Address2 bean) {
                        showContent();
                        // Each success replaces the adapter's contents with the server's list.
                        adapter.setList(bean.list);
                    }

                    @Override
                    public void onFail() {
                        showError(v -> {
                            requestData();
                        });
                    }
                });
    }

    /**
     * Checks name, phone, region and detail in that order and stops at the first empty one, so at
     * most one toast shows per attempt. Being static, it uses no fragment state.
     */
    public static boolean checkInput(String sName, String sPhone, String sPac, String sDetail) {
        if (TextUtils.isEmpty(sName)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1245), 0);
            return false;
        }
        if (TextUtils.isEmpty(sPhone)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1247), 0);
            return false;
        }
        if (TextUtils.isEmpty(sPac)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1939), 0);
            return false;
        }
        if (TextUtils.isEmpty(sDetail)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1940), 0);
            return false;
        }
        return true;
    }

    /**
     * A single instance is shared by the RecyclerView and the Next handler, which reads the
     * selected address from it.
     */
    BillingAddressAdapter adapter = new BillingAddressAdapter();
    boolean isSelect;
    int curIndex;  // 记录当前选择项

    View list;
    View edit;
    EditText name;
    EditText phone;
    EditText detail;
    TextView pac;
    ImageView sel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_billing31;
    }

    @Override
    protected void lazyLoad() {

    }

    private void invoiceAdd(String id) {


    }

}
