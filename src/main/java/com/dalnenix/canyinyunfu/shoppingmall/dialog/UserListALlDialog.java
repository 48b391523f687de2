/*
 * Lets the current user pick one of their members from a bottom sheet and send them an order or a
 * list. The constructor builds the list and at once calls requestData, which either fills the
 * adapter or shows the empty view. Tapping a row opens a separate confirm box through confirm, and
 * its confirm button calls send, which chooses the endpoint from mType. Both popups stay open
 * after a failure and close together only on status 0.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SendUserOrderBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserListALlBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 发送给客户：底部弹出我的会员列表（userListALl），点一个会员后再确认一次，
 * type 1 把清单（sendUserDetailed）、type 2 把订单（sendUserOrder）发给他。
 * 列表为空时显示 llc。
 */
public class UserListALlDialog extends BaseDialog {

    /**
     * Kept so that confirm can build its separate BaseDialog from the same context.
     */
    private final Context mContext;
    private final int mOrderId;
    private final int mType;
    /**
     * Empty-state view, shown in place of recyclerView when the request returns no rows or a
     * non-zero status.
     */
    private final View llc;
    private final RecyclerView recyclerView;
    private final UserAdapter adapter = new UserAdapter();

    public UserListALlDialog(Context context, int orderId, int type) {
        super(context);
        setGravity(Gravity.BOTTOM).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.user_list_all_dialog);
        mContext = context;
        mOrderId = orderId;
        mType = type;
        llc = findViewById(R.id.llc);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.tui_chu).setOnClickListener(close);
        // A tap on the view with id view closes the sheet, the same as tui_chu.
        findViewById(R.id.view).setOnClickListener(close);
        adapter.setOnItemClickListener((a, view, position) -> confirm(adapter.getItem(position)));
        // The request starts inside the constructor, before show, so the response may arrive while
        // the dialog is still hidden or after it is already showing.
        requestData();
    }

    private void requestData() {
        // UserUtils.getUserId must return a decimal number; a null or non-numeric id makes
        // parseInt throw before any request is sent.
        OkHttpUtils.getInstance().getUserListALl(Integer.parseInt(UserUtils.getUserId()), new Observer<UserListALlBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserListALlBean bean) {
                // Each check guards the next one, so a missing data object, a missing list or an
                // empty list all fall through to the empty view.
                if (bean.getStatus() == 0 && bean.getData() != null && bean.getData().getList() != null
                        && bean.getData().getList().size() > 0) {
                    adapter.setList(bean.getData().getList());
                    llc.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    llc.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast; the visibility of llc and recyclerView is not
                // changed, so the layout's initial state stays.
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 再确认一次才发送，确认框和列表都在发送成功后关闭。
     */
    private void confirm(UserListALlBean.DataBean.ListBean user) {
        // A new confirm box is built for each row tap and captures the chosen user, so its buttons
        // act only on that member.
        BaseDialog sure = new BaseDialog(mContext);
        sure.setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        sure.setContentView(R.layout.user_list_all_two_dialog);
        sure.findViewById(R.id.qu_xiao).setOnClickListener(v -> sure.dismiss());
        // Only the chosen member's phone number goes to send.
        sure.findViewById(R.id.que_ding).setOnClickListener(v -> send(user.getPhone(), sure));
        sure.show();
    }

    private void send(String phone, BaseDialog sure) {
        Observer<SendUserOrderBean> observer = new Observer<SendUserOrderBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SendUserOrderBean bean) {
                // Toast style 1 on success and 2 otherwise; the server message is shown in both
                // cases.
                ToastUtils.showToastNew(bean.getMsg(), bean.getStatus() == 0 ? 1 : 2);
                if (bean.getStatus() == 0) {
                    sure.dismiss();
                    // The inner confirm box closes first and then this sheet; on any other status
                    // both stay open so the user can retry.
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
        };
        int uid = Integer.parseInt(UserUtils.getUserId());
        // Type 1 sends a list; every other value, not only 2, sends an order.
        if (mType == 1) {
            OkHttpUtils.getInstance().getSendUserDetailed(mOrderId, phone, uid, observer);
        } else {
            OkHttpUtils.getInstance().getSendUserOrder(mOrderId, phone, uid, observer);
        }
    }

    /**
     * 会员行：用户名和手机号，status 显示"发送"。
     */
    private static class UserAdapter extends BaseQuickAdapter<UserListALlBean.DataBean.ListBean, BaseViewHolder> {
        UserAdapter() {
            super(R.layout.item_select_customer);
        }

        /**
         * Every row shows the same send label in status; the click listener is on the whole row,
         * not on that text.
         */
        @Override
        protected void convert(BaseViewHolder holder, UserListALlBean.DataBean.ListBean item) {
            holder.setText(R.id.username, item.getUsername())
                    .setText(R.id.phone, item.getPhone())
                    .setText(R.id.status, UiUtils.getString(R.string.screens_send));
        }
    }
}
