/*
 * Shows three revenue figures of the current user, links to QianDetailActivity, BankListsActivity
 * and TiXianActivity, and hosts three fragments in a tabbed ViewPager. requestData fetches user
 * info, decrypts its data field with AesUtils.decrypt2, parses the result with Gson and writes the
 * figures into three TextViews. It runs from onCreateActivity and again from onStart, so the
 * figures refresh each time the screen becomes visible again, e.g. on returning from
 * TiXianActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.VpAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.BankListsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.CommissionFragmentOne;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.CommissionFragmentThire;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.CommissionFragmentTwo;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCommissionActivity extends BaseActivity {

    /**
     * Filled by requestData: text_view1 with Yrevenue, qian1 with Zrevenue and qian2 with the
     * formatted Krevenue.
     */
    private TextView qian1, qian2, text_view1;

    public static void start(Context c) {
        c.startActivity(new Intent(c, MyCommissionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commission;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.my_yongjin));

        qian1 = findViewById(R.id.qian1);
        qian2 = findViewById(R.id.qian2);
        text_view1 = findViewById(R.id.text_view1);
        // The views are looked up first because the request's callback writes into them.
        requestData();

        findViewById(R.id.qian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QianDetailActivity.start(mContext);
            }
        });
        findViewById(R.id.yhk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BankListsActivity with a plain intent and no extras.
                Intent intent=new Intent(MyCommissionActivity.this, BankListsActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiXianActivity.start(mContext);
            }
        });

        WeTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);

        // Titles pair with fragments by index, so titles and list must keep the same length and
        // order.
        // Tab two shows CommissionFragmentThire and tab three shows CommissionFragmentTwo.
        String[] titles = new String[]{
                UiUtils.getString(R.string.text_2120),
                UiUtils.getString(R.string.text_2121),
                UiUtils.getString(R.string.text_1395)};
        List<Fragment> list = new ArrayList<>();
        list.add(CommissionFragmentOne.newInstance());
        list.add(CommissionFragmentThire.newInstance());
        list.add(CommissionFragmentTwo.newInstance());

        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), list));

        tabLayout.attachToViewPager(viewPager, titles);
    }

    public void requestData() {
        // The stored user id must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise, before any request is made.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                // Decryption, JSON, Gson and number errors all land in the catch, which keeps the
                // texts already shown and toasts load_fail.
                try {
                    // Wrapping the decrypted text in a JSONObject checks that it is a JSON object;
                    // String.valueOf then gives JSON text back for Gson.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (userInfoBean != null) {
                        // Only the third figure is reformatted through Api.decimalFormat. A value
                        // that is not a double throws here, before any of the three texts is set.
                        double aDouble = Double.parseDouble(userInfoBean.getData().getKrevenue());
                        String format = Api.decimalFormat.format(aDouble);
                        text_view1.setText(userInfoBean.getData().getYrevenue());
                        qian1.setText(userInfoBean.getData().getZrevenue());
                        qian2.setText(format);
                    }
                } catch (Exception e) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestData();
    }
}
