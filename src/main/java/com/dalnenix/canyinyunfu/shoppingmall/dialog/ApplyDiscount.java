/*
 * Shows a centred, full-width confirm box for a discount request. Cancel closes it; confirm sends
 * the request through apply and reports the result in a toast. The box stays open when the server
 * returns a non-zero status or the request fails, so the user can try again. Subclasses reuse this
 * whole flow by passing their own layout to the package-private constructor and overriding apply.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ApplyDisCountBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 清单申请折扣确认框：确认后对该清单（orderId）提交 applyDisCount，弹出服务器提示，成功才关闭。
 * ShenqingYoouhuiDialog 换了布局和接口，其余相同。
 */
public class ApplyDiscount extends BaseDialog {

    public ApplyDiscount(Context context, final int orderId) {
        this(context, orderId, R.layout.item_aooly_dis_count);
    }

    /**
     * The layout must contain btnCancel and confirm, because both are looked up right after
     * setContentView; if either id is missing, findViewById returns null and setting its click
     * listener throws.
     */
    ApplyDiscount(Context context, final int orderId, int layout) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(layout);
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply(orderId, new Observer<ApplyDisCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyDisCountBean bean) {
                        ToastUtils.showToastNew(bean.getMsg(), 0);
                        if (bean.getStatus() == 0) {
                            dismiss();
                        }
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
    }

    /**
     * Hook that chooses the endpoint; this default calls getApplyDisCount, and the same observer
     * then handles the response for every subclass.
     */
    void apply(int orderId, Observer<ApplyDisCountBean> observer) {
        OkHttpUtils.getInstance().getApplyDisCount(orderId, observer);
    }
}
