/*
 * Shows the details of one order and the actions available on it. The order id, status and flags
 * come from the arguments, and requestData fetches the order from the server and fills the status,
 * time, address, price, freight, payment-stage and discount views. Click handlers on those views
 * view the invoice or the full details, urge shipment or open logistics, edit the freight, and set
 * or apply for a discount. The fields mOrderDetails, status, is_exped and is_deliver are shared
 * between the load callback and these handlers, and several handlers read mOrderDetails, so they
 * depend on a successful load. A sticky EventOrder received while the fragment is started updates
 * the discount row without a reload.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderStage;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.WuliuBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SendCodeGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SetYouHuiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SetYunfeiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ShenqingYoouhuiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.WuliuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.WuliuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.TextUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsFragment extends BaseFragment {

    /**
     * Order key sent with every request here (details, freight edit, express list, expediting) and
     * posted to the invoice screens.
     */
    String orderId;
    /**
     * Order status taken from the arguments. The code handles -1, 1, 2, 3 and 4. After a load it
     * also replaces the status inside mOrderDetails, so every later check sees this value.
     */
    int status;
    TextView status1;
    private TextView khyhtext;
    private TextView fahuostatus;
    TextView time;
    /**
     * The last successfully loaded order. It stays null until requestData succeeds, and the click
     * handlers read it at click time.
     */
    OrderDetails mOrderDetails;
    TextView address1;
    TextView address2;
    TextView order_num;
    TextView order_time;
    TextView pay_mode;
    TextView qian;
    TextView youhui;
    TextView total;
    private TextView phone;

    private LinearLayoutCompat llc;
    private LinearLayoutCompat xin_xi;
    private TextView ckfp;
    private TextView bfb_one, bfb_two, bfb_three, bfb_fore;
    private TextView ding_jin, fa_huo_kuan, wei_kuan, zhi_bao_jin;

    /**
     * Values from the last EventOrder received. Only title_index 7 triggers any UI change, and
     * price holds the discount amount shown in that case.
     */
    private int title_index;
    private double price;
    private int is_deliver;
    private int is_comm;
    /**
     * Reminder state. With 0 the row stays hidden for an undelivered pending order, 1 makes the
     * tap send an urge request, and cuifahuo sets 2 after success so later taps only toast.
     */
    private int is_exped = 0;
    /**
     * Last parsed express response. It is written on the network callback thread and read inside
     * the runnable posted to the UI thread.
     */
    private WuliuBean beans;
    private TextView fukuanClick;
    private ImageView tixingimg;

    private TextView fxsYouhuiText;
    private LinearLayoutCompat layFxsyouhui;
    /**
     * Discount amount as a decimal string from the arguments. An empty value leaves the discount
     * text as laid out.
     */
    private String yhprice = "";

    private TextView textSetYunfei;
    private TextView qian_yunfei;
    private TextView tv_hanyunfei;
    private TextView tv_hanyunfei_en;

    private LinearLayout laySetYunfei;
    private TextView textShenqingyh;
    private LinearLayout laySqyh;
    private ImageView imageview_right;
    /**
     * Freight from the last load. Its sign picks between the two titles of the freight dialog.
     */
    Double yunfei = 0d;
    /**
     * Request type for the freight edit, recomputed from status on every setYunfei call.
     */
    private String yunfeiType = "2";
    private LinearLayout layTixing;
    private ImageView jianRight;

    /**
     * Id from the arguments, forwarded through onclickbtn to SetYouHuiDialog.
     */
    private int uid = 0;

    /**
     * Packs the six values under the keys that onCreateFragment reads back, so any key renamed
     * here must be renamed there too.
     */
    public static OrderDetailsFragment newInstance(String orderId, int status, int uid, String yhprice, int is_comm,
                                                   int is_exped) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putInt("status", status);
        args.putInt("uid", uid);
        args.putInt("is_comm", is_comm);
        args.putString("yhprice", yhprice);
        args.putInt("is_exped", is_exped);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    /**
     * Left empty because the data load starts at the end of onCreateFragment.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Without arguments the fields keep their defaults: orderId is null and status, uid and
        // is_exped are 0.
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            status = getArguments().getInt("status");
            uid = getArguments().getInt("uid");
            is_comm = getArguments().getInt("is_comm");
            is_exped = getArguments().getInt("is_exped");
            yhprice = getArguments().getString("yhprice");
        }

        tv_hanyunfei = (TextView) findViewById(R.id.tv_hanyunfei);
        tv_hanyunfei_en = (TextView) findViewById(R.id.tv_hanyunfei_en);
        laySetYunfei = (LinearLayout) findViewById(R.id.laySetYunfei);
        textSetYunfei = (TextView) findViewById(R.id.textSetYunfei);
        qian_yunfei = (TextView) findViewById(R.id.qian_yunfei);

        tixingimg = (ImageView) findViewById(R.id.tixingimg);
        jianRight = (ImageView) findViewById(R.id.jianRight);
        fukuanClick = (TextView) findViewById(R.id.fukuanClick);

        layFxsyouhui = (LinearLayoutCompat) findViewById(R.id.layFxsyouhui);
        fxsYouhuiText = (TextView) findViewById(R.id.fxsYouhuiText);
        // yhprice must parse as a double or parseDouble throws. For example, "12.5" is shown as "-
        // ￥" followed by 12.5 in Api.decimalFormat.
        if (!TextUtils.isEmpty(yhprice)) {
            fxsYouhuiText.setText("- ￥" + Api.decimalFormat.format(Double.parseDouble(yhprice)));
        }
        layTixing = (LinearLayout) findViewById(R.id.layTixing);
        textShenqingyh = (TextView) findViewById(R.id.textShenqingyh);
        laySqyh = (LinearLayout) findViewById(R.id.laySqyh);
        imageview_right = (ImageView) findViewById(R.id.imageview_right);


        status1 = (TextView) findViewById(R.id.status);
        khyhtext = (TextView) findViewById(R.id.khyhtext);
        fahuostatus = (TextView) findViewById(R.id.fahuostatus);
        time = (TextView) findViewById(R.id.time);
        address1 = (TextView) findViewById(R.id.address1);
        address2 = (TextView) findViewById(R.id.address2);
        order_num = (TextView) findViewById(R.id.order_num);
        order_time = (TextView) findViewById(R.id.order_time);
        pay_mode = (TextView) findViewById(R.id.pay_mode);
        qian = (TextView) findViewById(R.id.qian);
        youhui = (TextView) findViewById(R.id.youhui);
        total = (TextView) findViewById(R.id.total);
        phone = (TextView) findViewById(R.id.phone);
        xin_xi = (LinearLayoutCompat) findViewById(R.id.xin_xi);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        ckfp = (TextView) findViewById(R.id.ckfp);

        bfb_one = (TextView) findViewById(R.id.bfb_one);
        bfb_two = (TextView) findViewById(R.id.bfb_two);
        bfb_three = (TextView) findViewById(R.id.bfb_three);
        bfb_fore = (TextView) findViewById(R.id.bfb_fore);

        ding_jin = (TextView) findViewById(R.id.ding_jin);
        fa_huo_kuan = (TextView) findViewById(R.id.fa_huo_kuan);
        wei_kuan = (TextView) findViewById(R.id.wei_kuan);
        zhi_bao_jin = (TextView) findViewById(R.id.zhi_bao_jin);

        TextView orderNumView = (TextView) findViewById(R.id.order_num);

        // Passes whatever mOrderDetails holds at click time, which only a successful requestData
        // sets.
        findViewById(R.id.go_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderDetailsActivity2.class);
                intent.putExtra("order_detail", mOrderDetails);
                getActivity().startActivity(intent);
            }
        });

        // The invoice row is shown only for status 2 or 3.
        if (status == 2 || status == 3) {
            llc.setVisibility(View.VISIBLE);
        } else {
            llc.setVisibility(View.GONE);
        }
        ckfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky before the launch so the invoice screen can still receive the
                // order id after it registers. The screen is then chosen by status, and status 3
                // goes to SeeInvoiceActivity2.
                EventBus.getDefault().postSticky(new EvenBilling(orderId));
                if (mOrderDetails.status == 3) {
                    SeeInvoiceActivity2.dingdan(mContext, orderId);
                } else {
                    SeeInvoiceActivity.dingdan(mContext, orderId);
                }
            }
        });

        layTixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the rules requestData used to show this row. Statuses other than 2, 3
                // and 4 do nothing. An undelivered status-2 order sends an urge only when is_exped
                // is 1 and toasts otherwise. Every other case opens logistics.
                if (mOrderDetails.status == 2 || mOrderDetails.status == 3 || mOrderDetails.status == 4) {
                    layTixing.setVisibility(View.VISIBLE);
                    if (mOrderDetails.status == 2 && mOrderDetails.is_deliver == 0) {//待发货
                        if (is_exped == 1) {
                            cuifahuo();
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1882), 1);
                        }
                    } else {
                        //物流信息
                        if (mOrderDetails.orderExpress > 1) {
                            // With more than one express record (for example 2) the list screen
                            // opens, and with 0 or 1 indata looks up the single tracking entry.
                            WuliuListActivity.start(getActivity(), mOrderDetails.id, is_exped);
                        } else {
                            indata();
                        }
                    }
                }
            }
        });


        //设置运费逻辑
        laySetYunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is taken from yunfei as refreshed by the latest load, so it changes
                // after a successful edit.
                String cuifahuoTitle = "";
                if (yunfei > 0) {
                    cuifahuoTitle = UiUtils.getString(R.string.text_2171);
                } else {
                    cuifahuoTitle = UiUtils.getString(R.string.text_2169);
                }

                //运费输入弹窗
                SetYunfeiDialog set_yunfeidia = new SetYunfeiDialog(mContext, cuifahuoTitle);
                set_yunfeidia.show();
                set_yunfeidia.setOnConfirmListener(new SetYunfeiDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String freight) {
                        // Empty input only toasts and keeps the dialog open. Non-empty text is
                        // sent as typed, with no numeric check here.
                        if (TextUtils.isEmpty(freight)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2170), 0);
                            return;
                        }
                        //提交运费并关闭弹窗
                        setYunfei(freight, orderId);
                        // The dialog closes as soon as the request is queued, before the server
                        // replies.
                        set_yunfeidia.dismiss();
                    }
                });
            }
        });

        requestData();
    }

    //设置商品运费
    private void setYunfei(String freight, String orderId) {
        if (status == 1) {
            yunfeiType = "1";//1待支付=修改订单;2待发货=修改运费
        } else {
            yunfeiType = "2";
        }
        showLoadingDialog();
        JSONObject paramsMap = new JSONObject();
        try {
            paramsMap.put("orderId", orderId);
            paramsMap.put("freight", freight);
            paramsMap.put("type", yunfeiType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://www.shop-backend.example//Api/index/freightEditNew";
        String jsonStr = String.valueOf(paramsMap);
        OkHttpClientUtil.createAsycHttpPost(url, jsonStr, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {

                // The HTTP callback is not assumed to run on the main thread, so all view and
                // toast work is posted to it.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            // A local that shadows the field. It holds the server's result code,
                            // where 0 means success.
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                //编辑成功
                                ToastUtils.showToastNew(msg, 1);
                                // Reloading refreshes yunfei, the freight labels and the total
                                // from the server instead of patching them locally.
                                requestData();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {

                dismissLoadingDialog();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Posts the order id to the express endpoint and parses the reply with
     * JsonJiexiUtils.wuliuList. It opens the tracking screen for the first record whose type is
     * "1". An empty list, a null result or no type-"1" record opens nothing, and exceptions while
     * building the request are caught and ignored.
     */
    private void indata() {
        try {
            final JSONObject paramsMap = new JSONObject();
            paramsMap.put("orderId", orderId);

            String url = "https://www.shop-backend.example/Api/user/orderExpress";
            String jsonStr = String.valueOf(paramsMap);
            OkHttpClientUtil.createAsycHttpPost(url, jsonStr, new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    // Parsing happens on the callback thread, and only the screen launch is posted
                    // to the UI thread.
                    beans = JsonJiexiUtils.wuliuList(retBody);
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (beans != null && beans.getData().size() > 0) {
                                for (int i = 0; i < beans.getData().size(); i++) {
                                    // Calling equals on the literal keeps a null type from
                                    // throwing, and break makes sure only the first match is
                                    // opened.
                                    if ("1".equals(beans.getData().get(i).getType())) {
                                        WuliuDetailsActivity.start(getActivity(), beans.getData().get(i).getCompany(), beans.getData().get(i).getCom(), beans.getData().get(i).getWaybillno());
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    dismissLoadingDialog();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    //催发货
    private void cuifahuo() {
        showLoadingDialog();
        try {
            final JSONObject paramsMap = new JSONObject();
            paramsMap.put("orderId", orderId);

            String url = "https://www.shop-backend.example/Api/task/orderExpediting";
            String jsonStr = String.valueOf(paramsMap);
            OkHttpClientUtil.createAsycHttpPost(url, jsonStr, new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {

                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String data = jsonObject.optString("data");
                                String msg = jsonObject.optString("msg");
                                if (status == 0) {
                                    //催货成功
                                    fukuanClick.setText(UiUtils.getString(R.string.text_1882));
                                    // The same grey text, colour and icon that requestData applies
                                    // when is_exped is not 1, so a later reload keeps the row
                                    // looking the same.
                                    fukuanClick.setTextColor(getActivity().getResources().getColor(R.color.ykfsdk_ykf_line_DDDDDD));
                                    tixingimg.setImageResource(R.drawable.tixing_dd);
                                    // With 2, a later tap toasts instead of sending again. On
                                    // reload the row stays visible because is_exped is no longer
                                    // 0.
                                    is_exped = 2;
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
                public void onError(String error) {
                    dismissLoadingDialog();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the loading state, fetches the order for the current user id and orderId, and fills
     * every section in onSuccess. On failure the error view offers a retry that calls this method
     * again.
     */
    private void requestData() {
        showLoading();
        Log.e("zyLog", "订单详情==Api/user/orderDetails===" + UserUtils.getUserId() + "====" + orderId);
        NetClient.quickCreate().
                orderDetails(UserUtils.getUserId(), orderId)
                .enqueue(new CommonCallback<OrderDetails>() {
                    @Override
                    public void onSuccess(OrderDetails data) {
                        mOrderDetails = data;
                        // data and mOrderDetails are the same object, so the data.status checks
                        // below also see the argument status, not the server's value.
                        mOrderDetails.status = status;
                        showContent();
                        // Must be set before getStatusStr runs below, because that method reads
                        // is_deliver for status 2.
                        is_deliver = data.is_deliver;
                        // For example, status 2 with is_deliver 0 hides the row when is_exped is
                        // 0. With is_exped 1 it shows the bell icon, hides the arrow and uses the
                        // active text. With is_exped 2 it shows the grey text. A delivered order
                        // or status 3 or 4 hides the bell, shows the arrow and sets text_2035.
                        if (data.status != 2 && data.status != 3 && data.status != 4) {
                            layTixing.setVisibility(View.GONE);
                        } else {
                            if (data.status == 2 && data.is_deliver == 0 && is_exped == 0) {//待发货不能点击
                                layTixing.setVisibility(View.GONE);
                            } else {
                                layTixing.setVisibility(View.VISIBLE);
                                if (data.status == 2 && data.is_deliver == 0) {//待发货
                                    tixingimg.setVisibility(View.VISIBLE);
                                    jianRight.setVisibility(View.GONE);
                                    if (is_exped == 1) {//可催发货
                                        fukuanClick.setText(UiUtils.getString(R.string.text_1641));
                                        tixingimg.setImageResource(R.drawable.tixing);
                                        fukuanClick.setTextColor(getActivity().getResources().getColor(R.color.color999));
                                    } else {
                                        fukuanClick.setText(UiUtils.getString(R.string.text_1882));
                                        fukuanClick.setTextColor(getActivity().getResources().getColor(R.color.ykfsdk_ykf_line_DDDDDD));
                                        tixingimg.setImageResource(R.drawable.tixing_dd);
                                    }
                                } else {
                                    tixingimg.setVisibility(View.GONE);
                                    jianRight.setVisibility(View.VISIBLE);
                                    fukuanClick.setText(UiUtils.getString(R.string.text_2035));
                                }
                            }
                        }
                        /*
                         * 运费展示    待发货、待支付中支持设置运费/修改运费
                         */
                        yunfei = data.zs_freight;
                        // The freight is concatenated as a raw double, so a freight of 5 shows as
                        // "￥5.0". The freight row is made visible for every status.
                        qian_yunfei.setText("￥" + data.zs_freight);
                        laySetYunfei.setVisibility(View.VISIBLE);

                        if (data.zs_freight > 0) {
                            textSetYunfei.setText(UiUtils.getString(R.string.text_2171));
                        } else {
                            textSetYunfei.setText(UiUtils.getString(R.string.text_2169));
                        }

                        // For status 2 or 3, more than one express record replaces the status text
                        // with text_2036. All other cases use getStatusStr.
                        if (status == 2 || status == 3) {
                            //物流信息
                            if (data.orderExpress > 1) {
                                status1.setText(UiUtils.getString(R.string.text_2036));
                            } else {
                                status1.setText(getStatusStr());
                            }
                            fahuostatus.setVisibility(View.INVISIBLE);
                        } else {
                            status1.setText(getStatusStr());
                            fahuostatus.setVisibility(View.INVISIBLE);
                        }

                        // For status 1, expireTime is inserted into text_2028. Status 2 depends on
                        // is_deliver and the express count. Status 3 prefers finishStr from
                        // complete_json and falls back to the formatted comtime. Status -1 inserts
                        // the formatted cantime. Any other status leaves the time text unchanged.
                        if (status == 1) {
                            time.setText(String.format(UiUtils.getString(R.string.text_2028), data.expireTime));
                        } else if (status == 2) {
                            if (data.is_deliver == 0) {
                                time.setText(String.format(UiUtils.getString(R.string.text_2037)));
                            } else {
                                //物流信息
                                if (data.orderExpress > 1) {
                                    time.setText(UiUtils.getString(R.string.text_2038));
                                } else {
                                    time.setText(UiUtils.getString(R.string.text_2039));
                                }
                            }
                        } else if (status == 3) {
                            String complete_json = data.complete_json;
                            if (TextUtils.isEmpty(complete_json)) {
                                time.setText(UiUtils.getString(R.string.text_2288) + UiUtils.formatData(data.comtime) + UiUtils.getString(R.string.text_2289));
                            } else {
                                // Malformed complete_json is caught silently and leaves the time
                                // text as it was.
                                try {
                                    JSONObject jsonObject = new JSONObject(complete_json);
                                    String finishStr = jsonObject.optString("finishStr");
                                    if (TextUtils.isEmpty(finishStr)) {
                                        time.setText(UiUtils.getString(R.string.text_2288) + UiUtils.formatData(data.comtime) + UiUtils.getString(R.string.text_2289));
                                    } else {
                                        time.setText(finishStr);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } else if (status == -1) {
                            time.setText(String.format(UiUtils.getString(R.string.text_2040), UiUtils.formatData(data.cantime)));
                        }
                        Address address = data.address;
                        // A null address leaves the name, phone and address views as laid out.
                        if (address != null) {
                            address1.setText(String.format("%s", address.name));
                            phone.setText(String.format("%s", address.phone));
                            // The region part and the street part are joined with no separator.
                            address2.setText(String.format("%s", address.pac + address.address));
                        }
                        order_num.setText(String.format("%s", data.order_num));
                        order_time.setText(String.format("%s", UiUtils.formatData(data.ctime)));
                        // Type 1 selects text_1284. Any other type inserts the stages count into
                        // text_2041, and the same type check decides xin_xi visibility below.
                        if (data.type == 1) {
                            pay_mode.setText(String.format(UiUtils.getString(R.string.text_1284)));
                        } else {
                            pay_mode.setText(String.format(UiUtils.getString(R.string.text_2041), data.stages));
                        }
                        qian.setText("￥" + Api.decimalFormat.format(data.shop_price));
                        youhui.setText("- ￥" + Api.decimalFormat.format(data.discount_price));
                        // The total adds freight to all_price. For example, all_price 100 and
                        // freight 8 display as ￥108 in Api.decimalFormat.
                        total.setText("￥" + Api.decimalFormat.format(data.all_price + data.freight));
                        // Both freight labels get the same text, and the language check below
                        // decides which one is visible.
                        tv_hanyunfei.setText("(" + UiUtils.getString(R.string.text_2173) + "¥:" + Api.decimalFormat.format(data.freight) + ")");
                        tv_hanyunfei_en.setText("(" + UiUtils.getString(R.string.text_2173) + "¥:" + Api.decimalFormat.format(data.freight) + ")");


                        //默认显示中文
                        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
                        if ("en".equals(language)) {//需要英文
                            tv_hanyunfei_en.setVisibility(View.VISIBLE);
                            tv_hanyunfei.setVisibility(View.GONE);
                        } else if ("zn".equals(language)) {//需要中文
                            tv_hanyunfei_en.setVisibility(View.GONE);
                            tv_hanyunfei.setVisibility(View.VISIBLE);
                        } else {
                            tv_hanyunfei_en.setVisibility(View.GONE);
                            tv_hanyunfei.setVisibility(View.VISIBLE);
                        }


                        if (data.type == 1) {
                            xin_xi.setVisibility(View.GONE);
                        } else {
                            xin_xi.setVisibility(View.VISIBLE);
                        }
                        // orderStage must not be null. Each entry's state "1" to "4" reveals row
                        // llc1 to llc4 and fills its percentage and price, and other states are
                        // ignored. For example, state "2" with tage 30 and price 300 sets "30%"
                        // and "￥300" on the second row.
                        List<OrderStage> orderStage = data.orderStage;
                        //设置阶段百分比和费用
                        for (int i = 0; i < orderStage.size(); i++) {
                            String state = orderStage.get(i).state;
                            switch (state) {
                                case "1":
                                    findViewById(R.id.llc1).setVisibility(View.VISIBLE);
                                    bfb_one.setText(TextUtil.nulltonumber(orderStage.get(i).tage) + "%");
                                    ding_jin.setText("￥" + orderStage.get(i).price);
                                    break;
                                case "2":
                                    findViewById(R.id.llc2).setVisibility(View.VISIBLE);
                                    bfb_two.setText(TextUtil.nulltonumber(orderStage.get(i).tage) + "%");
                                    fa_huo_kuan.setText("￥" + orderStage.get(i).price);
                                    break;
                                case "3":
                                    findViewById(R.id.llc3).setVisibility(View.VISIBLE);
                                    bfb_three.setText(TextUtil.nulltonumber(orderStage.get(i).tage) + "%");
                                    wei_kuan.setText("￥" + orderStage.get(i).price);
                                    break;
                                case "4":
                                    findViewById(R.id.llc4).setVisibility(View.VISIBLE);
                                    bfb_fore.setText(TextUtil.nulltonumber(orderStage.get(i).tage) + "%");
                                    zhi_bao_jin.setText("￥" + orderStage.get(i).price);
                                    break;
                            }
                        }

                        //1,分销商；2,渠道商
                        User user = UserUtils.getUser();
                        Log.e("zyLog", "订单详情：idy==" + user.idy);
                        if (data.top_uid != 0 && user.idy == 1) {//当前登陆人为分销商
                            if (status != -1) {//已取消的订单不显示
                                layFxsyouhui.setVisibility(View.VISIBLE);
                            } else {
                                layFxsyouhui.setVisibility(View.GONE);
                            }
                            // When is_appdis is 1, a top_price that parses to 0 shows the red set
                            // text with an arrow, which onclickbtn treats as actionable, and any
                            // other value shows the grey text. When is_appdis is not 1 the row is
                            // hidden.
                            if (data.is_appdis == 1) {//设置优惠
                                if (Double.parseDouble(data.top_price) == 0) {//还未设置的优惠显示
                                    textShenqingyh.setText(UiUtils.getString(R.string.shezhi_youhui_no));
                                    textShenqingyh.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                    imageview_right.setVisibility(View.VISIBLE);
                                } else {//已经设置的优惠显示
                                    textShenqingyh.setText(UiUtils.getString(R.string.shezhi_youhui_already));
                                    textShenqingyh.setTextColor(getResources().getColor(R.color.color999));
                                    imageview_right.setVisibility(View.GONE);
                                }
                            } else {
                                laySqyh.setVisibility(View.GONE);
                            }
                        } else if (user.idy == 2) {//当前登陆人为渠道商
                            if (status != -1) {//已取消的订单不显示
                                layFxsyouhui.setVisibility(View.VISIBLE);
                            } else {
                                layFxsyouhui.setVisibility(View.GONE);
                            }
                            // is_idy 1 or top_uid 0 hides the apply row. Otherwise is_appdis 0
                            // shows the red apply text with an arrow, and any other value shows
                            // the grey applied text.
                            if (data.is_idy == 1) {
                                laySqyh.setVisibility(View.GONE);
                            } else if (data.top_uid == 0) {//自己的订单也隐藏
                                laySqyh.setVisibility(View.GONE);
                            } else {
                                if (data.is_appdis == 0) {//1,已申请，0-可以申请
                                    textShenqingyh.setText(UiUtils.getString(R.string.sq_youhui));
                                    textShenqingyh.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                    imageview_right.setVisibility(View.VISIBLE);
                                } else {
                                    textShenqingyh.setText(UiUtils.getString(R.string.sq_youhui_already));
                                    textShenqingyh.setTextColor(getResources().getColor(R.color.color999));
                                    imageview_right.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            layFxsyouhui.setVisibility(View.GONE);//其他为订单隐藏
                        }

                        String deliver_price = data.deliver_price;
                        String sale_price = data.sale_price;
                        // For example, sale_price "150" and deliver_price "120" give 30. Both
                        // strings must parse as doubles, and this local shadows the price field.
                        double price = Double.parseDouble(sale_price) - Double.parseDouble(deliver_price);//可申请优惠==销售价格-销货价格

                        // The listener is rebound on every successful load so it captures the
                        // latest id, top_uid, shop price and difference. Concatenating with ""
                        // turns 30 into "30.0".
                        onclickbtn(data.id, data.top_uid, uid, "" + data.shop_price, "" + price);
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

    /**
     * Chooses the action by comparing the button's current displayed text with the localized
     * strings, so the state set by requestData or even decides it. The set-discount text starts
     * SMS verification and then SetYouHuiDialog. The apply text opens ShenqingYoouhuiDialog. Any
     * other text, such as the grey states, does nothing.
     */
    private void onclickbtn(String id, int uid2, int uid, String price_hejitext, String ktkfw) {
        textShenqingyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = UserUtils.getUser();
                if (UiUtils.getString(R.string.shezhi_youhui_no).equals(textShenqingyh.getText().toString().trim())) {
                    //设置优惠
                    //先发送短信验证  再弹窗
                    SendCodeGialog sendCodeDialog = new SendCodeGialog(mContext, user.phone, UiUtils.getString(R.string.text_2042));
                    sendCodeDialog.show();
                    sendCodeDialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String yzphone, String code) {
                            //上传后台校验验证码
                            OkHttpUtils.getInstance().
                                    getCheck_Code(yzphone, code, new Observer<CheckCodeBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(CheckCodeBean checkCodeBean) {
                                            // Only status 0 opens the discount dialog and closes
                                            // the code dialog. On failure the code dialog stays
                                            // open for another try, and the server message is
                                            // toasted in both cases.
                                            if (checkCodeBean.getStatus() == 0) {//验证成功再弹出设置优惠
                                                // id must parse as an int. uid2 carries the order's
                                                // top_uid, and ktkfw is reformatted, so "30.0"
                                                // passes through Api.decimalFormat.
                                                new SetYouHuiDialog(mContext, Integer.parseInt(id),
                                                        uid2, uid, price_hejitext,
                                                        Api.decimalFormat.format(Double.parseDouble(ktkfw))).show();
                                                sendCodeDialog.dismiss();
                                            }
                                            ToastUtils.showToastNew(checkCodeBean.getMsg(), 0);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    });
                } else if (UiUtils.getString(R.string.sq_youhui).equals(textShenqingyh.getText().toString().trim())) {
                    //申请优惠
                    new ShenqingYoouhuiDialog(mContext, Integer.parseInt(id)).show();
                }
            }
        });
    }

    /**
     * Maps status to a label, splitting status 2 by is_deliver. Status 4 and any unlisted value
     * return an empty string.
     */
    public String getStatusStr() {
        String statusStr = "";
        switch (status) {
            case -1:
                statusStr = UiUtils.getString(R.string.cancelled);
                break;
            case 1:
                statusStr = UiUtils.getString(R.string.to_be_paid);
                break;
            case 2:
                if (is_deliver == 0) {
                    statusStr = UiUtils.getString(R.string.daifahuo);
                } else {
                    statusStr = UiUtils.getString(R.string.text_1583);
                }
                break;
            case 3:
                statusStr = UiUtils.getString(R.string.completed);
                break;
        }
        return statusStr;
    }

    /**
     * Runs on the main thread. Only index 7 is acted on: it shows the event price as the discount
     * and switches the button to the grey state for idy 1 or 2, without reloading. Because it is
     * sticky, the last stored EventOrder is delivered again each time onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventOrder event) {
        title_index = event.getIndex();
        price = event.getPrice();
        if (title_index == 7) {
            fxsYouhuiText.setText("- ￥" + Api.decimalFormat.format(price));
            User user = UserUtils.getUser();
            if (user.idy == 1) {
                textShenqingyh.setText(UiUtils.getString(R.string.shezhi_youhui_already));
                textShenqingyh.setTextColor(getResources().getColor(R.color.color999));
                imageview_right.setVisibility(View.GONE);
            } else if (user.idy == 2) {
                textShenqingyh.setText(UiUtils.getString(R.string.sq_youhui_already));
                textShenqingyh.setTextColor(getResources().getColor(R.color.color999));
                imageview_right.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach only a started
        // fragment. A sticky event posted while the fragment is stopped arrives on the next start.
        EventBus.getDefault().register(this);//订阅事件
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);//取消订阅
    }
}
