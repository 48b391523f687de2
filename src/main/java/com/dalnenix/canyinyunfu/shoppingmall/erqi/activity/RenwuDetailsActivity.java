/*
 * Shows one task's details and, depending on the viewer, the task's type and its state, offers a
 * bottom action that cancels, pays for, claims or buys it. Startup reads the task id, type and
 * title from the launching intent, registers two broadcast receivers and binds the views. It then
 * fires two independent requests. indata fetches the task and renders it through settext, addview
 * and initbottombutton, while requestAddressData fills listAddress and preselects a default
 * recipient. The click handlers read the dataBean that indata stores, so they act on whichever
 * detail response arrived last. The chosen recipient is held in recName, recPhone, recAddress and
 * addressId; these are set by the address request or the picker result, cleared by the delete
 * broadcast, and sent by buyfuwu.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FujiansAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ImagesAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.DrawableUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.TextUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method here, including the network callbacks after runOnUiThread, touches fields and views
 * on the UI thread. The one exception is the HTML-title thread in settext, which reads dataBean
 * while building the title.
 */
public class RenwuDetailsActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout bglayTop;
    /**
     * Task id taken from the rwid extra. indata, initJierenwu, initJierenwucaigou and buyfuwu all
     * send it as the id field, so it must be set before indata runs. The cancel request uses
     * dataBean.getId() instead.
     */
    private String id = "";
    /**
     * Starts as the intent's type extra and is overwritten with the server's type on each
     * successful detail load. The text_button handler and initbottombutton compare whichever value
     * is current at the time.
     */
    private String type = "";
    private LinearLayout lay_bottom_bg;
    private TextView text_address_bottom;
    private LinearLayout lay_buttom_address;
    private LinearLayout dianpuzhuyeLay;
    private View lay_buttom_line;
    private TextView text_button;
    private LinearLayout lay_rwdetails;
    private LinearLayout lay_daojishi;
    private TextView daojishi;
    private ImageView renwu_status;
    private TextView text_rwname;
    private TextView text_feiyong;
    private TextView text_youxiaoqi;
    private TextView text_address;
    private TextView text_rwleixing;
    private TextView remarks;
    private TextView numZhaopin;
    private TextView numFuwu;
    private TextView gongsiName;
    /**
     * Read once from SPUtils at startup. initbottombutton compares it with "0" to choose between
     * its two branch sets.
     */
    private String task_idy = "";
    /**
     * Also read once at startup, and sent as task_uid by both claim requests.
     */
    private String task_uid = "";
    /**
     * Recipient name. recName, recPhone and recAddress are sent by buyfuwu. They stay empty until
     * a default address loads or one is picked, and the delete broadcast resets them to empty.
     */
    private String recName = "";
    private String recPhone = "";
    private String recAddress = "";
    private String titles = "";
    /**
     * Last address returned by the picker in onActivityResult.
     */
    Address address1;
    /**
     * Appended to by requestAddressData. Later code only checks its size, both to show the address
     * row and to decide whether buying must first ask for an address.
     */
    private List<Address> listAddress = new ArrayList<>();
    /**
     * Id of the address whose fields are in recName, recPhone and recAddress. The delete broadcast
     * compares against it to decide whether the current recipient was removed.
     */
    private String addressId = "";
    private TextView text_button_quxiao;

    /**
     * Launches this screen. The three extras written here are read back under the same keys in
     * onCreateActivity, so the keys must change together.
     */
    public static void start(Context context, String id, String type, String titles) {
        Intent intent = new Intent(context, RenwuDetailsActivity.class);
        intent.putExtra("rwid", id);
        intent.putExtra("type", type);
        intent.putExtra("titles", titles);

        context.startActivity(intent);
    }
    /**
     * Reloads the whole detail view through indata on any broadcast with the action registered in
     * onCreateActivity. The intent's contents are ignored.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            indata();
        }
    };
    /**
     * Clears the chosen recipient when the deleted address is the current one. For example, with
     * addressId "12", a broadcast carrying addressId "12" empties the three recipient fields and
     * restores the placeholder label, while one carrying "13" changes nothing. If the extra is
     * missing, getStringExtra returns null and equals(null) is false, so nothing is cleared.
     */
    private final BroadcastReceiver registerReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String addressIdDelete = intent.getStringExtra("addressId");
            // The text_button handler tests the displayed label against this placeholder, so
            // resetting the label here is what makes a later purchase ask for a new address.
            if (addressId.equals(addressIdDelete)) {
                recName = "";
                recPhone = "";
                recAddress = "";
                text_address_bottom.setText(UiUtils.getString(R.string.text_1276));
            }
        }
    };
    /**
     * Both receivers are registered unconditionally in onCreateActivity, so each registration
     * there needs its matching unregister here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerReceiver);
        unregisterReceiver(registerReceiver2);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        // The intent extras must be read before initToolbar and indata, which use titles and id.
        id = getIntent().getStringExtra("rwid");
        type = getIntent().getStringExtra("type");
        titles = getIntent().getStringExtra("titles");
        // The stored person values are read once here and are not refreshed if they change while
        // this screen is open.
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        task_uid = SPUtils.getStringPerson(Api.Count.TASK_UID);
        initToolbar(titles);
        // Two separate filters, one per receiver: the message action triggers a reload and the
        // delete action clears the recipient.
        android.content.IntentFilter intentFilter = new android.content.IntentFilter();
        intentFilter.addAction("com.jiguang.message");
        registerReceiver(registerReceiver, intentFilter);
        IntentFilter intentFilterDelete = new IntentFilter();
        intentFilterDelete.addAction("com.address.delete");
        registerReceiver(registerReceiver2, intentFilterDelete);
        EditTextUtils.injectView(getWindow().getDecorView());

        // initView must run before indata and requestAddressData because their callbacks write
        // into the views bound there. The two requests are not ordered against each other, so
        // either response may arrive first.
        initView();
        indata();
        requestAddressData();
    }

    private void initView() {
        numZhaopin = findViewById(R.id.numZhaopin);
        gongsiName = findViewById(R.id.gongsiName);
        numFuwu = findViewById(R.id.numFuwu);

        bglayTop = findViewById(R.id.bglayTop);
        dianpuzhuyeLay = findViewById(R.id.dianpuzhuyeLay);
        text_button_quxiao = findViewById(R.id.text_button_quxiao);
        remarks = findViewById(R.id.remarks);

        lay_bottom_bg = findViewById(R.id.lay_bottom_bg);
        lay_buttom_address = findViewById(R.id.lay_buttom_address);
        text_address_bottom = findViewById(R.id.text_address_bottom);
        lay_buttom_line = findViewById(R.id.lay_buttom_line);
        lay_rwdetails = findViewById(R.id.lay_rwdetails);
        lay_daojishi = findViewById(R.id.lay_daojishi);
        daojishi = findViewById(R.id.daojishi);
        renwu_status = findViewById(R.id.renwu_status);
        text_rwname = findViewById(R.id.text_rwname);
        text_feiyong = findViewById(R.id.text_feiyong);
        text_youxiaoqi = findViewById(R.id.text_youxiaoqi);
        text_address = findViewById(R.id.text_address);
        text_rwleixing = findViewById(R.id.text_rwleixing);

        text_button = findViewById(R.id.text_button);

        // Shows the placeholder until a default or picked address replaces it. Several checks
        // compare the label text against this same string resource.
        text_address_bottom.setText(UiUtils.getString(R.string.text_1276));
        // Its behavior depends on the loaded task. For type "1" it opens the address picker with
        // request code 100, whose result onActivityResult handles. For any other type it opens
        // MapActivity with the text after the last comma of address.
        lay_buttom_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(dataBean.getType())) {
                    Intent intent = new Intent(mContext, SelectAddressActivity.class);
                    intent.putExtra("select", true);
                    startActivityForResult(intent, 100);
                } else {
                    // lastIndexOf returns -1 when there is no comma, and adding 1 gives 0, so the
                    // whole string is passed. For "a,b,c" both arguments are "c".
                    MapActivity.start(RenwuDetailsActivity.this, address.substring(address.lastIndexOf(",") + 1, address.length()), address.substring(address.lastIndexOf(",") + 1, address.length()));
                }
            }
        });
        // Chooses the bottom action from the loaded task and the viewer. Expired tasks do nothing.
        // The owner either reopens ShouyintaiActivity with the task's order info or is asked to
        // confirm a cancel. Other users of a type "1" task buy it, after choosing an address if
        // none is set. Other users of any other type claim it, through the purchase endpoint for
        // type "5" and the regular endpoint otherwise.
        text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expired tasks keep the button visible, with grey styling from initbottombutton,
                // but a click has no effect.
                if ("1".equals(dataBean.getIs_expire())) {
                } else {
                    // Ownership means the task's uid equals the logged-in user's id. The same test
                    // drives the owner branches in initbottombutton, so the label shown there and
                    // the action taken here stay aligned.
                    if (dataBean.getUid().equals(UserUtils.getUserId())) {
                        if ("1".equals(dataBean.getIs_trus())) {
                            // Here type is the server value once indata has succeeded. For types
                            // "2" and "3" the order number, price and id come from the task's
                            // order info, and the constant "1" is passed as the last argument.
                            if ("2".equals(type) || "3".equals(type)) {
                                ShouyintaiActivity.start(RenwuDetailsActivity.this, dataBean.getOrderInfo().getOrder_num(), dataBean.getOrderInfo().getPrice(), dataBean.getOrderInfo().getId(), "1");

                            } else {
                                // The cancel request is sent only from the dialog's confirm
                                // callback, and the dialog is dismissed after the request has been
                                // started.
                                BindAdviserDialog dialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1844));
                                dialog.show();

                                dialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        quxiaoRenwu(dataBean.getId(), dataBean.getTask_orderid());
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            BindAdviserDialog dialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1844));
                            dialog.show();

                            dialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    quxiaoRenwu(dataBean.getId(), dataBean.getTask_orderid());
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        if ("1".equals(type)) {
                            // Buying needs a recipient. An empty address list, or a label still
                            // showing the placeholder, leads to a dialog whose confirm opens the
                            // picker with request code 100 instead of sending the purchase.
                            if (listAddress.size() > 0) {
                                // This compares the displayed text rather than the recipient
                                // fields. The label and recName, recPhone and recAddress must
                                // therefore be updated together, as every assignment in this class
                                // does.
                                if (text_address_bottom.getText().toString().equals(UiUtils.getString(R.string.text_1276))) {
                                    BindAdviserDialog dialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1276));
                                    dialog.show();

                                    dialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            dialog.dismiss();
                                            Intent intent = new Intent(mContext, SelectAddressActivity.class);
                                            intent.putExtra("select", true);
                                            startActivityForResult(intent, 100);
                                        }
                                    });
                                } else {
                                    buyfuwu();
                                }
                            } else {
                                BindAdviserDialog dialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1276));
                                dialog.show();

                                dialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                        Intent intent = new Intent(mContext, SelectAddressActivity.class);
                                        intent.putExtra("select", true);
                                        startActivityForResult(intent, 100);
                                    }
                                });
                            }
                        } else {
                            // Types "2" and "3" and any unlisted type all use the regular claim
                            // request; only "5" uses the purchase-task claim.
                            if ("2".equals(type) || "3".equals(type)) {
                                initJierenwu();

                            } else if ("5".equals(type)) {
                                initJierenwucaigou();
                            } else {
                                initJierenwu();
                            }
                        }
                    }

                }
            }
        });
        // This button is shown only for owned tasks with is_trus "1" and type "2" or "3". It asks
        // for confirmation and then sends the same cancel request as the owner branch of
        // text_button.
        text_button_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BindAdviserDialog dialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1844));
                dialog.show();

                dialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        quxiaoRenwu(dataBean.getId(), dataBean.getTask_orderid());
                        dialog.dismiss();
                    }
                });
            }
        });
        //店铺主页
        dianpuzhuyeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home page of the task's owner by uid. The row is visible only when the
                // detail response carried IdyInfo.
                FuwuCompanyZhuyeActivity2.start(RenwuDetailsActivity.this, dataBean.getUid());
            }
        });
    }

    /**
     * Loads the user's saved addresses, appends them to listAddress and takes the entry marked as
     * the default as the current recipient. On failure, showError gets a retry listener that
     * repeats this same request.
     */
    private void requestAddressData() {
        Log.e("zyLog", "地址列表==" + UserUtils.getUserId());
        NetClient.getInstance().createApiService().address(UserUtils.getUserId()).enqueue(new CommonCallback<Address2>() {
            @Override
            public void onSuccess(Address2 response) {
                showContent();
                // The list is appended to rather than replaced. Its contents are kept for the size
                // checks in initbottombutton and text_button.
                listAddress.addAll(response.list);
                if (response.list.size() == 0) {
                    text_address_bottom.setText(UiUtils.getString(R.string.text_1276));
                } else {
                    Log.e("zyLog", "地址列表==" + listAddress.toString());
                    // Every entry with is_set "1" overwrites the recipient fields, so if several
                    // entries are marked, the last one in the list wins. If none is marked, the
                    // placeholder stays and buying will prompt for an address.
                    for (int i = 0; i < listAddress.size(); i++) {
                        Address address = listAddress.get(i);
                        if ("1".equals(address.is_set)) {
                            // Name, phone and location are joined with commas, but pac and address
                            // are concatenated with no separator. For example, name "N", phone
                            // "P", pac "Region " and address "Street 1" give "N,P,Region Street
                            // 1". onActivityResult builds the same format.
                            String fullAddress = address.name + "," + address.phone + "," + address.pac + address.address;
                            addressId = address.id;
                            recName = address.name;
                            recPhone = address.phone;
                            recAddress = fullAddress;
                            text_address_bottom.setText(fullAddress);
                        }
                    }

                }
            }

            @Override
            public void onFail() {
                // The retry listener passed to showError calls this method again, so a retry
                // appends that response's addresses to listAddress.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestAddressData();
                    }
                });
            }
        });
    }

    /**
     * 取消任务
     */
    private void quxiaoRenwu(String id, String task_orderid) {
        // The loading dialog shown here is dismissed in both callbacks, after they switch to the
        // UI thread.
        showLoadingDialog();
        try {
            // The body sends the task id and the task's order id, both taken from dataBean by the
            // callers.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("task_orderid", task_orderid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/task/cancelTaskData", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    // The HTTP callback result is moved onto the UI thread before the dialog or
                    // toasts are touched.
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject json = new JSONObject(retBody);
                                int status = json.optInt("status");
                                String msg = json.optString("msg");

                                // Status 0 counts as success, and anything else shows the server's
                                // msg. On success the details are reloaded so that
                                // initbottombutton redraws the bottom bar for the cancelled state.
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1843), 1);
                                    indata();
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the bottom bar from the loaded task. A task with examine "3" hides everything.
     * Otherwise the owner, the value of task_idy and the type choose the button label and whether
     * the divider and address row are shown. Expiry styling is applied last in every case.
     * Visibility set here must match what the text_button handler does for the same conditions.
     */
    private void initbottombutton() {
        // The cancel button's visibility is not touched in this branch, so it keeps whatever state
        // it had before.
        if ("3".equals(dataBean.getExamine())) {
            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
            text_button.setVisibility(View.GONE);
            lay_buttom_line.setVisibility(View.GONE);
            lay_buttom_address.setVisibility(View.GONE);
        } else {
            // The owner branches are the same for both values of task_idy. The value only changes
            // what non-owners see.
            if ("0".equals(task_idy)) {
                if (dataBean.getUid().equals(UserUtils.getUserId())) {
                    if ("1".equals(dataBean.getIs_trus())) {
                        // Uses dataBean.getType() directly, which equals the type field after
                        // indata has copied it.
                        if ("3".equals(dataBean.getType()) || "2".equals(dataBean.getType())) {
                            // Owned tasks with is_trus "1" and type "2" or "3" are the only case
                            // that shows the separate cancel button next to the main button's
                            // text_1578 label.
                            text_button_quxiao.setVisibility(View.VISIBLE);
                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setText(UiUtils.getString(R.string.text_1578));
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        } else {
                            text_button_quxiao.setVisibility(View.GONE);

                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setText(UiUtils.getString(R.string.text_1524));
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        }
                    } else {
                        // When is_trus is not "1", the cancel button's visibility is left
                        // unchanged. The main button shows text_1524, and its handler confirms a
                        // cancel.
                        text_button.setVisibility(View.VISIBLE);
                        lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                        text_button.setText(UiUtils.getString(R.string.text_1524));
                        lay_buttom_line.setVisibility(View.GONE);
                        lay_buttom_address.setVisibility(View.GONE);
                    }

                } else {
                    // A non-owner with task_idy "0" gets a white bar, the text_1872 label and the
                    // divider only for type "1". All other types hide the button completely.
                    if ("1".equals(type)) {
                        text_button.setVisibility(View.VISIBLE);
                        lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.white));
                        text_button.setText(UiUtils.getString(R.string.text_1872));
                        lay_buttom_line.setVisibility(View.VISIBLE);
                        // The address row appears only if requestAddressData has already filled
                        // the list. If the detail response arrives first, the row stays hidden
                        // until this method runs again.
                        if (listAddress.size() > 0) {
                            lay_buttom_address.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                        text_button.setVisibility(View.GONE);
                        lay_buttom_line.setVisibility(View.GONE);
                        lay_buttom_address.setVisibility(View.GONE);
                    }
                }
            } else {
                if (dataBean.getUid().equals(UserUtils.getUserId())) {
                    if ("1".equals(dataBean.getIs_trus())) {
                        if ("3".equals(dataBean.getType()) || "2".equals(dataBean.getType())) {
                            text_button_quxiao.setVisibility(View.VISIBLE);
                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setText(UiUtils.getString(R.string.text_1578));
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        } else {
                            text_button_quxiao.setVisibility(View.GONE);

                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setText(UiUtils.getString(R.string.text_1524));
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        }
                    } else {
                        text_button.setVisibility(View.VISIBLE);
                        lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                        text_button.setText(UiUtils.getString(R.string.text_1524));
                        lay_buttom_line.setVisibility(View.GONE);
                        lay_buttom_address.setVisibility(View.GONE);
                    }

                } else {
                    // With a task_idy other than "0", a non-owner also sees a button for types
                    // "2", "3" and "5", labelled text_1873, which the click handler turns into a
                    // claim.
                    if ("1".equals(type)) {
                        if (!dataBean.getUid().equals(UserUtils.getUserId())) {
                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.white));
                            text_button.setText(UiUtils.getString(R.string.text_1872));
                            lay_buttom_line.setVisibility(View.VISIBLE);
                            // This uses the same listAddress size check as the task_idy "0"
                            // branch, so the same arrival-order rule applies.
                            if (listAddress.size() > 0) {
                                lay_buttom_address.setVisibility(View.VISIBLE);
                            }
                        } else {
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setVisibility(View.GONE);
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        }


                    } else {
                        if ("3".equals(type) || "2".equals(type) || "5".equals(type)) {
                            text_button.setVisibility(View.VISIBLE);
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setText(UiUtils.getString(R.string.text_1873));
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        } else {
                            // Any other type in this branch hides the button, the divider and the
                            // address row.
                            lay_bottom_bg.setBackgroundColor(getResources().getColor(R.color.ykfsdk_chatlist_bg));
                            text_button.setVisibility(View.GONE);
                            lay_buttom_line.setVisibility(View.GONE);
                            lay_buttom_address.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        // The drawables are applied after every branch, including the examine "3" case where the
        // button is hidden. is_expire "1" is the only value that gives the grey backgrounds.
        if ("1".equals(dataBean.getIs_expire())) {
            bglayTop.setBackground(getResources().getDrawable(R.drawable.yuan_hui_top));
            text_button.setBackground(getResources().getDrawable(R.drawable.yuan_18dp_hui_cccacd));
        } else {
            bglayTop.setBackground(getResources().getDrawable(R.drawable.yuan_red_top));
            text_button.setBackground(getResources().getDrawable(R.drawable.yuan_18dp_run));
        }

    }

    /**
     * 认领任务
     */
    private void initJierenwu() {
        // Posts the task id, the current user and task_uid to the claim endpoint. No loading
        // dialog is shown before the request, but both callbacks dismiss one.
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("uid", UserUtils.getUserId());
            json.put("task_uid", task_uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/task/taskButton", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                            try {
                                JSONObject json = new JSONObject(retBody);
                                int status = json.optInt("status");
                                String data = json.optString("data");
                                String msg = json.optString("msg");
                                // On success the screen closes instead of reloading, so the caller
                                // sees the result.
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1871), 1);
                                    finish();
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 认领任务 采购任务
     */
    private void initJierenwucaigou() {
        // Identical to initJierenwu except that it posts to the purchase-task claim endpoint. The
        // text_button handler picks it only for type "5".
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("uid", UserUtils.getUserId());
            json.put("task_uid", task_uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/task/taskPurButton", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {

                                JSONObject json = new JSONObject(retBody);
                                int status = json.optInt("status");
                                String data = json.optString("data");
                                String msg = json.optString("msg");
                                // Success shows the same toast resource as the regular claim and
                                // also closes the screen.
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1871), 1);
                                    finish();
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 购买服务
     */
    private void buyfuwu() {
        // Posts the task id, the current user and the recipient fields. The recipient fields come
        // from the default address, the picker result, or their empty initial values after a
        // delete broadcast.
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("uid", UserUtils.getUserId());
            json.put("recName", recName);
            json.put("recPhone", recPhone);
            json.put("address", recAddress);

            OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/task/serviceButton", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject json = new JSONObject(retBody);
                                int status = json.optInt("status");
                                String msg = json.optString("msg");
                                if (status == 0) {
                                    // On success the data object supplies the order number, price
                                    // and order id that ShouyintaiActivity receives. The constant
                                    // "1" is passed last, as in the owner branch of text_button.
                                    JSONObject dataDao = json.optJSONObject("data");
                                    String orderNum = dataDao.optString("orderNum");
                                    String price = dataDao.optString("price");
                                    String orderId = dataDao.optString("orderId");
                                    ShouyintaiActivity.start(RenwuDetailsActivity.this, orderNum, price, orderId, "1");
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Latest parsed detail response, replaced on every successful indata. Until the first success
     * it is null, and the click handlers and render methods read it.
     */
    private RenwuDetailsBean dataBean;
    private String address = "";
    private String phone = "";
    private String user = "";
    /**
     * Section rows rendered by addview, taken from the same dataBean on each load.
     */
    private List<RenwuDetailsBean.DataSon> listdatason = new ArrayList<>();

    /**
     * 网络请求
     */
    private void indata() {
        // Loads the task by id and, on status 0, renders the whole screen. It is called at
        // startup, after a successful cancel and on each message broadcast, so every render step
        // must cope with running more than once.
        showLoadingDialog();
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/task/taskDetail", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject json = new JSONObject(retBody);
                                int status = json.optInt("status");
                                String data = json.optString("data");
                                String msg = json.optString("msg");

                                if (status == 0) {
                                    // The data field is read as a raw string and parsed by
                                    // JsonJiexiUtils. A null result skips all rendering and leaves
                                    // the previous screen in place.
                                    dataBean = JsonJiexiUtils.renwuDetails(data);
                                    if (dataBean != null) {
                                        listdatason = dataBean.getDataSon();
                                        // The type is copied before the render calls because
                                        // initbottombutton and the click handlers compare the
                                        // field, not dataBean.
                                        type = dataBean.getType();
                                        // settext and addview fill content, and then
                                        // initbottombutton chooses the actions. initbottombutton
                                        // needs the type copied just before.
                                        settext();
                                        addview();
                                        initbottombutton();

                                        // The company block and the owner-home row appear only
                                        // when the response has IdyInfo. Without it the row is
                                        // hidden, so the home page cannot be opened.
                                        if (dataBean.getIdyInfo() != null) {
                                            gongsiName.setText(dataBean.getIdyInfo().getCorName());
                                            numFuwu.setText(dataBean.getIdyInfo().getTypeOne());
                                            numZhaopin.setText(dataBean.getIdyInfo().getTypefour());
                                            dianpuzhuyeLay.setVisibility(View.VISIBLE);
                                        } else {
                                            dianpuzhuyeLay.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                }

                @Override
                public void onError(String errorMsg) {
                    RenwuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Fills the header from dataBean. This covers the countdown, the status icon, and the title,
     * price, validity, location and service type pulled from the JSON string in getData(). The
     * user and phone contents are stored in fields. Each key is optional and only present keys
     * update their view.
     */
    private void settext() {
        //倒计时
        if (!TextUtils.isEmpty(dataBean.getExpireTime())) {
            // A non-empty expireTime shows the countdown unless validity is "0". Either a missing
            // time or validity "0" hides the row.
            if ("0".equals(dataBean.getValidity())) {
                //0无限制
                lay_daojishi.setVisibility(View.GONE);
            } else {
                daojishi.setText(dataBean.getExpireTime());
                lay_daojishi.setVisibility(View.VISIBLE);
            }
        } else {
            lay_daojishi.setVisibility(View.GONE);
        }
        // The icon path is appended to a fixed image host, and the same URL is used again for the
        // inline title image below.
        Glide.with(mContext).load("http://image.mall-service.example/" + dataBean.getIcon()).into(renwu_status);
        if (!TextUtils.isEmpty(dataBean.getData())) {
            try {
                JSONObject json = new JSONObject(dataBean.getData());
                // Each section is an object whose content field holds the text. optJSONObject is
                // called only after has(), so a missing key just skips its view.
                if (json.has("title")) {
                    String content = json.optJSONObject("title").optString("content");
                    // The img src marker here must equal, character for character, the string the
                    // ImageGetter compares against, or the getter returns null for that image.
                    final String h_html = "<img src=\u2018strawberry'> <font>" + content + "</font>";
                    // Html.fromHtml calls the ImageGetter while parsing, and the getter downloads
                    // the icon through DrawableUtils. The parse therefore runs on a new thread,
                    // and only setText is posted back to the UI thread.
                    new Thread() {
                        @Override
                        public void run() {
                            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                                @Override
                                public Drawable getDrawable(String source) {
                                    Log.d("source", source);
                                    if (source.equals("\u2018strawberry'")) {
                                        Drawable drawable = DrawableUtils.loadImageFromNetwork("http://image.mall-service.example/" + dataBean.getIcon());
                                        // The drawable is given fixed 90 by 50 pixel bounds,
                                        // because an ImageGetter drawable is drawn at whatever
                                        // bounds it carries.
                                        drawable.setBounds(0, 0, 90, 50);

                                        return drawable;
                                    }
                                    return null;
                                }
                            };
                            final Spanned text = Html.fromHtml(h_html, imageGetter, null);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    text_rwname.setText(text);
                                }
                            });
                        }
                    }.start();

                }
                if (json.has("price")) {
                    String content = json.optJSONObject("price").optString("content");
                    String remarks2 = json.optJSONObject("price").optString("remarks");
                    // The price object supplies two values, content for the fee text and remarks
                    // for the remarks view.
                    text_feiyong.setText(content);
                    remarks.setText(remarks2);
                }
                if (json.has("validity")) {
                    String content = json.optJSONObject("validity").optString("content");

                    // The validity line is the text_1575 resource, a space, and then the content.
                    // For content "30" it reads text_1575 followed by " 30".
                    text_youxiaoqi.setText(UiUtils.getString(R.string.text_1575) + " " + content);
                }
                if (json.has("location")) {
                    String content = json.optJSONObject("location").optString("content");

                    text_address.setText(content);
                }
                if (json.has("serviceType")) {
                    String content = json.optJSONObject("serviceType").optString("content");
                    text_rwleixing.setText(content);
                }

                if (json.has("user")) {
                    // user and phone are stored in fields and not shown by this method.
                    user = json.optJSONObject("user").optString("content");
                }
                if (json.has("phone")) {
                    phone = json.optJSONObject("phone").optString("content");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rebuilds the detail section list from listdatason, inflating one row per entry according to
     * its form_types code. Codes 1, 2, 3 and 6 become plain title and text rows, 4 an image strip,
     * 5 an attachment list, 7 a list link and 8 a phone row.
     */
    private void addview() {
        // Clearing first is required because indata can run several times, and each run would
        // otherwise add a second copy of every row.
        lay_rwdetails.removeAllViews();
        if (dataBean != null) {
            // The size is checked on dataBean.getDataSon(), but the loop walks listdatason. indata
            // assigns both from the same call, so they match when this runs.
            if (dataBean.getDataSon().size() > 0) {
                for (int i = 0; i < listdatason.size(); i++) {
                    final RenwuDetailsBean.DataSon dataSon = listdatason.get(i);
                    String type = dataSon.getForm_types();
                    String title = dataSon.getTitle();
                    final String content = dataSon.getContent();
                    String remarks = dataSon.getRemarks();
                    // The local type here holds the row's form code and shadows the type field.
                    // The local remarks likewise shadows the remarks view field inside this loop.
                    switch (type) {
                        // Codes 1, 2 and 3 produce identical rows: a title and the content as
                        // plain text.
                        case "1":
                            View view1 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                            TextView titleText1 = view1.findViewById(R.id.titleText);
                            TextView text_shuoming1 = view1.findViewById(R.id.text_shuoming);
                            titleText1.setText(title);
                            text_shuoming1.setText(content);
                            lay_rwdetails.addView(view1);
                            break;
                        case "2":
                            View view2 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                            TextView titleText2 = view2.findViewById(R.id.titleText);
                            TextView text_shuoming2 = view2.findViewById(R.id.text_shuoming);
                            titleText2.setText(title);
                            text_shuoming2.setText(content);

                            lay_rwdetails.addView(view2);
                            break;
                        case "3":
                            View view3 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                            TextView titleText3 = view3.findViewById(R.id.titleText);
                            TextView text_shuoming3 = view3.findViewById(R.id.text_shuoming);
                            titleText3.setText(title);

                            text_shuoming3.setText(content);


                            lay_rwdetails.addView(view3);
                            break;
                        case "4"://图片
                            // Image rows show a horizontal strip. Content is a comma-separated
                            // list of image paths handed to ImagesAdapter as it stands.
                            View view4 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_image, null);
                            ImagesAdapter imagesAdapter = new ImagesAdapter(RenwuDetailsActivity.this);
                            TextView titleText4 = view4.findViewById(R.id.titleText);
                            RecyclerView recycler_detail = view4.findViewById(R.id.recycler_detail);
                            titleText4.setText(title);
                            recycler_detail.setAdapter(imagesAdapter);

                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RenwuDetailsActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recycler_detail.setLayoutManager(linearLayoutManager);
                            // Empty content and the literal text "null" both leave the adapter
                            // without items and with no click listener. For example, "a.jpg,b.jpg"
                            // gives two items.
                            if (!TextUtils.isEmpty(content) && content != null && !"null".equals(content)) {
                                String[] url = content.split(",");
                                final List<String> list = new ArrayList<>();
                                for (String tupian : url) {
                                    list.add(tupian);
                                }
                                imagesAdapter.setList(list);
                                imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        Intent intent = new Intent(RenwuDetailsActivity.this, BigMageActivity.class);
                                        // The cast works because list was created as an ArrayList
                                        // above. The viewer gets every image of this row plus the
                                        // tapped position, with an empty video list.
                                        intent.putStringArrayListExtra("imagelist", (ArrayList<String>) list);
                                        intent.putStringArrayListExtra("viderlist", new ArrayList<String>());
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    }
                                });

                            }

                            lay_rwdetails.addView(view4);
                            break;
                        case "5"://附件
                            // Attachment rows list comma-separated file paths. A tap opens image
                            // files in BigMageActivity and sends every other file to an external
                            // viewer.
                            View view5 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_fujian, null);
                            FujiansAdapter fujiansAdapter = new FujiansAdapter(RenwuDetailsActivity.this);
                            TextView titleText5 = view5.findViewById(R.id.titleText);
                            RecyclerView recycler_detail2 = view5.findViewById(R.id.recycler_detail);
                            titleText5.setText(title);
                            recycler_detail2.setAdapter(fujiansAdapter);
                            // The same empty and "null" checks as the image rows apply here. An
                            // attachment row with no content still shows its title.
                            if (!TextUtils.isEmpty(content) && content != null && !"null".equals(content)) {
                                String[] fujian = content.split(",");

                                final List<String> list = new ArrayList<>();
                                for (String tupian : fujian) {
                                    list.add(tupian);
                                }
                                fujiansAdapter.setList(list);
                            }
                            // The listener is attached even when the list is empty, but with no
                            // items there is nothing to tap.
                            fujiansAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view1, int position) {
                                    String urlFuJian = fujiansAdapter.getItem(position);
                                    // The extension is the text after the last dot. For
                                    // "docs/plan.pdf" it is "pdf". With no dot, lastIndexOf gives
                                    // -1, so the whole path is compared and treated as a
                                    // non-image.
                                    String str = urlFuJian.substring(urlFuJian.lastIndexOf(".") + 1);
                                    // The comparison is case-sensitive, so "photo.PNG" yields
                                    // "PNG", matches none of the five names and takes the
                                    // external-viewer path.
                                    if (str.equals("jpg") || str.equals("gif") || str.equals("png") || str.equals("jpeg") || str.equals("bmp")) {
                                        // Only the tapped file is passed, so the viewer opens at
                                        // position 0 with a single image.
                                        int intCurrent = 0;
                                        List<String> list2 = new ArrayList<>();
                                        list2.add(urlFuJian);
                                        Intent intent = new Intent(RenwuDetailsActivity.this, BigMageActivity.class);
                                        intent.putStringArrayListExtra("imagelist", (ArrayList<String>) list2);
                                        intent.putStringArrayListExtra("viderlist", new ArrayList<String>());
                                        intent.putExtra("position", intCurrent);
                                        startActivity(intent);
                                    } else {
                                        // non-image attachments open in the online office viewer
                                        Uri uri = Uri.parse("http://view.officeapps.live.com/op/view.aspx?src=http://image.mall-service.example/" + urlFuJian);
                                        // ACTION_VIEW on the built URI hands the link to whatever
                                        // installed app handles it. The file path is appended
                                        // after the fixed image host.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                        startActivity(intent);
                                    }
                                }
                            });

                            lay_rwdetails.addView(view5);
                            break;
                        case "6":
                            View view7 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                            TextView titleText7 = view7.findViewById(R.id.titleText);
                            TextView text_shuoming7 = view7.findViewById(R.id.text_shuoming);
                            titleText7.setText(title);

                            text_shuoming7.setText(content);
                            lay_rwdetails.addView(view7);
                            break;
                        case "7":
                            // Code 7 shows the content with a text_1459 label. Tapping it opens
                            // MyListListActivityNew with the task id, an empty second argument and
                            // this row's content.
                            View view8 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_qingdan_text, null);
                            TextView titleText8 = view8.findViewById(R.id.titleText);
                            TextView text_shuoming8 = view8.findViewById(R.id.text_shuoming);
                            TextView phoneChakan = view8.findViewById(R.id.phoneChakan);
                            ImageView jiantou = view8.findViewById(R.id.jiantou);
                            LinearLayout lay_seeQingdan = view8.findViewById(R.id.lay_seeQingdan);

                            phoneChakan.setText(UiUtils.getString(R.string.text_1459));
                            titleText8.setText(title);

                            text_shuoming8.setText(content);
                            lay_seeQingdan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyListListActivityNew.start(RenwuDetailsActivity.this, dataBean.getId(), "", content);
                                }
                            });
                            lay_rwdetails.addView(view8);

                            break;
                        case "8":
                            // Code 8 shows a phone number, and the task type decides what is
                            // visible. Type "4" shows the full number and a dial icon. Every other
                            // type masks the number through TextUtil.phoneXing, with label
                            // text_1587 for type "1" and text_1874 otherwise.
                            View view9 = LayoutInflater.from(RenwuDetailsActivity.this).inflate(R.layout.erqi_lay_phone_text, null);
                            TextView titleText9 = view9.findViewById(R.id.titleText);
                            TextView text_shuoming9 = view9.findViewById(R.id.text_shuoming);
                            ImageView phoneImage = view9.findViewById(R.id.phoneImage);
                            TextView phoneChakan2 = view9.findViewById(R.id.phoneChakan);

                            titleText9.setText(title);

                            if ("1".equals(dataBean.getType())) {
                                text_shuoming9.setText(TextUtil.phoneXing(content));
                                phoneChakan2.setText(UiUtils.getString(R.string.text_1587));
                                phoneImage.setVisibility(View.GONE);
                                phoneChakan2.setVisibility(View.VISIBLE);
                            } else {
                                if ("4".equals(dataBean.getType())) {
                                    text_shuoming9.setText(content);
                                    phoneChakan2.setVisibility(View.GONE);
                                    phoneImage.setVisibility(View.VISIBLE);
                                } else {
                                    text_shuoming9.setText(TextUtil.phoneXing(content));
                                    phoneChakan2.setText(UiUtils.getString(R.string.text_1874));

                                    phoneImage.setVisibility(View.GONE);
                                    phoneChakan2.setVisibility(View.VISIBLE);
                                }

                            }
                            // The listener is attached for every type, but the icon is visible
                            // only for type "4", so only that row can be tapped to dial.
                            phoneImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content));
                                    startActivity(intent);
                                }
                            });

                            lay_rwdetails.addView(view9);
                            break;
                        // Unknown form codes add no row, so new section types need their own case
                        // here.
                        default:
                            break;
                    }
                }
            }
        }

    }

    /**
     * Handles the picker result for request code 100, which both picker launches in initView use.
     * It replaces the recipient fields and the label, and that label change is what lets the next
     * text_button tap go ahead with buyfuwu.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, or results without data, leave the current recipient as it was.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 100) {
                // The picker is expected to return an Address under the "data" key. The joined
                // text follows the same format as requestAddressData, so the label looks alike
                // whichever way the address was chosen.
                address1 = (Address) data.getSerializableExtra("data");
                String fullAddress = address1.name + "," + address1.phone + "," + address1.pac + address1.address;
                recName = address1.name;
                recPhone = address1.phone;
                recAddress = fullAddress;
                addressId = address1.id;
                text_address_bottom.setText(fullAddress);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Layout resource whose view ids initView looks up. A renamed id there must be changed in both
     * places.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_renwu_details;
    }

}
