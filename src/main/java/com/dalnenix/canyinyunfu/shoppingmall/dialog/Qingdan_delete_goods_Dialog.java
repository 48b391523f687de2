/*
 * Asks the user to confirm deleting one goods entry and sends the delete request itself. The
 * position argument chooses the endpoint: 1 removes the entry from the scene list and 2 removes it
 * from the shopping cart. On success the dialog closes, shows a toast and notifies other screens
 * through broadcasts and sticky EventBus events. On failure it does nothing visible and stays
 * open. The confirm listener and the call set are only stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventBian;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class Qingdan_delete_goods_Dialog extends BaseDialog {

    TextView titleText;
    OnConfirmListener mOnConfirmListener;
    private Set<Call<?>> mCallSet;

    /**
     * orderId identifies the entry to delete; position must be 1 or 2, since any other value makes
     * the confirm button do nothing.
     */
    public Qingdan_delete_goods_Dialog(final Context context, final int orderId, final int position) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.item_sqyh_dialog);
        titleText = findViewById(R.id.titleText);
        titleText.setText(UiUtils.getString(R.string.text_2154));
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene-list delete: on success the other screens learn of the change through a
                // sticky event, a broadcast and a second sticky event.
                if (position == 1) {
                    Log.e("zyLog", "清单删除商品==" + UserUtils.getUserId() + "---" + orderId);
                    // The id is sent as text built by concatenation, so orderId 42 becomes "42".
                    NetClient.quickCreate().sceneListDel(UserUtils.getUserId(), ""+orderId).enqueue(new CommonCallback<String>() {
                        @Override
                        public void onSuccess(String bean) {
                            dismiss();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053),1);
                            // Sticky posts stay held by EventBus, so subscribers that register
                            // after this point still receive them.
                            EventBus.getDefault().postSticky(new EventBian());
                            Intent i = new Intent();
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Receivers registered for this action string refresh their list; the
                            // action must match theirs exactly.
                            i.setAction("updateListList");
                            context.sendBroadcast(i);
                            EventBus.getDefault().postSticky(new EventGoodsMyList());
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }else if (position == 2) {
                    Log.e("zyLog", "购物车删除商品==" + UserUtils.getUserId() + "---" + orderId);
                    // Cart delete: on success only the cart-refresh broadcast is sent, with no
                    // EventBus event.
                    NetClient.quickCreate().goodsCartDel(UserUtils.getUserId(), ""+orderId).enqueue(new CommonCallback<String>() {
                        @Override
                        public void onSuccess(String bean) {
                            dismiss();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053),1);
                            Intent i = new Intent();
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Receivers registered for this action reload the shopping cart.
                            i.setAction("refresh_shopping_cart");
                            context.sendBroadcast(i);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            }
        });
    }

    /**
     * The set is created on first use; being a HashSet, it stores the same call only once.
     */
    protected void addCall(Call<?> call) {
        if (mCallSet == null) {
            mCallSet = new HashSet<>();
        }
        mCallSet.add(call);
    }
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        mOnConfirmListener = confirmListener;
    }


    public interface OnConfirmListener {
        void onConfirm();
    }
}
