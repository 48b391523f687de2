/*
 * Checkout screen that receives an order number, amount and attach string through its intent. It
 * shows the amount and lets the user pick WeChat Pay or Alipay before pressing pay. On creation it
 * also fetches the current user's info, decrypts it, and uses the idy value to decide whether the
 * return-home button appears. Pressing pay posts the order to the payment endpoint with type 1 or
 * 2, and a reply status of 0 hands the returned data to wxpay or alipay, which start the EasyPay
 * SDK flow. A successful payment opens the success screen and finishes this one, while failure and
 * cancel leave the user here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Payment2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.PaymentWeixin;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MD5;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShouyintaiActivity extends BaseActivity {
    /**
     * Selected payment channel: 0 means none chosen yet, 1 is WeChat and 2 is Alipay. The two
     * option rows set it and the pay button reads it.
     */
    int payMethod = 0;
    /**
     * Filled from the fetched user info. A nonzero value hides the return-home button and zero
     * shows it.
     */
    private int idy;
    private String price = "0";
    private String order_num = "";
    /**
     * These defaults are replaced in onCreateActivity by intent extras, which are null if the
     * caller did not put them.
     */
    private String attach="";

    /**
     * The extra keys here must match the ones read back in onCreateActivity. price is a decimal
     * string such as "12.5" that is later parsed with Double.parseDouble.
     */
    public static void start(Context context, String orderNum, String price,String o_id,String attach) {
        Intent intent = new Intent(context, ShouyintaiActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("price", price);
        intent.putExtra("orderId", o_id);
        intent.putExtra("attach", attach);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouyintai;
    }

    @Override
    protected void onCreateActivity(Bundle onSaveInstanceState) {
        ImageView iv_back = findViewById(R.id.iv_back);
        EditTextUtils.injectView(getWindow().getDecorView());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        attach=getIntent().getStringExtra("attach");
        price=getIntent().getStringExtra("price");
        order_num=getIntent().getStringExtra("orderNum");
        TextView tv_price = findViewById(R.id.tv_price);
        // Skips parsing for null, empty and the literal text "null", so the layout's default text
        // stays. For example, "12.5" is parsed to a double and formatted with Api.decimalFormat.
        if (price != null && !price.equals("") && !price.equals("null")) {
            tv_price.setText(Api.decimalFormat.format(Double.parseDouble(price)));
        }
        LinearLayoutCompat llc1 = findViewById(R.id.llc1);
        LinearLayoutCompat llc3 = findViewById(R.id.llc3);
        ImageView zf_one = findViewById(R.id.image_zf_one);
        ImageView zf_two = findViewById(R.id.image_zf_two);
        ShapeTextView pay = findViewById(R.id.pay);
        ImageView wei_xin = findViewById(R.id.wei_xin);
        ImageView zhi_fu_bao = findViewById(R.id.zhi_fu_bao);
        LinearLayoutCompat xin_xi = findViewById(R.id.xin_xi);
        TextView cha_kan = findViewById(R.id.cha_kan);
        TextView fan_hui = findViewById(R.id.fan_hui);
        // Requests the user's info by numeric id, so UserUtils.getUserId must return an integer
        // string. Only onNext acts, so an error leaves the buttons in their layout state.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                try {
                    // The data field arrives encrypted. It is decrypted with AesUtils.decrypt2,
                    // parsed as JSON, then mapped by Gson. Any exception here, including a null
                    // getData, is swallowed and the buttons keep their previous visibility.
                    JSONObject data = new JSONObject(AesUtils.decrypt2(userInfoBean.data));
                    UserInfoBean userInfoBean1 = new Gson().fromJson(String.valueOf(data), UserInfoBean.class);
                    if (userInfoBean1 != null) {
                        idy = userInfoBean1.getData().getIdy();
                        // Pay is visible in both branches and the view-orders button is hidden in
                        // both. Only the return-home button differs: it is shown when idy is 0.
                        if (idy != 0) {
                            pay.setVisibility(View.VISIBLE);
                            fan_hui.setVisibility(View.GONE);
                            cha_kan.setVisibility(View.GONE);
                        } else if (idy == 0) {
                            pay.setVisibility(View.VISIBLE);
                            fan_hui.setVisibility(View.VISIBLE);
                            cha_kan.setVisibility(View.GONE);
                        }

                    }

                } catch (Exception e) {
                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Starting state: the first section is shown, the third and the info block are hidden, and
        // both channel icons are set before any choice is made.
        llc1.setVisibility(View.VISIBLE);
        llc3.setVisibility(View.GONE);
        wei_xin.setImageResource(R.drawable.wxzf1);
        zhi_fu_bao.setImageResource(R.drawable.zfbzf1);

        xin_xi.setVisibility(View.GONE);
        cha_kan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the order list with 1 and posts a sticky EventOrder(1), so a subscriber
                // that registers later still receives it.
                OrderListActivity.start(mContext, 1);
                EventBus.getDefault().postSticky(new EventOrder(1));

            }
        });
        fan_hui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the main screen without finishing this one.
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });
        findViewById(R.id.alibaba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay row: sets payMethod to 2 and swaps the check marks so zf_two shows as
                // selected.
                payMethod = 2;
                zf_two.setImageResource(R.drawable.xuanzhong);
                zf_one.setImageResource(R.drawable.weixuanzhong);
            }
        });
        findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat row: sets payMethod to 1 and moves the check mark to zf_one.
                payMethod = 1;
                zf_one.setImageResource(R.drawable.xuanzhong);
                zf_two.setImageResource(R.drawable.weixuanzhong);
            }
        });
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on payMethod. With 0 a toast asks the user to choose, and no request
                // is sent.
                if (payMethod == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1879), 0);
                } else if (payMethod == 1) {
                    onPaymentWeixin();
                } else if (payMethod == 2) {
                    onPaymentZhifubao();
                }

            }
        });

    }



    /**
     * 微信APP支付
     */
    private void onPaymentWeixin() {
        // Shows a loading dialog that each outcome path dismisses. It then posts uid, orderNum,
        // type 1, price and attach as a JSON string to the payment endpoint.
        showLoadingDialog();
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid",UserUtils.getUserId());
            jsonObject1.put("orderNum",order_num);
            jsonObject1.put("type",1);
            jsonObject1.put("price",price);
            jsonObject1.put("attach", attach);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/task/onPayment", String.valueOf(jsonObject1), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    // The HTTP callback switches to the UI thread before it touches the dialog or
                    // any views.
                    ShouyintaiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg=object.optString("msg");
                                String data =object.optString("data");
                                // Status 0 means the server prepared the payment. data is a JSON
                                // string mapped to PaymentWeixin, and its wxcode fields feed
                                // wxpay. Any other status shows the server's msg.
                                if(status==0){
                                    PaymentWeixin paymentWeixin = new Gson().fromJson(data, PaymentWeixin.class);
                                    wxpay(paymentWeixin);
                                }else {
                                    ToastUtils.showToast(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                @Override
                public void onError(String error) {
                    ShouyintaiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // Network failure: dismisses the dialog and shows the generic
                            // load-failure toast.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            // A failure while building the JSON never reaches the network, so the dialog is
            // dismissed here instead of in a callback.
            dismissLoadingDialog();
            e.printStackTrace();
        }
    }

    /**
     * 支付宝APP支付
     */
    private void onPaymentZhifubao() {
        // Sends the same request as the WeChat path but with type 2. The reply's data is read as a
        // JSON object rather than a string.
        showLoadingDialog();
        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("uid",UserUtils.getUserId());
            jsonObject1.put("orderNum",order_num);
            jsonObject1.put("type",2);
            jsonObject1.put("price",price);
            jsonObject1.put("attach", attach);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/task/onPayment", String.valueOf(jsonObject1), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    ShouyintaiActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg=object.optString("msg");
                                JSONObject data = object.optJSONObject("data");
                                if(status==0){
                                    // Only ailcode is used later by alipay; the other fields are
                                    // carried in the Payment2 object. The local price here shadows
                                    // the field of the same name.
                                    String orderNum=data.optString("orderNum");
                                    String id=data.optString("id");
                                    String price=data.optString("price");
                                    String ailcode =data.optString("ailcode");
                                    Payment2 paymentWechat=new Payment2(orderNum,price,id,ailcode);
                                    alipay(paymentWechat);
                                }else {
                                    ToastUtils.showToast(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

                @Override
                public void onError(String error) {
                    ShouyintaiActivity.this.runOnUiThread(new Runnable() {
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
     * 微信支付
     */
    private void wxpay(PaymentWeixin paymentWeixin) {
        // Builds the WeChat request from the server's wxcode fields. The package value
        // "Sign=WXPay" must be the same string that is signed and the one that is sent, or the
        // signature will not match.
        PaymentWeixin.wxcode wxcode = paymentWeixin.wxcode;

        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setTimestamp(wxcode.timeStamp);
        // The signature is computed on the device from the same appid, mch_id, prepay_id, nonce
        // and timestamp that are set on info below.
        info.setSign(signNum(wxcode.appid, wxcode.mch_id, wxcode.prepay_id, "Sign=WXPay", wxcode.nonce_str, wxcode.timeStamp,"YOUR_WECHAT_PAY_KEY"));//签名包
        info.setPrepayId(wxcode.prepay_id);//预支付交易会话ID
        info.setPartnerid(wxcode.mch_id);//商户号
        info.setAppid(wxcode.appid);//应用ID
        info.setNonceStr(wxcode.nonce_str); //随机字符串
        info.setPackageValue("Sign=WXPay");
        // On success it opens the success screen with a fixed message and finishes this checkout.
        // The failed and cancel callbacks do nothing, so the user stays on this screen.
        EasyPay.pay(wxPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                FabuSuccessActivity.start(ShouyintaiActivity.this, UiUtils.getString(R.string.text_1854));
                finish();
            }

            @Override
            public void failed(int failCode, String msg) {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 微信签名
     */
    private String signNum(String appid, String mch_id, String prepay_id, String packageValue, String nonce_str, String timestamp, String wechatAppKey) {
        // Joins the fields as key=value pairs in ascending key order (appid, noncestr, package,
        // partnerid, prepayid, timestamp) and appends &key= with the given key. It then hashes the
        // string with MD5 and uppercases the hex digest. For example,
        // appid=a&noncestr=n&package=Sign=WXPay&partnerid=m&prepayid=p&timestamp=t&key=k is hashed
        // as one string. Renaming or reordering a pair changes the digest.
        StringBuilder sb = new StringBuilder();
        sb.append("appid=");
        sb.append(appid);
        sb.append("&noncestr=");
        sb.append(nonce_str);
        sb.append("&package=");
        sb.append(packageValue);
        sb.append("&partnerid=");
        sb.append(mch_id);
        sb.append("&prepayid=");
        sb.append(prepay_id);
        sb.append("&timestamp=");
        sb.append(timestamp);

        sb.append("&key=");
        sb.append(wechatAppKey);
        // getBytes() uses the platform default charset, so any non-ASCII values are hashed as that
        // charset encodes them.
        String sign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return sign;
    }

    /**
     * 支付宝支付
     */
    private void alipay(Payment2 paymentWechat) {
        // Passes the server-built order string (ailcode) directly to the Alipay SDK through
        // EasyPay. Nothing is signed on the device for this channel.
        AliPay aliPay = new AliPay();
        AlipayInfoImpli info = new AlipayInfoImpli();
        info.setOrderInfo(paymentWechat.getAilcode());
        EasyPay.pay(aliPay, this, info, new IPayCallback() {
            @Override
            public void success() {
                FabuSuccessActivity.start(ShouyintaiActivity.this, UiUtils.getString(R.string.text_1854));
                // Same success handling as the WeChat path: it opens the success screen and
                // finishes this one.
                finish();
            }

            @Override
            public void failed(int failCode, String msg) {
            }

            @Override
            public void cancel() {

            }
        });
    }
    /**
     * 更改支付情况
     */
    private void apiNotify(String orderNum) {
        // Sends the order number to the notify endpoint through Retrofit. Both the response and
        // any failure are ignored.
        NetClient.quickCreate().apiNotify(orderNum).enqueue(new Callback<Base<String>>() {
            @Override
            public void onResponse(Call<Base<String>> call, Response<Base<String>> response) {

            }

            @Override
            public void onFailure(Call<Base<String>> call, Throwable t) {

            }
        });
    }

    //点击Back键的处理方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen directly and consumes the event. Other keys fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
