/*
 * Screen for creating or editing the discount code of one order. It first loads the order to show
 * its title, the allowed discount and any existing code, then caps the amount field at that
 * allowed discount. On submit it sends the typed amount to the create or edit endpoint, chosen by
 * the `isCreate` extra, and opens the result screen with the string the server returns. A copy
 * button puts the current code label on the clipboard.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DisOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.AppKit;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DoubleUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

/*
 * 优惠码修改
 */
public class CreateDiscount extends BaseActivity {
    /**
     * Sent unchanged with the user id on the load, create and edit requests.
     */
    private String mOrderId;
    EditText et;
    TextView title,tips,time;
    View youhuima;
    TextView youhuimaS;
    /**
     * True sends submissions to the create endpoint; false sends them to the edit endpoint.
     */
    boolean isCreate;
    public static void start(Context context, String orderId,boolean isCreate) {
        Intent intent = new Intent(context, CreateDiscount.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isCreate", isCreate);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_discount;
    }
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        mOrderId = getIntent().getStringExtra("orderId");
        // With no extra this defaults to false, so the screen acts as an edit screen.
        isCreate = getIntent().getBooleanExtra("isCreate",false);
        initToolbar(UiUtils.getString(R.string.text_2101));
        title = findViewById(R.id.title);
        tips = findViewById(R.id.tips);
        time = findViewById(R.id.time);
        et = findViewById(R.id.et);
        youhuima = findViewById(R.id.youhuima);
        youhuimaS = findViewById(R.id.youhuimaS);
        // The request is asynchronous, so the button is wired up before the data arrives and the
        // amount field has no cap until then.
        requestData();
        TextView create = findViewById(R.id.create);
        create.setText(UiUtils.getString(isCreate?R.string.text_1331:R.string.text_1374));
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                // An empty field shows a toast and returns before the loading dialog opens, so no
                // dialog is left open.
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1730),0);
                    return;
                }
                showLoadingDialog();
                if(isCreate){
                    // Both branches dismiss the loading dialog whether the call succeeds or fails;
                    // on success the returned string is passed on to `CreateDiscount2`.
                    NetClient.quickCreate().disCode(UserUtils.getUserId(),mOrderId,s).enqueue(new CommonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dismissLoadingDialog();
                            CreateDiscount2.start(mContext,data);
                        }
                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                        }
                    });
                }else {
                    NetClient.quickCreate().disCodeEdit(UserUtils.getUserId(),mOrderId,s).enqueue(new CommonCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            dismissLoadingDialog();
                            CreateDiscount2.start(mContext,data);
                        }
                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        });
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what the code label shows, which this screen sets only when the loaded
                // order has a `dis` entry.
                AppKit.copyToClipBoard(mContext,youhuimaS.getText().toString());
            }
        });
    }
    private void requestData() {
        showLoading();
        NetClient.quickCreate().disOrder(UserUtils.getUserId(), mOrderId).enqueue(new CommonCallback<DisOrder>() {
            @Override
            public void onSuccess(DisOrder data) {
                showContent();
                // The allowed discount is `shop_price` minus `sale_price`. For example, 100.5 and
                // 80 give 20.5.
                tips.setText(String.format(UiUtils.getString(R.string.text_2102),DoubleUtil.sub(data.shop_price,data.sale_price)));

                title.setText(data.title);

                // With no `dis` entry the time, amount and code views keep their layout defaults.
                if(data.dis != null){
                    time.setText(String.format(UiUtils.getString(R.string.text_2103),UiUtils.formatData2(data.dis.addtime),UiUtils.formatData2(data.dis.expiretime)));
                    et.setText(String.format("%s",data.dis.price));
                    youhuimaS.setText(data.dis.discount);
                }

                // The cap is the integer part of the same difference, so 20.5 allows at most 20.
                // It is installed after the pre-fill above.
                et.setFilters(new InputFilter[]{new InputFilterMinMax(0,(int) DoubleUtil.sub(data.shop_price,data.sale_price))});
            }
            @Override
            public void onFail() {
                // A failure ends loading and shows the form without the order data.
                showContent();
            }
        });
    }
}
