/*
 * Confirmation dialog that deletes one goods item, where position picks the target: 1 removes it
 * from the list through qunzusceneListDel, 2 removes it from the cart through goodsCartDel, and
 * any other value makes confirm do nothing. A successful request dismisses the dialog, shows a
 * toast and tells other screens to refresh. The list path posts two sticky EventBus events and
 * sends the "updateListList" broadcast; the cart path sends only "refresh_shopping_cart". A failed
 * request leaves the dialog open and shows nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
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

public class Qingdan_qunzu_delete_goods_Dialog extends BaseDialog {

    private Set<retrofit2.Call<?>> mCallSet;
    TextView titleText;

    /**
     * context, goodsid and position are read later inside the click and network callbacks, so they
     * are captured when the dialog is built.
     */
    public Qingdan_qunzu_delete_goods_Dialog(Context context,int goodsid,int position) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(-1).takeEffect();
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
                // position is a mode flag, not a list index; for example, 3 matches neither
                // branch, and tapping confirm sends no request.
                if (position==1){
                    Log.e("zyLog","清单删除商品=="+UserUtils.getUserId()+"---"+goodsid);
                    // goodsid is sent as a string, so 42 becomes "42"; the user id is read at
                    // click time, not at construction.
                    NetClient.quickCreate().qunzusceneListDel(
                            UserUtils.getUserId(),goodsid+"")
                            .enqueue(new CommonCallback<String>() { //请求数据的方法
                                @Override
                                public void onSuccess(String json) {
                                    dismiss();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053),1);
                                    // Sticky posts keep the latest event of each type, so
                                    // subscribers that register after this point still receive it.
                                    EventBus.getDefault().postSticky(new EventBian());
                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("updateListList");
                                    // The intent carries only an action and no extras, so
                                    // receivers learn only that the list changed, not which item
                                    // was removed.
                                    context.sendBroadcast(intent);
                                    EventBus.getDefault().postSticky(new EventGoodsMyList());
                                }
                                @Override
                                public void onFail() {

                                }
                            });
                } else if (position==2){
                    Log.e("zyLog","购物车删除商品=="+UserUtils.getUserId()+"---"+goodsid);
                    NetClient.quickCreate().goodsCartDel(
                            UserUtils.getUserId(), goodsid+"")
                            .enqueue(new CommonCallback<String>() { //请求数据的方法
                                @Override
                                public void onSuccess(String json) {
                                    // Unlike the list path, no EventBus events are posted here;
                                    // screens that refresh only on those events are not updated.
                                    dismiss();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2053),1);

                                    Intent intent = new Intent();
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction("refresh_shopping_cart");
                                    context.sendBroadcast(intent);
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
     * Creates the set on first use; because it is a HashSet, adding the same call twice stores it
     * once.
     */
    protected void addCall(retrofit2.Call<?> call) {
        if (mCallSet == null) {
            mCallSet = new HashSet<>();
        }
        mCallSet.add(call);
    }

    OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();

    }


}
