/*
 * Opens the address edit screen and shows the address layout; onCreateActivity adds no behavior of
 * its own.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;

public class UserActivity extends BaseActivity {
    /**
     * 启动编辑地址界面
     */
    public static void start(Activity context, Address address) {
        // The Address goes under the "data" key, and request code 10 identifies this result in the
        // caller's onActivityResult.
        Intent intent = new Intent(context, UserActivity.class);
        intent.putExtra("data", address);
        context.startActivityForResult(intent, 10);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_address;
    }
}
