/*
 * Runs the discount confirm flow with its own layout and endpoint and adds a question-mark title.
 * The layout passed to super must still contain btnCancel and confirm, and titleText can only be
 * set after super has inflated the layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ApplyDisCountBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;

/**
 * 订单申请优惠确认框（item_sqyh_dialog）：确认后对订单提交 appDisAnd，弹出服务器提示，成功才关闭。
 */
public class ShenqingYoouhuiDialog extends ApplyDiscount {

    public ShenqingYoouhuiDialog(Context context, final int orderId) {
        super(context, orderId, R.layout.item_sqyh_dialog);
        TextView titleText = findViewById(R.id.titleText);
        titleText.setText(UiUtils.getString(R.string.sq_youhui) + "?");
    }

    /**
     * Replacing the endpoint here is enough, because the inherited confirm click always goes
     * through apply.
     */
    @Override
    void apply(int orderId, Observer<ApplyDisCountBean> observer) {
        OkHttpUtils.getInstance().getApplyDis(orderId, observer);
    }
}
