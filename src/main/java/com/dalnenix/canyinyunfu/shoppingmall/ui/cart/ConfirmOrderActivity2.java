/*
 * Shows the payment-confirmation screen for a placed order, where the user either pays online or
 * views the amounts of an offline, staged payment. start() packs the order, a screen type and a
 * freight amount into the intent, and onCreateActivity reads them back to lay out the screen: type
 * 1 offers a choice between online methods, and type 2 shows stage rows that depend on the order's
 * own type. In parallel, a profile request decides which action buttons are visible. Tapping pay
 * with a method chosen fetches payment parameters from the server and hands them to EasyPay for
 * WeChat Pay or Alipay. On success it opens PaySuccessActivity and closes this screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.BuySuccess;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Payment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.PaymentWeixin;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.UserListALlDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmOrderActivity2 extends BaseActivity {

    /**
     * Only the wechat and alibaba taps change this, and only when the screen type is 1. The pay
     * button reads it to pick which payment request to send; if it is still 0, the user gets a
     * prompt toast.
     */
    int payMethod = 0;//0:未选，1：微信，2：支付宝

    /**
     * Read from the "data" extra. It supplies the price, order number, id and the stage amounts
     * phone_one to phone_fore. Its pay label is overwritten just before it is passed on to
     * PaySuccessActivity.
     */
    BuySuccess buySuccess;

    /**
     * The int parameter becomes the "type" extra. 1 gives the online payment layout and 2 gives
     * the offline stage layout; any other value runs neither layout branch in onCreateActivity.
     */
    public static void start(Context context, int Integer, BuySuccess buySuccess, Double yunfei) {
        Intent starter = new Intent(context, ConfirmOrderActivity2.class);
        starter.putExtra("data", buySuccess);
        starter.putExtra("type", Integer);
        starter.putExtra("yunfei",yunfei);
        context.startActivity(starter);
    }
    /**
     * Freight amount. It is added only to the first amount shown: price_two for order type 2, and
     * price_one for order types 3 and 4.
     */
    Double yunfei=0.00;
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buySuccess = (BuySuccess) getIntent().getSerializableExtra("data");
        yunfei=getIntent().getDoubleExtra("yunfei",0.00);
        // If the "type" extra is absent this defaults to 0, so neither layout branch below runs
        // and the pay, wechat and alibaba taps do nothing.
        int type = getIntent().getIntExtra("type", 0);
        TextView tv_price = findViewById(R.id.tv_price);
        if (buySuccess != null) {
            tv_price.setText(Api.decimalFormat.format(buySuccess.price));
        }

        LinearLayoutCompat llc1 = findViewById(R.id.llc1);
        LinearLayoutCompat llc2 = findViewById(R.id.llc2);
        LinearLayoutCompat llc3 = findViewById(R.id.llc3);
        ImageView dian1 = findViewById(R.id.dian1);
        ImageView dian2 = findViewById(R.id.dian2);
        ImageView dian3 = findViewById(R.id.dian3);
        ImageView dian4 = findViewById(R.id.dian4);

        TextView xian_tiao1 = findViewById(R.id.xian_tiao1);
        TextView xian_tiao2 = findViewById(R.id.xian_tiao2);
        TextView xian_tiao3 = findViewById(R.id.xian_tiao3);
        TextView xian_tiao4 = findViewById(R.id.xian_tiao4);

        TextView text_wk = findViewById(R.id.text_wk);
        TextView text_zbj = findViewById(R.id.text_zbj);
        TextView text_fhk = findViewById(R.id.text_fhk);
        TextView text_djk = findViewById(R.id.text_djk);

        TextView price_one = findViewById(R.id.price_one);
        TextView price_two = findViewById(R.id.price_two);
        TextView text_view1 = findViewById(R.id.text_view1);
        TextView text_view2 = findViewById(R.id.text_view2);

        ImageView image_zf_one = findViewById(R.id.image_zf_one);
        ImageView image_zf_two = findViewById(R.id.image_zf_two);

        ShapeTextView pay = findViewById(R.id.pay);
        ImageView wei_xin=findViewById(R.id.wei_xin);
        ImageView zhi_fu_bao=findViewById(R.id.zhi_fu_bao);
        ImageView xian_xia=findViewById(R.id.xian_xia);
        LinearLayoutCompat xin_xi=findViewById(R.id.xin_xi);

        TextView fa_song=findViewById(R.id.fa_song);
        TextView cha_kan=findViewById(R.id.cha_kan);
        TextView fan_hui=findViewById(R.id.fan_hui);

        // parseInt throws before any request is made if the stored user id is not a decimal
        // number. The result arrives through a callback, so the llc2 visibility it sets can
        // override the one chosen by the type branches further down.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 bean) {
                try {
                    // The payload is decrypted, parsed into a JSONObject, turned back into a
                    // string and then mapped by Gson. A failed decrypt, malformed JSON, a null
                    // getData() or a null buySuccess all land in the catch below, which shows the
                    // load-failure toast.
                    JSONObject object=new JSONObject(AesUtils.decrypt2(bean.data));
                    UserInfoBean bean1= new Gson().fromJson(String.valueOf(object),UserInfoBean.class);
                    if (bean1!=null){
                        // Stored in the field idy. A non-zero idy shows fa_song on both screen
                        // types; zero hides it.
                        idy = bean1.getData().getIdy();
                        if(idy!=0){

                            // On screen type 1, pay stays visible and llc2 is hidden, whatever idy
                            // is. The two idy branches differ only in fa_song and cha_kan.
                            if (type==1){
                                fa_song.setVisibility(View.VISIBLE);
                                pay.setVisibility(View.VISIBLE);
                                fan_hui.setVisibility(View.GONE);
                                cha_kan.setVisibility(View.GONE);
                                llc2.setVisibility(View.GONE);
                            }else {
                                fa_song.setVisibility(View.VISIBLE);
                                pay.setVisibility(View.GONE);
                                fan_hui.setVisibility(View.GONE);
                                cha_kan.setVisibility(View.VISIBLE);
                                // On non-1 screens with a non-zero idy, llc2 is hidden only for
                                // order type 1 and shown for any other order type.
                                if(buySuccess.type==1){
                                    llc2.setVisibility(View.GONE);
                                }else{
                                    llc2.setVisibility(View.VISIBLE);
                                }
                            }

                        }else if (idy==0){
                            // Whenever idy is zero, llc2 is hidden, cha_kan is shown and fan_hui
                            // is hidden. Only pay depends on the screen type.
                            if (type==1){
                                fa_song.setVisibility(View.GONE);
                                pay.setVisibility(View.VISIBLE);
                                fan_hui.setVisibility(View.GONE);
                                cha_kan.setVisibility(View.VISIBLE);
                                llc2.setVisibility(View.GONE);
                            }else {
                                fa_song.setVisibility(View.GONE);
                                pay.setVisibility(View.GONE);
                                fan_hui.setVisibility(View.GONE);
                                cha_kan.setVisibility(View.VISIBLE);
                                llc2.setVisibility(View.GONE);
                            }

                        }

                    }

                }catch (Exception e) {
                    Log.e("zyLog", "getUserInfo parse failed", e);
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 0);
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.e("zyLog", "getUserInfo request failed", e);
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 0);
            }

            @Override
            public void onComplete() {

            }
        });

        if (type == 1) {


            // The online layout shows only llc1. It uses the active wechat and alipay images,
            // leaves the offline mark unselected and hides xin_xi.
            llc1.setVisibility(View.VISIBLE);
            llc2.setVisibility(View.GONE);
            llc3.setVisibility(View.GONE);

            wei_xin.setImageResource(R.drawable.wxzf1);
            zhi_fu_bao.setImageResource(R.drawable.zfbzf1);
            xian_xia.setImageResource(R.drawable.weixuanzhong );

            xin_xi.setVisibility(View.GONE);
        }
        else if (type == 2) {
            // The offline layout shows llc3, marks the offline option as selected and switches the
            // online icons to the wxzf2 and zfbzf2 images. Which stage rows appear depends on
            // buySuccess.type.
            llc1.setVisibility(View.GONE);
            llc2.setVisibility(View.GONE);
            llc3.setVisibility(View.VISIBLE);
            xian_xia.setImageResource(R.drawable.xuanzhong);

            xin_xi.setVisibility(View.VISIBLE);

            wei_xin.setImageResource(R.drawable.wxzf2);
            zhi_fu_bao.setImageResource(R.drawable.zfbzf2);

            // This dereferences buySuccess, so a missing "data" extra throws here on screen type
            // 2.
            Log.e("zyLog", "---------------0"+buySuccess.phone_one+"-1-"+buySuccess.phone_two+"-2-"+buySuccess.phone_three+"-3-"+buySuccess.phone_fore+"-4-"+buySuccess.type);
            // Order type 2 keeps only dian1, dian4, xian_tiao4, text_wk and text_view1. For
            // example, phone_two "100" with yunfei 12.5 puts 112.5 into price_two. parseDouble
            // throws on a null, empty or non-numeric amount.
            if (buySuccess.type == 2) {
                llc2.setVisibility(View.VISIBLE);

                dian1.setVisibility(View.VISIBLE);
                dian2.setVisibility(View.GONE);
                dian3.setVisibility(View.GONE);
                dian4.setImageResource(R.drawable.yuan_run);

                xian_tiao1.setVisibility(View.GONE);
                xian_tiao2.setVisibility(View.GONE);
                xian_tiao3.setVisibility(View.GONE);
                xian_tiao4.setVisibility(View.VISIBLE);



                text_wk.setVisibility(View.VISIBLE);
                text_zbj.setVisibility(View.GONE);
                text_djk.setVisibility(View.GONE);

                price_one.setVisibility(View.GONE);
                text_view1.setVisibility(View.VISIBLE);
                text_view2.setVisibility(View.GONE);

                price_two.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_two)+yunfei));
                text_view1.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_three)));

            } else if (buySuccess.type == 3) {
                // Order type 3 hides the second dot, its line, text_zbj and text_view2. phone_fore
                // is parsed only when it is non-empty, so this order type can arrive without a
                // fourth amount.
                llc2.setVisibility(View.VISIBLE);

                dian2.setVisibility(View.GONE);
                xian_tiao2.setVisibility(View.GONE);


                text_zbj.setVisibility(View.GONE);
                text_view2.setVisibility(View.GONE);

                price_one.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_one)+yunfei));
                price_two.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_two)));
                text_view1.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_three)));
                if (!TextUtils.isEmpty(buySuccess.phone_fore)) {
                    text_view2.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_fore)));
                }

            } else if (buySuccess.type == 4) {
                llc2.setVisibility(View.VISIBLE);

                // Order type 4 parses all four amounts without an empty check, so each of them
                // must hold a number.
                price_one.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_one)+yunfei));
                price_two.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_two)));
                text_view1.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_three)));
                text_view2.setText("￥" + Api.decimalFormat.format(Double.parseDouble(buySuccess.phone_fore)));
            }

        }

        // The listeners below compare against this copy. Values other than 1 or 2 make the pay,
        // wechat and alibaba taps do nothing.
        int finalType = type;

        cha_kan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(mContext,1);
                // A sticky post keeps the EventOrder(1) event in EventBus, so a subscriber that
                // registers after OrderListActivity starts still receives it.
                EventBus.getDefault().postSticky(new EventOrder(1));
            }
        });
        fan_hui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity but does not finish this screen, so it stays in the back
                // stack.
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });

        //支付宝
        findViewById(R.id.alibaba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing Alipay records method 2 and swaps the two selection marks. The offline
                // screen type only shows a toast, because it offers no online payment.
                if (finalType == 1) {
                    payMethod = 2;
                    image_zf_two.setImageResource(R.drawable.xuanzhong);
                    image_zf_one.setImageResource(R.drawable.weixuanzhong);
                }else if (finalType==2){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1965), 0);
                }
            }
        });

        //微信
        findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the Alipay choice, but records method 1 and marks the WeChat row
                // instead.
                if (finalType == 1) {
                    payMethod = 1;
                    image_zf_one.setImageResource(R.drawable.xuanzhong);
                    image_zf_two.setImageResource(R.drawable.weixuanzhong);
                }else if (finalType==2){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1965), 0);
                }
            }
        });


        //线下
        xian_xia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On screen type 1 this only shows a toast; on type 2 the tap does nothing.
                if (finalType == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1966), 0);
                }
            }
        });





        //立即支付
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screen type 1 dispatches on payMethod. Screen type 2 opens PaySuccessActivity
                // directly, with no payment request and without finishing this screen.
                if (finalType == 1) {
                    if (payMethod == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1879), 0);
                    } else if (payMethod == 1) {
                        //微信支付
                        onPaymentWeixin(1);
                    } else if (payMethod == 2) {
                        //支付宝
                        onPaymentZhifubao(2);
                    }

                } else if (finalType == 2) {
                    PaySuccessActivity.start(mContext, buySuccess);
                }
            }
        });
        fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseInt throws if the order id is not a decimal number, in which case the
                // dialog is never shown.
                new UserListALlDialog(mContext,Integer.parseInt(buySuccess.id),2).show();
            }
        });
    }

    /**
     * Requests Alipay order info, sending 2 as the channel. The price goes out as its plain string
     * form, not the formatted display text. The loading dialog is dismissed in both callbacks; on
     * failure the user stays here and can tap pay again.
     */
    private void onPaymentZhifubao(int payType) {
        showLoadingDialog();
        Log.e("Lx_log", "onSuccess: " + UserUtils.getUserId()+"=="+buySuccess.order_num+"=="+buySuccess.price);
        NetClient.quickCreate().onPayment(
                UserUtils.getUserId(),
                buySuccess.order_num,
                2,
                buySuccess.price + ""
        ).enqueue(new CommonCallback<Payment>() {
            @Override
            public void onSuccess(Payment payment) {
                Log.e("Lx_log", "onSuccess: " + payment.ailcode);
                dismissLoadingDialog();
                alipay(payment);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * WeChat counterpart of onPaymentZhifubao, sending 1 as the channel. On success it passes the
     * returned wxcode block to wxpay.
     */
    private void onPaymentWeixin(int payType) {
        showLoadingDialog();
        Log.e("Lx_log", "onSuccess: " + UserUtils.getUserId()+"=="+buySuccess.order_num+"=="+buySuccess.price);
        NetClient.quickCreate().onPaymentWeixin(
                UserUtils.getUserId(),
                buySuccess.order_num,
                1,
                buySuccess.price + ""
        ).enqueue(new CommonCallback<PaymentWeixin>() {
            @Override
            public void onSuccess(PaymentWeixin paymentWeixin) {
                Log.e("Lx_log", "onSuccess: " + paymentWeixin.wxcode);
                dismissLoadingDialog();
                wxpay(paymentWeixin);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Builds the WeChat request from the server's wxcode fields. The package value "Sign=WXPay" is
     * set here and is also fed into signNum, so the signed string and the sent request match. A
     * cancelled or failed payment does nothing and leaves the user on this screen.
     */
    private void wxpay(PaymentWeixin paymentWeixin) {
        PaymentWeixin.wxcode data = paymentWeixin.wxcode;
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(data.timeStamp);
        wxPayInfoImpli.setSign(signNum(data.appid, data.mch_id, data.prepay_id, "Sign=WXPay", data.nonce_str, data.timeStamp, "YOUR_WECHAT_PAY_API_KEY"));
        wxPayInfoImpli.setPrepayId(data.prepay_id);
        wxPayInfoImpli.setPartnerid(data.mch_id);
        wxPayInfoImpli.setAppid(data.appid);
        wxPayInfoImpli.setNonceStr(data.nonce_str);
        wxPayInfoImpli.setPackageValue("Sign=WXPay");

        EasyPay.pay(wxPay, ConfirmOrderActivity2.this, wxPayInfoImpli,
                new IPayCallback() {
                    @Override
                    public void success() {
                        // Stores the text_1301 label as the payment method before the success
                        // screen reads buySuccess.
                        buySuccess.pay = UiUtils.getString(R.string.text_1301);
                        PaySuccessActivity.start(mContext, buySuccess);
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void failed(int code, String message) {

                    }
                });
    }

    /**
     * Joins the six fields as name=value pairs in ascending order of name, then appends "&key="
     * and returns the uppercase MD5 of the bytes. For example, appid "a", noncestr "n", partnerid
     * "m", prepayid "p", timestamp "1" and key "k" hash the string
     * "appid=a&noncestr=n&package=Sign=WXPay&partnerid=m&prepayid=p&timestamp=1&key=k". Values are
     * not URL-encoded.
     */
    private String signNum(String appId, String mchId, String prepay_id, String packagevalue, String noncestr, String timesamp, String key) {
        String sign = "appid=" + appId + "&noncestr=" + noncestr + "&package=" + packagevalue + "&partnerid=" + mchId +
                "&prepayid=" + prepay_id +
                "&timestamp=" + timesamp;
        sign = sign + "&key=" + key;
        return MD5.getMessageDigest(sign.getBytes()).toUpperCase();
    }


    /**
     * Passes the server's ailcode string unchanged as the order info. A cancelled or failed
     * payment does nothing.
     */
    private void alipay(Payment data) {

        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(data.ailcode);
        EasyPay.pay(aliPay, ConfirmOrderActivity2.this, alipayInfoImpli,
                new IPayCallback() {
                    @Override
                    public void success() {
                        // The notify request is sent before the success screen opens. Its result
                        // is not awaited, so the screen change does not depend on it.
                        apiNotify(data.notify);
                        buySuccess.pay = UiUtils.getString(R.string.text_1302);
                        PaySuccessActivity.start(mContext, buySuccess);
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void failed(int errCode, String errMsg) {
                    }
                });
    }

    /**
     * Both callbacks are empty, so neither a failed request nor an error response reaches the
     * user.
     */
    private void apiNotify(String notify) {
        NetClient.quickCreate().apiNotify(notify).enqueue(new Callback<Base<String>>() {
            @Override
            public void onResponse(Call<Base<String>> call, Response<Base<String>> response) {

            }

            @Override
            public void onFailure(Call<Base<String>> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen and consumes the key event. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TextView fa_song;

    /**
     * Written only by the profile callback in onCreateActivity, which also reads it to choose the
     * button visibility.
     */
    private int idy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order2;
    }
}
