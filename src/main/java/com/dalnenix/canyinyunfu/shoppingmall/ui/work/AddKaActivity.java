/*
 * Collects the details for binding a bank card, checks them in order and submits them through
 * OkHttpUtils.getAddBank. The city is chosen in a bottom SelectAddressDialog. The bank is chosen
 * in SelectYinHangActivity, and the choice returns as a sticky EvenSelectYinHang event that even()
 * writes into tv_kaihuhang. EventBus registration runs from onStart to onStop, so a choice posted
 * while the selection screen covers this one is still delivered when this screen comes back. On a
 * status-0 reply the screen posts an empty sticky event and closes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddBankBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenSelectYinHang;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.SpaceEditText;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SelectAddressDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddKaActivity extends BaseActivity {

    private EditText name,tv_yin_heng_name,name_gs;
    private SpaceEditText ka_number;
    private TextView tv_city,tv_kaihuhang;

    public static void start(Context activity) {
        Intent intent = new Intent(activity, AddKaActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1266));
        // Clears the shared static selection lists in Api, as ApplyToJoinActivity also does on
        // start, so each visit begins with them empty.
        Api.listSelect1.clear();
        Api.listSelect2.clear();
        Api.listSelect11.clear();
        Api.listSelect22.clear();
        name = (EditText)findViewById(R.id.name);
        ka_number = (SpaceEditText)findViewById(R.id.ka_number);
        tv_city = (TextView)findViewById(R.id.tv_city);
        tv_kaihuhang=(TextView)findViewById(R.id.tv_kaihuhang);
        tv_yin_heng_name=(EditText)findViewById(R.id.tv_yin_heng_name);
        name_gs=(EditText)findViewById(R.id.name_gs);
        ShapeTextView ge_ren = (ShapeTextView)findViewById(R.id.ge_ren);
        ShapeTextView gong_si = (ShapeTextView)findViewById(R.id.gong_si);
        // Opens bank selection. The chosen name comes back through even(), not through a result
        // Intent.
        findViewById(R.id.kaihuhang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectYinHangActivity.start(mContext);
            }
        });
        findViewById(R.id.binding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name1 = name.getText().toString();
                String ka_number1 = ka_number.getText().toString();
                String tv_city1 = tv_city.getText().toString();
                String tv_yin_heng_name1 = tv_yin_heng_name.getText().toString();
                String tv_kaihuhang1 = tv_kaihuhang.getText().toString();
                String gong_si1 = gong_si.getText().toString();
                // Checks run in a fixed order and stop at the first failure, each with its own
                // toast: holder name, card number, card length, city, then bank branch.
                if (TextUtils.isEmpty(name1)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2063),Toast.LENGTH_SHORT);

                    return;
                }
                if (TextUtils.isEmpty(ka_number1)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2064),Toast.LENGTH_SHORT);

                    return;
                }
                // Spaces are removed before counting, so "1234 5678 9012 3456" gives 16 characters
                // and passes, while 17 or 18 fail; only 16 or 19 are accepted. The stripped value,
                // not the typed one, is what gets sent.
                String kahao = ka_number1.replaceAll(" ", "");
                int length = kahao.length();

                Log.i("changdu",String.valueOf(length));
                if (length == 16 || length == 19){

                }else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2065),Toast.LENGTH_SHORT);

                    return;
                }
                if (TextUtils.isEmpty(tv_city1)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1259),Toast.LENGTH_SHORT);

                    return;
                }
                if (TextUtils.isEmpty(tv_kaihuhang1)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1261),Toast.LENGTH_SHORT);

                    return;
                }
                // The loading dialog stays up until onNext or onError dismisses it.
                showLoadingDialog();
                // UserUtils.getUserId() must be a decimal integer string here, because
                // Integer.parseInt throws otherwise.
                OkHttpUtils.getInstance().getAddBank(Integer.parseInt(UserUtils.getUserId()), name1, kahao, tv_city1, tv_kaihuhang1, "1", null, new Observer<AddBankBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddBankBean addBankBean) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(addBankBean.getMsg(),Toast.LENGTH_SHORT);
                        // Only status 0 closes the screen. The server message is shown for every
                        // status.
                        if (addBankBean.getStatus()==0){
                            // Posting an empty-named sticky event replaces the last bank choice
                            // held by EventBus, so the next visit does not replay an old bank
                            // name. Because even() ignores empty names, the event never clears the
                            // field either.
                            EventBus.getDefault().postSticky(new EvenSelectYinHang(""));
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // Shows the exception message as the toast and leaves the screen open.
                        ToastUtils.showToastNew(e.getMessage(),Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        findViewById(R.id.tv_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard opened from the name field before the bottom dialog appears.
                SoftKeyBroadUtils.hide(name);
                SelectAddressDialog dialog = new SelectAddressDialog(AddKaActivity.this);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setOnConfirmListener(new SelectAddressDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String address) {
                        // The confirmed address becomes the city text that the submit check
                        // requires to be non-empty.
                        tv_city.setText(address);
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Runs on the main thread. Being sticky, it also receives the latest EvenSelectYinHang posted
     * before registration, as happens when returning from the selection screen.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void even(EvenSelectYinHang even){
        if (!TextUtils.isEmpty(even.getName())){
            tv_kaihuhang.setText(even.getName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ka;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop. Each start registers again, and that is when sticky
        // events are replayed.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {

        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
