/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list filtered by order status, and
 * turns a tap on an order's action button into the matching flow. The flows are
 * confirm-then-cancel or delete, discount dialogs behind a code check, freight editing, payment,
 * vouchers and invoices. requestOrderList turns the title (or, when there is none, title_index
 * from an EventOrder) into the status code in index, and resets mPage for full loads. reQuest then
 * fetches that page, replaces or appends the adapter data, and advances mPage. Reloads come from
 * pull-to-refresh, load-more, becoming visible, onStart, the EventOrder subscriber, and each
 * successful edit or deletion. EventBus delivery only happens between onStart and onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.LjPyaBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.BuySuccess;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Order;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SendCodeGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SetYouHuiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SetYunfeiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ShenqingYoouhuiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.AddBillingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListFragment extends BaseFragment {


    /**
     * Next page to request, counting from 1. It is reset to 1 for full reloads and incremented
     * after every successful response.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;
    private OrderListAdapter mOrderListAdapter;
    /**
     * title chooses the status filter. index is the status code sent to the server and is rebuilt
     * on every requestOrderList call.
     */
    private String title,index;
    private int idy; //用户身份
    private boolean isGetData = false;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set only by the EventOrder subscriber. It is read when title is null to pick a title, and by
     * onStart, where 6 means skip the reload.
     */
    private int title_index;
    /**
     * Empty-state view, shown in place of the RecyclerView whenever the adapter holds no items.
     */
    private LinearLayoutCompat llc;


    /**
     * Keeps the title in the arguments so onCreateFragment can restore it; pages built through
     * this factory get their filter from it.
     */
    public static OrderListFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Without arguments title stays null, and requestOrderList then derives it from
        // title_index.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        initView();
    }

    /**
     * Must run before any requestOrderList call, because it assigns swipeLayout, llc and the
     * adapter that the load path uses.
     */
    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        mOrderListAdapter = new OrderListAdapter(getActivity());
        llc=findViewById(R.id.llc);
        //查询用户身份
        User user = UserUtils.getUser();
        idy = user.idy;
        mOrderListAdapter.idy(idy);
        recyclerView.setAdapter(mOrderListAdapter);
        // With no item animator, setList and removeAt redraw at once instead of animating row
        // changes.
        recyclerView.setItemAnimator(null);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1.
                requestOrderList(false);
            }
        });
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with this order's fields; order.uid must be a numeric
                // string for Integer.parseInt.
                Order order = mOrderListAdapter.getData().get(position);
                OrderDetailsActivity.start(
                        mContext, order.id, order.status, order.det_type, Integer.parseInt(order.uid), order.top_price + "", order.is_comm, order.is_exped);
            }
        });
        findViewById(R.id.go_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens MainActivity with extra "id" set to 0.
                Intent intent=new Intent(getActivity(), MainActivity.class);
                intent.putExtra("id",0);
                startActivity(intent);
            }
        });

        mOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The action is chosen by matching the tapped TextView's text against resource
                // strings, so the adapter's button labels must equal these strings exactly.
                Order order = mOrderListAdapter.getData().get(position);
                String status = ((TextView) view).getText().toString();
                if (UiUtils.getString(R.string.cancel_order).equals(status)) {
                    new AlertDialog.Builder(view.getContext())
                            .setTitle( UiUtils.getString(R.string.text_2052))
                            .setNegativeButton( UiUtils.getString(R.string.ykfsdk_cancel), null)
                            .setPositiveButton( UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancels through delete only after the user confirms.
                                    delete(position, order);
                                }
                            }).create().show();
                } else if (UiUtils.getString(R.string.text_2049).equals(status)) {
                    new AlertDialog.Builder(view.getContext())
                            .setTitle( UiUtils.getString(R.string.text_1986)+"?")
                            .setNegativeButton( UiUtils.getString(R.string.ykfsdk_cancel), null)
                            .setPositiveButton( UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes through delete2 only after the user confirms.
                                    delete2(position, order);
                                }
                            }).create().show();
                } else if (UiUtils.getString(R.string.sq_youhui).equals(status)) {
                    // The discount request dialog is keyed by the order id parsed as an int.
                    ShenqingYoouhuiDialog sq_dialog = new ShenqingYoouhuiDialog(mContext, Integer.parseInt(order.id));
                    sq_dialog.show();
                } else if (UiUtils.getString(R.string.shezhi_youhui_no).equals(status)) {

                    // Setting a discount first needs a verification code sent to the current
                    // user's phone.
                    final SendCodeGialog sendCodeDialog = new SendCodeGialog(mContext, user.phone, "");
                    sendCodeDialog.show();
                    sendCodeDialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String phone, String code) {
                            OkHttpUtils.getInstance().getCheck_Code(phone, code, new Observer<CheckCodeBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CheckCodeBean checkCodeBean) {
                                    // Status 0 means the code was accepted: only then does the
                                    // discount dialog open and the code dialog close. The server
                                    // message is toasted in every case.
                                    if (checkCodeBean.getStatus() == 0) {
                                        double salePrice = Double.parseDouble(order.sale_price);
                                        double deliverPrice = Double.parseDouble(order.deliver_price);
                                        // Settlement amount handed to the discount dialog, e.g.
                                        // sale_price "120.5" minus deliver_price "20" gives 100.5,
                                        // formatted with Api.decimalFormat.
                                        double jiesuan = salePrice - deliverPrice;
                                        //弹出设置优惠弹窗

                                        SetYouHuiDialog dialog = new SetYouHuiDialog(mContext, Integer.parseInt(order.id), order.top_uid, Integer.parseInt(order.uid), order.shop_price, Api.decimalFormat.format(jiesuan) + "");
                                        dialog.show();
                                        sendCodeDialog.dismiss();
                                    }

                                    ToastUtils.showToastNew(checkCodeBean.getMsg(), 0);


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


                } else if (UiUtils.getString(R.string.now_pay).equals(status)) {
                    //立即支付
                    final BuySuccess buySuccess = new BuySuccess();
                    // Fetches the order number for payment from the server, then fills BuySuccess
                    // from the list row and opens the confirm screen.
                    OkHttpUtils.getInstance().getLjPya(order.id, new Observer<LjPyaBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(LjPyaBean ljPyaBean) {
                            buySuccess.order_num = ljPyaBean.getData();
                            buySuccess.addtime = order.addtime;
                            buySuccess.id = order.id + "";
                            double shop_price = Double.parseDouble(order.shop_price);
                            // An empty freight counts as 0.
                            double freight = TextUtils.isEmpty(order.freight) ? 0 : Double.parseDouble(order.freight);
                            // price is shop_price plus freight, passed through Api.decimalFormat
                            // and parsed back. For example "99.5" plus "10" gives 109.5; old_price
                            // then subtracts discount_price, so a discount of "9.5" leaves 100.0.
                            buySuccess.price = Double.parseDouble(Api.decimalFormat.format(shop_price + freight));//订单金额
                            buySuccess.old_price = buySuccess.price - Double.parseDouble(order.discount_price);
                            ConfirmOrderActivity2.start(mContext, 1, buySuccess, 0.0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else if ( UiUtils.getString(R.string.text_2046).equals(status)) {
                    //上传凭证
                    for (int i = 0; i < order.stage.size(); i++) {

                        // Opens the upload screen for the first stage whose is_exa is 1 and stops.
                        // If no stage matches, only a log line is written.
                        if (order.stage.get(i).is_exa == 1) {
                            String id = order.stage.get(i).id;
                            Log.i("id", id);
                            UploadVoucherActivity.start(mContext, id,order.stage.get(i).state);
                            return;
                        }
                    }

                    Log.i("id", "0");


                } else if ( UiUtils.getString(R.string.text_2047).equals(status)) {
                    //查看凭证
                    LookVoucherActivity.start(mContext, order.id);
                } else if (UiUtils.getString(R.string.text_2048).equals(status)) {
                    //场景支付
                    Log.i("price", order.price + "");
                    // Scene payment receives the order price as text.
                    ConfirmOrderActivity.scenePay(mContext, order.id, order.price + "");
                } else if ( UiUtils.getString(R.string.text_1652).equals(status)) {
                    // Orders whose list filter or own status is 3 open the invoice view; all
                    // others open the billing form. A sticky EvenBilling is posted before either
                    // screen starts.
                    if (index == "3" || order.status == 3) {
                        EventBus.getDefault().postSticky(new EvenBilling(""));
                        SeeInvoiceActivity2.dingdan(mContext, order.id);
                    } else {
                        EventBus.getDefault().postSticky(new EvenBilling(""));
                        AddBillingActivity.dingdan(mContext, order.id, order.invoice_id);
                    }
                } else if ( UiUtils.getString(R.string.text_2169).equals(status)||  UiUtils.getString(R.string.text_2171).equals(status)) {

                    // The freight dialog title depends on whether the order already has freight
                    // above 0; an empty freight counts as 0.
                    double freight = TextUtils.isEmpty(order.freight) ? 0 : Double.parseDouble(order.freight);
                    String yunfeiTitle;
                    if (freight > 0) {
                        yunfeiTitle=UiUtils.getString(R.string.text_2171);
                    } else {
                       yunfeiTitle=UiUtils.getString(R.string.text_2169);
                    }
                    final SetYunfeiDialog set_yunfeidia=new SetYunfeiDialog(mContext,yunfeiTitle);
                    set_yunfeidia.show();
                    set_yunfeidia.setOnConfirmListener(new SetYunfeiDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm( String etmoney) {
                            // Empty input keeps the dialog open with a toast; otherwise the
                            // freight is submitted and the dialog closes.
                            if (TextUtils.isEmpty(etmoney)){
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2170),0) ;
                            }else {
                                setYunfei(etmoney,order.id);
                                set_yunfeidia.dismiss();
                            }
                        }
                    });
                }
            }
        });

        // Load-more appends the page in mPage to the current list.
        mOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestOrderList(true);
        });
    }

    /**
     * Posts {"orderId", "freight"} as a JSON body. The success reply is parsed and handled inside
     * PictureThreadUtils.runOnUiThread, since it touches views and toasts.
     */
    private void setYunfei(String freight,String orderId) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("freight", freight);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost( "https://www.mall.example//Api/index/freightEditNew", jsonObject.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String s) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            // Status 0 shows the server message as success and reloads from page
                            // 1. Any other status shows it as an error; an unparsable body shows
                            // load_fail.
                            if (status==0){
                                ToastUtils.showToastNew(msg,1);
                                requestOrderList(false);
                            }else {
                                ToastUtils.showToastNew(msg,2);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                dismissLoadingDialog();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });

    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only pages that received a title load when shown. They post a sticky EventOrder(6) and
        // then reload from page 1.
        if (isVisibleToUser && title != null) {
            EventBus.getDefault().postSticky(new EventOrder(6));
            requestOrderList(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void requestOrderList(boolean isLoadMore) {
        // The swipe indicator is stopped at once; full loads show the fragment's own loading view
        // instead.
        swipeLayout.setRefreshing(false);
        if (!isLoadMore) {
            //非加载更多时才显示加载并从第一页开始
            showLoading();
            mPage = 1;
        }
        // If title matches none of the five statuses below, index stays empty.
        index = "";
        // 全部为空、待付款 1、待发货 4、待收货 2、已完成 3、已取消 -1
        if (title == null) {
            switch (title_index) {
                case 0:
                    title= UiUtils.getString(R.string.text_1410);
                    break;
                case 1:
                    title= UiUtils.getString(R.string.to_be_paid);
                    break;
                case 2:
                    title= UiUtils.getString(R.string.daifahuo);
                    break;
                case 3:
                    title= UiUtils.getString(R.string.to_be_received);
                    break;
                case 4:
                    title= UiUtils.getString(R.string.completed);
                    break;
                case 5:
                    title= UiUtils.getString(R.string.cancelled);
                    break;
            }
        }
        if (UiUtils.getString(R.string.to_be_paid).equals(title)) {
            index = "1";
        } else if ( UiUtils.getString(R.string.daifahuo).equals(title)) {
            index = "4";
        } else if ( UiUtils.getString(R.string.to_be_received).equals(title)) {
            index = "2";
        } else if ( UiUtils.getString(R.string.completed).equals(title)) {
            index = "3";
        } else if ( UiUtils.getString(R.string.cancelled).equals(title)) {
            index = "-1";
        }
        reQuest(isLoadMore);
    }
    /**
     * Requests page mPage for the user and status index. On success it replaces the list (full
     * load) or appends to it (load-more), then updates the load-more footer and the empty view.
     */
    private void reQuest(boolean isLoadMore) {
        Log.e("zyLog","Api/user/myOrderListTree?uid=" + UserUtils.getUserId() +
                "==status=" + index + "mPage===" + mPage + "isLoadMore=====" + isLoadMore);
        NetClient.quickCreate().myOrderList(UserUtils.getUserId(), index, mPage).enqueue(new CommonCallback<ListBean<Order>>() {
            @Override
            public void onSuccess(ListBean<Order> orderListBean) {
                showContent();
                if (isLoadMore) {
                    mOrderListAdapter.addData(orderListBean.list);
                } else {
                    // A full reload replaces the list with page 1, whatever other page-1 loads did
                    // to mPage; load-more appends.
                    mOrderListAdapter.setList(orderListBean.list);
                    mPage = 1;
                }
                // isOver ends load-more for good; otherwise the footer is re-armed for the next
                // page.
                if (orderListBean.isOver()) {
                    mOrderListAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mOrderListAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Runs after both branches: a full load sets mPage to 1 and then 2, so the next
                // load-more asks for page 2.
                mPage++;
                // Shows llc instead of the list when nothing is loaded, e.g. a status with no
                // orders.
                if (mOrderListAdapter.getItemCount() == 0) {
                    llc.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else {
                    llc.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail() {
                // A failed load-more shows the footer's retry state. A failed full load shows an
                // error view whose click reloads from page 1.
                if (isLoadMore) {
                    mOrderListAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    showError(view -> {
                        requestOrderList(false);
                    });
                }
            }
        });
    }
    /**
     * Cancels the order on the server. On success it drops the tapped row at once and then reloads
     * from page 1; position is the row index from the time of the tap.
     */
    private void delete(int position, Order order) {
        showLoadingDialog();
        NetClient.quickCreate().offOrder(UserUtils.getUserId(), Integer.parseInt(order.id)).enqueue(new CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew( UiUtils.getString(R.string.text_1843),1);
                mOrderListAdapter.removeAt(position);
                mOrderListAdapter.notifyDataSetChanged();

                requestOrderList(false);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Deletes the order through orderDel. On success it drops the row at the tapped position and
     * then reloads from page 1.
     */
    private void delete2(int position, Order order) {
        showLoadingDialog();
        NetClient.quickCreate().orderDel(UserUtils.getUserId(), Integer.parseInt(order.id)).enqueue(new CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew( UiUtils.getString(R.string.text_2053),1);
                mOrderListAdapter.removeAt(position);
                requestOrderList(false);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Sticky and on the main thread, so registering in onStart delivers the last posted EventOrder
     * right away. Each delivery stores its index and reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventOrder eventOrder) {
        title_index = eventOrder.getIndex();
        requestOrderList(false);
    }
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // Unless the delivered index was 6, this reloads and posts a sticky EventOrder(6). The
        // registered subscriber receives that event, sets title_index to 6 and reloads again.
        if (title_index != 6) {
            requestOrderList(false);
            EventBus.getDefault().postSticky(new EventOrder(6));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart. While stopped, only sticky events reach this
        // fragment, and only on its next start.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }
}
