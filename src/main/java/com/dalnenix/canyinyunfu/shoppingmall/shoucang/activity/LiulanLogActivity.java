/*
 * Shows the user's goods browsing history as a paged, swipe-to-refresh list. Each page is fetched
 * by POSTing the user id and page number as JSON, then parsed row by row with Gson into
 * LiulanLogBean items. A manage toggle (gl_finish) turns row taps and a select-all checkbox into
 * selection, keeping each bean's isCheck flag and the listId id list in step. The selected ids go
 * to a delete endpoint as one comma-joined string, and a successful delete resets the selection
 * and reloads page one. Row buttons fetch goods details over Retrofit and open JiaRuDiaLog in cart
 * or list mode, while share copies a built phrase to the clipboard and shows a short-lived success
 * dialog closed through a Handler.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangSuccessDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.LinearDividerDecoration;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.SlideRecyclerView;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.LiulanLogAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.LiulanLogBean;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchLiulanLogActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 浏览日志
 */
public class LiulanLogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built by requestData from the fetched goods details and handed to JiaRuDiaLog by diaLog; it
     * is replaced on every fetch, so a dialog always gets the most recent goods.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Spec list of the last fetched goods; requestData marks its first entry selected before the
     * add dialog is opened with it.
     */
    List<GoodsAttr> mGoodsAttrList;

    /**
     * Mode passed to JiaRuDiaLog: addGouwuche sets 1 and addQingdan sets 3 just before diaLog
     * reads it.
     */
    int addMode;
    private ImageView iv_back, image_search;
    private TextView guanli_finish, middletitleLefe;
    private LinearLayout goodsChecksLay, nomessage, guanliLay;
    private CheckBox goodsChecks;
    private TextView cancleShoucang;//批量删除浏览记录
    private SwipeRefreshLayout swipeLayout;
    private SlideRecyclerView recycler_view;
    private LiulanLogAdapter adapter;
    /**
     * Next page to request: requestList resets it to 1 on a refresh and increments it after every
     * successful response, so after loading page 2 it holds 3.
     */
    private int mPage = 1;
    /**
     * True while in manage mode, where tapping a row toggles its selection instead of opening
     * goods details, and deletes skip the confirmation dialog.
     */
    private boolean gl_finish = false;

    /**
     * Ids of the checked rows, kept free of duplicates by contains checks before each add;
     * deleteLog receives this list for batch deletion.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * Whether select-all is on; the goodsChecksLay tap reads it to decide which way to flip every
     * row, and a successful delete resets it.
     */
    private boolean allSelect = false;


    /**
     * Launches this screen from any Context; no extras are passed because the list is loaded from
     * the stored user id.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LiulanLogActivity.class);
        context.startActivity(starter);
    }

    /**
     * The adapter must exist before initView, because initView attaches it to the recycler and
     * registers its listeners; the first page is requested only after the views are bound.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils.getUser();
        adapter = new LiulanLogAdapter(this);
        initView();
        requestList(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liulan_log;
    }

    /**
     * Binds the views and wires every listener; the select-all checkbox, the child-button listener
     * and the row-tap listener all edit listAll, the isCheck flags and listId together.
     */
    private void initView() {
        guanliLay = findViewById(R.id.guanliLay);
        goodsChecksLay = findViewById(R.id.goodsChecksLay);
        goodsChecks = findViewById(R.id.goodsChecks);
        cancleShoucang = findViewById(R.id.cancleShoucang);
        image_search = findViewById(R.id.image_search);
        iv_back = findViewById(R.id.iv_back);
        guanli_finish = findViewById(R.id.guanli_finish);
        middletitleLefe = findViewById(R.id.middletitleLefe);
        middletitleLefe.setText(UiUtils.getString(R.string.text_2401));
        iv_back.setOnClickListener(this);
        image_search.setOnClickListener(this);
        guanli_finish.setOnClickListener(this);
        goodsChecksLay.setOnClickListener(this);
        cancleShoucang.setOnClickListener(this);

        swipeLayout = findViewById(R.id.swipeLayout);
        nomessage = findViewById(R.id.nomessage);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // The pull spinner is stopped at once, and requestList shows its own loading dialog
        // instead, so a pull always reloads from page 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(false);
                requestList(false);
            }
        });
        //适配器
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.addItemDecoration(new LinearDividerDecoration(1));
        recycler_view.setAdapter(adapter);
        // The adapter's load-more module calls back when the list nears its end; requestList(true)
        // then fetches mPage without resetting it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestList(true);
        });
        // Checking marks every loaded row and adds each missing id to listId, while unchecking
        // clears all flags and the whole of listId; either way the adapter is reset to listAll so
        // the boxes redraw.
        goodsChecks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    for (int k = 0; k < listAll.size(); k++) {
                        listAll.get(k).isCheck = false;
                    }
                    listId.clear();
                    adapter.setList(listAll);
                } else {
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    for (int i = 0; i < listAll.size(); i++) {
                        listAll.get(i).isCheck = true;
                        if (!listId.contains(listAll.get(i).id)) {
                            listId.add(listAll.get(i).id);
                        }
                    }
                    adapter.setList(listAll);
                }
            }
        });
        // Handles buttons inside a row, resolving the bean from the position: the checkbox toggles
        // that row's selection, and the gouwuche and qingdan buttons fetch goods details with type
        // 1 (cart) or 2 (list).
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiulanLogBean bean = (LiulanLogBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.goodsChecks:
                        if (bean.isCheck) {
                            bean.isCheck = false;
                            for (int j = 0; j < listId.size(); j++) {
                                if (listId.get(j).equals(bean.id)) {
                                    listId.remove(j);
                                }
                            }
                        } else {
                            bean.isCheck = true;
                            if (!listId.contains(bean.id)) {
                                listId.add(bean.id);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.gouwuche:
                        requestData(bean.getGoods_id(), 1);
                        break;
                    case R.id.qingdan:
                        requestData(bean.getGoods_id(), 2);
                        break;
                }
            }
        });


        // The code argument says which part of the row was tapped: 50 share, 100 delete and 150
        // open details.
        adapter.setOnItemClickListener(new LiulanLogAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(View view, int position, int code) {
                LiulanLogBean bean = adapter.getItem(position);
                // In manage mode every tap first toggles the row's selection, whatever the code,
                // and only then are share or delete handled; opening details is not offered here.
                if (gl_finish) {
                    //选中取消
                    if (bean.isCheck) {
                        bean.isCheck = false;
                        for (int j = 0; j < listId.size(); j++) {
                            if (listId.get(j).equals(bean.id)) {
                                listId.remove(j);
                            }
                        }
                    } else {
                        bean.isCheck = true;
                        if (!listId.contains(bean.id)) {
                            listId.add(bean.id);
                        }
                    }
                    switch (code) {
                        case 50://分享
                            // The share phrase joins the current user id, the goods id and the
                            // title inside brackets, followed by a fixed resource string; it is
                            // shown in the dialog, and on confirm the dialog's current text is
                            // copied.
                            String fx = "【 " + UserUtils.getUserId() + " + " + bean.goods_id + "  " + bean.title + " 】" + UiUtils.getString(R.string.text_2003);
                            FenxiangDialog diaFx = new FenxiangDialog(LiulanLogActivity.this);
                            diaFx.setKouling(fx);
                            diaFx.show();
                            diaFx.setOnConfirmListener(new FenxiangDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    String fxstr = diaFx.getKouling();
                                    if (copyStr(fxstr)) {
                                        diaFxSuccess = new FenxiangSuccessDialog(LiulanLogActivity.this, UiUtils.getString(R.string.text_1594));
                                        diaFxSuccess.getWindow().setDimAmount(0f);
                                        diaFxSuccess.show();
                                        // Message 100 arrives after 2000 ms and makes
                                        // successHandler dismiss the success dialog, so the
                                        // success notice shows for about two seconds.
                                        successHandler.sendEmptyMessageDelayed(100, 2000);
                                        diaFx.dismiss();
                                    } else {
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                                        diaFx.dismiss();
                                    }
                                }
                            });
                            break;
                        // In manage mode a single row is deleted straight away, wrapped in a
                        // one-element id list for deleteLog.
                        case 100://删除
                            List<String> ids = new ArrayList<>();
                            ids.add(bean.id);
                            deleteLog(ids);
                            break;
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    switch (code) {
                        case 50://分享
                            String fx = "【 " + UserUtils.getUserId() + " + " + bean.goods_id + "  " + bean.title + " 】" + UiUtils.getString(R.string.text_2003);
                            FenxiangDialog diaFx = new FenxiangDialog(LiulanLogActivity.this);
                            diaFx.setKouling(fx);
                            diaFx.show();
                            diaFx.setOnConfirmListener(new FenxiangDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    String fxstr = diaFx.getKouling();
                                    if (copyStr(fxstr)) {
                                        diaFxSuccess = new FenxiangSuccessDialog(LiulanLogActivity.this, UiUtils.getString(R.string.text_1594));
                                        diaFxSuccess.getWindow().setDimAmount(0f);
                                        diaFxSuccess.show();
                                        successHandler.sendEmptyMessageDelayed(100, 2000);
                                        diaFx.dismiss();
                                    } else {
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                                        diaFx.dismiss();
                                    }
                                }
                            });
                            break;
                        case 100://删除
                            List<String> ids = new ArrayList<>();
                            ids.add(bean.id);
                            // Outside manage mode a single-row delete first asks for confirmation,
                            // and only the dialog's confirm button calls deleteLog.
                            BindAdviserDialog bindAdviserDialog_ = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_2421) + "?");
                            bindAdviserDialog_.show();
                            bindAdviserDialog_.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    bindAdviserDialog_.dismiss();
                                    deleteLog(ids);
                                }
                            });
                            break;
                        case 150://详情
                            // Opens the goods detail screen for this row's goods id; the trailing
                            // 0 is passed through as the screen expects.
                            GoodsDetailsActivity.start(LiulanLogActivity.this, bean.goods_id, 0);
                            break;
                    }
                }
                // Runs after every row tap, in both modes, so any slid-open row menu is closed
                // once its action has been taken.
                recycler_view.closeMenu();
            }


        });
    }

    /**
     * Puts the text on the system clipboard as plain text; any exception, whether from getting the
     * service or setting the clip, makes it return false, which the share dialogs turn into a
     * failure toast.
     */
    private boolean copyStr(String str) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", str);  //将text内容放到系统剪贴板里。
            cmb.setPrimaryClip(clipData);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Every row loaded so far across pages, in order; select-all walks this list, and the adapter
     * gets it through setAllList.
     */
    List<LiulanLogBean> listAll = new ArrayList<>();

    private User user;

    /**
     * The isLoadmore flag picks between a refresh, which restarts at page 1 and replaces the rows,
     * and a next-page load, which appends. The body is JSON holding uid and page, with the page
     * sent as a string, for example "1".
     */
    private void requestList(boolean isLoadmore) {
        showLoadingDialog();
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("uid", UserUtils.getUserId());
            json.put("page", mPage + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://www.mall.example/Api/collect/browseList";
        OkHttpClientUtil.createAsycHttpPost(url, json.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Both callbacks post their work through runOnUiThread, so views and the adapter
                // are touched on the main thread whichever thread the HTTP callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            // A status of 0 means success. pageAll is the total page count, and
                            // optInt yields 0 when it is missing, so in that case any loaded page
                            // counts as the last.
                            int stu = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            int pageAll = jsonObject.optInt("pageAll");
                            if (stu == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONArray goodsList = data.optJSONArray("goodsList");
                                List<LiulanLogBean> list = new ArrayList<>();
                                for (int i = 0; i < goodsList.length(); i++) {
                                    JSONObject json = goodsList.getJSONObject(i);
                                    String j = json.toString();
                                    // Each array element is turned back into a string and parsed
                                    // by Gson into a LiulanLogBean; null results are dropped, so
                                    // the page list can be shorter than the array.
                                    LiulanLogBean logBean = new Gson().fromJson(j, LiulanLogBean.class);
                                    if (logBean != null) {
                                        list.add(logBean);
                                    }
                                }
                                // On load-more, the new rows go to the end of listAll and addData
                                // appends only this page. On refresh, listAll is cleared first and
                                // setList replaces the adapter data with this page.
                                if (isLoadmore) {
                                    for (int i = 0; i < list.size(); i++) {
                                        listAll.add(list.get(i));
                                    }
                                    adapter.setAllList(listAll);
                                    adapter.addData(list);
                                } else {
                                    listAll.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        listAll.add(list.get(i));
                                    }
                                    adapter.setAllList(listAll);
                                    adapter.setList(list);
                                }


                                int size = adapter.getData().size();
                                // With pageAll 3, loading page 1 leaves mPage below it, so
                                // loadMoreComplete keeps paging enabled and mPage becomes 2; after
                                // page 3, 3 >= 3 calls loadMoreEnd and no further load is
                                // triggered.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // The empty-state layout replaces the list when the adapter has no
                                // items, for example after deleting the last record.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On a non-zero status, only a load-more marks the module as
                                // failed, which lets it offer a retry; a refresh just shows the
                                // server's message.
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }

                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure closes the loading dialog, reports a load-more failure
                        // to the module, and leaves the current rows as they are.
                        dismissLoadingDialog();
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    //删除
    private void deleteLog(List<String> ids) {
        // Sends the ids as one comma-joined string, so ids "12" and "15" become "12,15"; a
        // one-item list is sent without a comma.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        try {
            params.put("ids", String.join(",", ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://www.mall.example/Api/collect/delBrowse";
        OkHttpClientUtil.createAsycHttpPost(url, params.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int stu = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // After a successful delete, select-all is unchecked and both listId
                            // and allSelect are reset before page one is reloaded, so the rebuilt
                            // list starts with nothing selected.
                            if (stu == 0) {
                                goodsChecks.setChecked(false);
                                listId.clear();
                                allSelect = false;
                                ToastUtils.showToastNew(msg, 1);
                                requestList(false);
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    FenxiangSuccessDialog diaFxSuccess;

    /**
     * Any message dismisses the current success dialog if there is one; only the delayed message
     * 100 from the share flow is sent to it here.
     */
    private Handler successHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (diaFxSuccess != null) {
                diaFxSuccess.dismiss();
            }
        }
    };

    /**
     * Fetches full goods details for a row's goods id through the Retrofit client; type 1 leads to
     * the cart path and any other value to the list path.
     */
    private void requestData(String goodsId, int type) {
        Log.e("zyLog", "商品id==" + goodsId);
        showLoadingDialog();
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService().goodsDetails(goodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails data) {
                dismissLoadingDialog();
                // The bean given to the add dialog takes the title, brand name, price and the
                // goods record id; only the first image is kept, and only if the image list is not
                // empty.
                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(goodsId);
                goodsDetailsBean.setTitle(data.title);
                goodsDetailsBean.setFlag_title(data.brandsName);
                goodsDetailsBean.setShop_price(data.goods_price);
                if (data.img.size() > 0) {
                    goodsDetailsBean.setImg(data.img.get(0));
                }
                goodsDetailsBean.setAttr_id(data.id);
                mGoodsAttrList = data.goodsAttr;
                Log.e("zyLog", "商品id==" + goodsId + "规格列表==" + mGoodsAttrList.size() + "--position=" + type);
                // The first spec is marked selected so the dialog opens with a default choice;
                // goods without specs are passed on with an empty list.
                if (mGoodsAttrList.size() > 0) {
                    mGoodsAttrList.get(0).isSelect = true;
                }
                if (type == 1) {
                    addGouwuche(data);
                } else {
                    addQingdan(data);
                }
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
        addCall(call);
    }

    /**
     * Goods proceed only when is_shelf is 0, otherwise a toast is shown. A user who is not logged
     * in is sent to the login screen instead of seeing the dialog; otherwise addMode 1 is set
     * before the dialog opens.
     */
    private void addGouwuche(GoodsDetails data) {
        if (data.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
            } else {
                addMode = 1;
                diaLog(data.id);
            }
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    /**
     * The same shelf and login checks as addGouwuche, but it sets addMode 3 so the dialog adds to
     * the list instead of the cart.
     */
    private void addQingdan(GoodsDetails data) {
        if (data.is_shelf == 0) {
            if (!com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils.isLogin()) {
                LoginActivity.start(mContext);
            } else {
                addMode = 3;
                diaLog(data.id);
            }
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }


    /**
     * Builds the add dialog from goodsDetailsBean, mGoodsAttrList and the current addMode, so
     * requestData and the add method must have set all three first.
     */
    private void diaLog(String id) {
        JiaRuDiaLog jiaRuDiaLog1 = new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, addMode, id, 0);
        jiaRuDiaLog1.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.image_search:
                SearchLiulanLogActivity.start(this);
                break;
            // Toggles manage mode: entering shows the row checkboxes and the batch bar, while
            // leaving hides them and empties listId; the button label switches between two string
            // resources.
            case R.id.guanli_finish: //完成
                if (gl_finish) {
                    gl_finish = false;
                    guanli_finish.setText(UiUtils.getString(R.string.text_2403));
                    //隐藏checkbox
                    adapter.setChecks(false);
                    listId.clear();
                    guanliLay.setVisibility(View.GONE);
                } else {
                    gl_finish = true;
                    guanli_finish.setText(UiUtils.getString(R.string.text_2289));
                    //显示checkbox
                    adapter.setChecks(true);
                    guanliLay.setVisibility(View.VISIBLE);
                }
                break;
            // The select-all row flips based on allSelect rather than the checkbox state, and
            // applies the same marking or clearing over listAll as the checkbox listener.
            case R.id.goodsChecksLay:
                if (allSelect) {
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    for (int k = 0; k < listAll.size(); k++) {
                        listAll.get(k).isCheck = false;
                    }
                    listId.clear();
                    adapter.setList(listAll);
                } else {
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    for (int i = 0; i < listAll.size(); i++) {
                        listAll.get(i).isCheck = true;
                        if (!listId.contains(listAll.get(i).id)) {
                            listId.add(listAll.get(i).id);
                        }
                    }
                    adapter.setList(listAll);
                }
                break;

            case R.id.cancleShoucang:
                //删除选中的浏览记录
                if (listId.size() > 0) {
                    // Batch delete asks for confirmation, and only the confirm button sends the
                    // collected ids; when nothing is selected, a toast is shown instead.
                    BindAdviserDialog bindAdviserDialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_2421) + "?");
                    bindAdviserDialog.show();
                    bindAdviserDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            bindAdviserDialog.dismiss();
                            deleteLog(listId);
                        }
                    });
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187) + "!", 0);
                }
                Log.e("zyLog", "选中的id==" + listId.toString());
                break;
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
