/*
 * Shows the user's lists in a paged, pull-to-refresh RecyclerView and lets the user open, rename,
 * delete or merge them, or pick one to link a goods item or scene to. Static starters put extras
 * on the Intent, and onCreateActivity reads them into fields that choose the mode: with isMineJump
 * true the row buttons manage lists, and with it false a row's link button acts according to
 * sceneType. Each onStart resets to page 1, calls info to show or hide the Edit menu and calls
 * requestData, which shares mPage, allPage and list with the refresh, load-more, delete and merge
 * callbacks. The Edit toggle sends a "list_list" broadcast that this activity's own receiver turns
 * into row selection and the merge button, and onDestroy unregisters that receiver.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DetailedDelBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.DetailedEditBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MergeDetailedBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneRelaMyBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ChoiceSceneDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ChoiceSceneTwoDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.MergeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FabuRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ModifyRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog.ChoiceSceneGuigeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.MyListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class MyListActivity extends BaseActivity {
    /**
     * Shown instead of listViews when the first page comes back empty or the adapter ends up with
     * no rows.
     */
    LinearLayout empty;

    LinearLayoutCompat listViews;

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    MyListAdapter adapter;

    private TextView goList;

    TextView edit;
    private View mSaveNew;

    /**
     * Read from extra "a" (0 when absent); inside the link branch it picks the action: 1, 2, 3 or
     * 4, otherwise the goodsId path.
     */
    private int sceneType;
    /**
     * Extra "order"; null or empty sets noOrder, which decides goList's text, whether goList opens
     * template selection, and whether mSaveNew is shown after loading.
     */
    private String orderId = "";
    private String goodsId = "";
    /**
     * Spec ids from extra "ids"; sent with goodsId to cartSceneAdd. The merge handler declares a
     * local ids that hides this field.
     */
    private  String ids = "";
    /**
     * Extra "lists", handed unchanged to ChoiceSceneDialog when sceneType is 2.
     */
    private String lists = "";
    /**
     * Extra "newOrderId" (0 when absent); the list that the tapped row is linked with through
     * getSceneRelaMy when sceneType is 1.
     */
    private int newOrderId = 0;
    private String id = "";
    private String attr = "";
    /**
     * Flipped by the Edit menu item; its new value is what the "list_list" broadcast carries.
     */
    boolean curIsEdit = false;

    private boolean noOrder;

    /**
     * 1 in normal mode and 2 in edit mode; the open, delete and rename buttons act only while it
     * is 1, so row taps during selection do not leave the screen or change a list.
     */
    private int panduan = 1;

    private TextView text_name;

    /**
     * True means manage actions and false means link actions. Entering edit mode forces it true,
     * and leaving edit mode restores the Intent value.
     */
    private boolean isMineJump = true;

    /**
     * Passes no extras, so isMineJump defaults to true and orderId is null, which makes noOrder
     * true.
     */
    public static void order(Context context) {
        Intent intent = new Intent(context, MyListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used after every successful link or scene choice, so the reopened screen is in manage mode
     * with no scene extras.
     */
    public static void manage(Context context) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("isMineJump", true);
        context.startActivity(intent);
    }

    /**
     * A non-empty orderId makes noOrder false, so goList shows the second text, its click does
     * nothing, and mSaveNew is visible from the start.
     */
    public static void order(Context context, String orderId) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("order", orderId);
        intent.putExtra("isMineJump", false);
        context.startActivity(intent);
    }

    /**
     * Opens the link mode with goodsId; with no "a" extra sceneType is 0, so a tapped row goes to
     * the cartSceneAdd branch.
     */
    public static void start(Context context, String goodsId,String id) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("ids", id);
        intent.putExtra("isMineJump", false);
        context.startActivity(intent);
    }

    /**
     * a becomes sceneType and b becomes the adapter mode; a of 2 sends lists to ChoiceSceneDialog.
     */
    public static void cart(Context context, String lists, int a, int b) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("lists", lists);
        intent.putExtra("a", a);
        intent.putExtra("b", b);
        intent.putExtra("isMineJump", false);
        context.startActivity(intent);
    }

    /**
     * With a of 1 the tapped row is linked to newOrderId through getSceneRelaMy.
     */
    public static void rela(Context context, int newOrderId, int a, int b) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("newOrderId", newOrderId);
        intent.putExtra("a", a);
        intent.putExtra("b", b);
        intent.putExtra("isMineJump", false);
        context.startActivity(intent);
    }

    /**
     * With a of 3 or 4, id and attr go to ChoiceSceneTwoDialog or ChoiceSceneGuigeDialog; the key
     * is "Id" with a capital I, which onCreateActivity reads back the same way.
     */
    public static void scene(Context context, String id, String attr, int a, int b) {
        Intent intent = new Intent(context, MyListActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("attr", attr);
        intent.putExtra("a", a);
        intent.putExtra("b", b);
        intent.putExtra("isMineJump", false);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_list;
    }

    /**
     * Holds only the page most recently returned by requestData, not every adapter row; the merge
     * button scans it for checked rows, and a null value makes that button do nothing.
     */
    private List<MyList> list;

    /**
     * Extra "b"; passed to the adapter once at construction.
     */
    private int adapterMode;
    /**
     * Extra "itemclickStatus"; any nonzero value means the screen is opened to pick a list. The
     * Edit menu is then not added, and onDestroy broadcasts qingdan_id and qingdan_name.
     */
    private int itemclickStatus=0;
    /**
     * Id and name of the picked list. They start from the "id" and "name" extras, are replaced by
     * a tap on xuanze, and are cleared when that list is deleted.
     */
    private String qingdan_id="";
    private String qingdan_name="";

    /**
     * Read only when isModify is true, and passed to ModifyRenwuActivity after a list is picked.
     */
    private String orderid = "";
    private String ordermid = "";


    private boolean isModify = false;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Done first so the helper sees the inflated view tree before any listeners are attached.
        EditTextUtils.injectView(getWindow().getDecorView());
        mSaveNew = findViewById(R.id.save_new);
        goList = findViewById(R.id.go_list);
        listViews=findViewById(R.id.listViews);
        empty=findViewById(R.id.empty);
        sceneType = getIntent().getIntExtra("a", 0);

        orderId = getIntent().getStringExtra("order");
        itemclickStatus=getIntent().getIntExtra("itemclickStatus",0);
        // The picking extras are read only in picking mode; otherwise qingdan_id and qingdan_name
        // stay empty strings and the modify fields stay unset.
        if(itemclickStatus!=0){
            qingdan_id=getIntent().getStringExtra("id");
            qingdan_name=getIntent().getStringExtra("name");
            isModify = getIntent().getBooleanExtra("isModify", false);
            if(isModify){
                orderid = getIntent().getStringExtra("orderid");
                ordermid = getIntent().getStringExtra("mid");
            }
        }
        goodsId = getIntent().getStringExtra("goodsId");
        ids = getIntent().getStringExtra("ids");
        lists = getIntent().getStringExtra("lists");
        newOrderId = getIntent().getIntExtra("newOrderId", 0);
        id = getIntent().getStringExtra("Id");
        attr = getIntent().getStringExtra("attr");
        // TextUtils.isEmpty treats null and "" alike, so both order() overloads without an id end
        // up with noOrder true.
        noOrder = TextUtils.isEmpty(orderId);
        
        goList.setText(noOrder?UiUtils.getString(R.string.text_1987):UiUtils.getString(R.string.text_1988));
        mSaveNew.setVisibility(noOrder?View.GONE:View.VISIBLE);
        
        // Read before the adapter is built; the adapter gets this boolean by value, so later
        // changes to the field by the Edit toggle do not reach it.
        isMineJump = getIntent().getBooleanExtra("isMineJump", true);
        adapterMode = getIntent().getIntExtra("b", 0);
        adapter = new MyListAdapter(mContext,isMineJump, adapterMode,itemclickStatus);

        // menu is inflated only when the toolbar exists; info() later reads menu inside its try
        // block.
        CustomToolbar toolbar = initToolbar(UiUtils.getString(R.string.my_list));
        if (toolbar != null) {
            menu = LayoutInflater.from(mContext).inflate(R.layout.menu_my_list, toolbar, false);
            edit = (TextView) menu.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Entering edit mode shows the merge button and forces manage mode. Leaving it
                    // restores the Intent's isMineJump, so link mode comes back if the screen was
                    // opened that way.
                    curIsEdit = !curIsEdit;
                    if (curIsEdit) {
                        edit.setText(UiUtils.getString(R.string.text_1989));
                        panduan = 2;
                        isMineJump = true;
                        mSaveNew.setVisibility(View.VISIBLE);
                    } else {
                        edit.setText(UiUtils.getString(R.string.text_1769));
                        panduan = 1;
                        isMineJump = getIntent().getBooleanExtra("isMineJump", true);
                        mSaveNew.setVisibility(View.GONE);
                    }
                    // The broadcast comes back to mBroadcastReceiver, which opens or closes row
                    // selection on every adapter row.
                    Intent intent = new Intent("list_list");
                    intent.putExtra("curEdit", curIsEdit);
                    sendBroadcast(intent);
                }
            });
            // In picking mode the menu is inflated and wired but never added, so edit mode cannot
            // be entered.
            if(itemclickStatus==0){
                toolbar.addMenuLayout(menu);
            }
        }
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // Load more calls requestData with the current mPage, which requestData increments after
        // each non-empty page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::requestData);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts from page 1, so the first page replaces the adapter
                // rows instead of being appended.
                mPage = 1;
                requestData();
            }
        });

        dianji();
        //广播筛选
        IntentFilter filter = new IntentFilter();
        filter.addAction("list_list");
        // Registered on mContext and paired with the unregister in onDestroy.
        mContext.registerReceiver(mBroadcastReceiver, filter);


        //合并
        mSaveNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list == null) {
                    return;
                }
                String ids = "";
                int picNum = 0;
                // Builds a comma-separated id string from checked rows, for example rows 5
                // checked, 7 unchecked, 9 checked give "5," then "5,9". If the last row is
                // unchecked, as with 5 checked, 9 unchecked, the string is "5," and the check
                // below trims the comma.
                for (int i=0;i<list.size();i++) {
                    if (i == list.size()-1){
                        if (list.get(i).is) {
                            ids += list.get(i).orderid;
                            picNum++;
                        }
                    }else {
                        if (list.get(i).is) {
                            ids += list.get(i).orderid+",";
                            picNum++;
                        }
                    }
                }

                if (ids.endsWith(",")) {
                    ids = ids.substring(0, ids.length() - 1);
                }

                // Merging needs at least two checked lists; one or none only shows a toast.
                if (picNum == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1990),0);
                    return;
                }else  if (picNum == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1991),0);
                    return;
                }

                MergeDialog dialog = new MergeDialog(MyListActivity.this.mContext,ids);
                dialog.show();
                dialog.setOnConfirmListener(new MergeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String newsName, String mid) {
                        showLoadingDialog();
                        // Integer.parseInt throws NumberFormatException if the stored user id is
                        // not a decimal integer; here that happens after the loading dialog is
                        // already showing.
                        OkHttpUtils.getInstance().getMergeDetailed(mid, newsName, Integer.parseInt(UserUtils.getUserId()), new Observer<MergeDetailedBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(MergeDetailedBean mergeDetailedBean) {
                                // Status 0 means success: selection is cleared on the rows in
                                // list, the Edit text and panduan go back to normal, and page 1 is
                                // reloaded. Any other status only hides the loading dialog, so the
                                // merge dialog stays open.
                                if (mergeDetailedBean.getStatus()==0){
                                    for (int i=0;i<list.size();i++) {
                                        list.get(i).isOpen = true;
                                        list.get(i).is = false;
                                    }
                                    dialog.dismiss();
                                    dismissLoadingDialog();
                                    edit.setText(UiUtils.getString(R.string.text_1769));
                                    panduan = 1;
                                    mSaveNew.setVisibility(View.GONE);

                                    mPage = 1;
                                    requestData();
                                } else {
                                    dismissLoadingDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Applies the broadcast edit flag to every row the adapter holds, across all loaded pages, and
     * redraws.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("list_list", intent.getAction())) {
                boolean curEdit = intent.getBooleanExtra("curEdit", false);
                if (curEdit) {
                    mSaveNew.setVisibility(View.VISIBLE);
                } else {
                    mSaveNew.setVisibility(View.GONE);
                }
                Iterator<MyList> iterator = adapter.getData().iterator();
                while (iterator.hasNext()) {
                    iterator.next().isOpen = curEdit;
                }
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy. In picking mode the chosen id and name, or the
        // empty strings left after deleting that list, are then broadcast as "com.fabu.qingdan".
        mContext.unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
        if(this.itemclickStatus!=0) {
            Intent intent = new Intent("com.fabu.qingdan");
            intent.putExtra("qdId", this.qingdan_id);
            intent.putExtra("qdName", this.qingdan_name);
            this.sendBroadcast(intent);
        }
    }

    /**
     * mPage is the next page to request, starting at 1. allPage is the page count from the last
     * non-empty response and stays 0 until one arrives, which turns the stop check off.
     */
    int mPage = 1;
    int allPage = 0;

    private void requestData() {
        // Stops the pull-to-refresh spinner right away, since the reply updates the list on its
        // own.
        swipeLayout.setRefreshing(false);
        if (mPage == 1) {
            showLoading();
        }
        // Stops once every known page is loaded, for example allPage 3 and mPage 4; on page 1 this
        // cannot trigger, because allPage is either 0 or at least 1.
        if (mPage > allPage && allPage != 0) {
            return;
        }

        NetClient.quickCreate().sceneUid(UserUtils.getUserId(), mPage).enqueue(new CommonCallback<ListBean<MyList>>() {
            @Override
            public void onSuccess(ListBean<MyList> res) {
                // An empty later page only ends load-more and keeps list and the adapter rows as
                // they are.
                if (mPage > 1 && (res == null || res.list == null || res.list.size() == 0)) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                // list is replaced even when the reply is null or empty, which turns the merge
                // button off in the null case.
                list = res == null ? null : res.list;
                showContent();
                // An empty first page switches to the empty view and hides the merge button,
                // whatever orderId was.
                if (res == null || res.list == null || res.list.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    listViews.setVisibility(View.GONE);
                    mSaveNew.setVisibility(View.GONE);
                } else {
                    allPage = res.pageAll;
                    if (mPage == 1) {
                        // Page 1 replaces all rows and later pages are appended.
                        adapter.setList(res.list);
                    } else {
                        adapter.addData(res.list);
                    }
                    if (!res.isOver()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    // Incremented only after a non-empty page, so a failed or empty request does
                    // not skip a page.
                    mPage++;
                    if (!noOrder) {
                        mSaveNew.setVisibility(View.VISIBLE);
                    }

                    // The adapter's data, not this page, decides whether the empty view or the
                    // list is shown.
                    if (adapter.getData().size()>0){
                        empty.setVisibility(View.GONE);
                        listViews.setVisibility(View.VISIBLE);
                    }else {
                        empty.setVisibility(View.VISIBLE);
                        listViews.setVisibility(View.GONE);
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                // The error view retries with requestData, and mPage is reset so the retry starts
                // from page 1.
                showError(view -> requestData());
                mPage = 1;
            }
        });
    }

    /**
     * Wires goList and the row child clicks; called once from onCreateActivity after the adapter
     * exists.
     */
    public void dianji() {
        adapter.getItem(new MyListAdapter.ItemClick() {
            @Override
            public void OnItemClick() {


                adapter.notifyDataSetChanged();
            }
        });
        goList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the no-order mode opens template selection; with an order id the button
                // does nothing.
                if (noOrder) {
                    SelectTemplateActivity.start(mContext);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fetched once per tap and captured by the dialogs below, so later callbacks act
                // on the list that was tapped even if the data changes.
                MyList data = MyListActivity.this.adapter.getData().get(position);
                Log.i("panduan", panduan + "");

                // Checked before and apart from the isMineJump branch. Picking a list stores its
                // id and name, which onDestroy broadcasts, opens the modify or publish screen,
                // then finishes.
                if (view.getId() == R.id.xuanze) {
                    MyList item = MyListActivity.this.adapter.getItem(position);

                    qingdan_id = item.orderid;
                    qingdan_name = item.title;

                    if (isModify) {
                        ModifyRenwuActivity.start(MyListActivity.this, orderid, ordermid);
                    } else {
                        Intent intent = new Intent(MyListActivity.this, FabuRenwuActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }

                if (isMineJump) {
                    if (view.getId() == R.id.text_name && panduan == 1) {
                        MyListListActivity.start(mContext, data.orderid, data.title);
                        // Resets paging before leaving; onStart also reloads from page 1 when this
                        // screen returns.
                        mPage = 1;
                    }
                    //删除对话框
                    if (view.getId() == R.id.shan_chu && panduan == 1) {
                        Context context = view.getContext();
                        AlertDialog dialog = new AlertDialog.Builder(context)
                                .setTitle(UiUtils.getString(R.string.text_1986) + "?")//设置对话框标题

                                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                                .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {//添加确定按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                        // Clearing the pick here stops onDestroy from broadcasting
                                        // a list that is about to be deleted.
                                        if(data.orderid.equals(qingdan_id)){
                                            qingdan_id="";
                                            qingdan_name="";
                                        }
                                        showLoadingDialog();
                                        // orderid must be a decimal integer, or parseInt throws
                                        // before the request is sent.
                                        OkHttpUtils.getInstance().getDetailedDel(Integer.parseInt(data.orderid), new Observer<DetailedDelBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(DetailedDelBean detailedDelBean) {
                                                ToastUtils.showToastNew(detailedDelBean.getMsg(),0);
                                                dismissLoadingDialog();
                                                // The server message is always shown, but the list
                                                // reloads from page 1 only on status 0.
                                                if (detailedDelBean.getStatus()==0){
                                                    mPage = 1;
                                                    requestData();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dismissLoadingDialog();

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                                    }
                                })
                                .create();
                        dialog.show();
                    }
                    //修改对话框
                    if (view.getId() == R.id.image_xiu_gai && panduan == 1) {
                        Context context = view.getContext();
                        // Built by hand so its text can be read in the positive button's handler.
                        final EditText editText = new EditText(context);
                        AlertDialog.Builder inputDialog =
                                new AlertDialog.Builder(view.getContext());
                        inputDialog.setTitle(UiUtils.getString(R.string.text_1992)).setView(editText);
                        inputDialog.setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null);
                        inputDialog.setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String title = editText.getText().toString();
                                        // An empty title shows a toast and returns without a
                                        // request.
                                        if (TextUtils.isEmpty(title)) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1993), 0);
                                            return;
                                        }
                                        dialog.dismiss();
                                        LoadingDialog loadingDialog = new LoadingDialog(mContext);
                                        loadingDialog.show();

                                        OkHttpUtils.getInstance().getDetailedEdit(Integer.parseInt(data.orderid), title, new Observer<DetailedEditBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(DetailedEditBean detailedEditBean) {
                                                if (detailedEditBean.getStatus()==0){
                                                    loadingDialog.dismiss();
                                                    // On status 0 the whole activity is recreated, which
                                                    // runs onStart again and reloads page 1.
                                                    recreate();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                loadingDialog.dismiss();

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                                    }
                                }).create().show();
                        // Read after show(), once the dialog has added the EditText to its layout;
                        // the cast expects margin-capable layout parameters, and the 15dp side
                        // margins keep the field off the dialog edges.
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
                        lp.leftMargin = DimenUtils.dp2px(15);
                        lp.rightMargin = DimenUtils.dp2px(15);
                        editText.setLayoutParams(lp);

                    }


                } else {
                    // Links the tapped list according to sceneType (extra "a"). Type 1 links to
                    // newOrderId. Types 2, 3 and 4 open a choice dialog built from lists, or from
                    // id and attr. Any other type adds goodsId (specs "ids") to the tapped list.
                    if (view.getId() == R.id.guanlian) {
                        // Each branch below dismisses this loading dialog, either when it opens a
                        // choice dialog or when the reply arrives.
                        showLoadingDialog();
                        if (sceneType == 1) {
                            // Both ids are ints, so the tapped row's orderid must parse as a
                            // decimal integer.
                            OkHttpUtils.getInstance().getSceneRelaMy(newOrderId, Integer.parseInt(data.orderid), new Observer<SceneRelaMyBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(SceneRelaMyBean sceneRelaMyBean) {
                                    ToastUtils.showToastNew(sceneRelaMyBean.getMsg(), 0);
                                    if (sceneRelaMyBean.getStatus() == 0) {
                                        dismissLoadingDialog();
                                        // After a successful link, this screen closes and reopens
                                        // through manage, which sets isMineJump true, so it shows in
                                        // manage mode.
                                        finish();
                                        MyListActivity.manage(mContext);
                                    }
                                    // Runs on every reply, so the loading dialog also closes when
                                    // the status is not 0.
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();

                                }

                                @Override
                                public void onComplete() {

                                }
                            });


                        } else if (sceneType == 2) {
                            dismissLoadingDialog();
                            // The dialog receives the tapped list id and the raw lists extra; on
                            // confirm this screen closes and reopens in manage mode.
                            ChoiceSceneDialog dialog = new ChoiceSceneDialog(MyListActivity.this.mContext, Integer.parseInt(data.orderid), lists);
                            dialog.show();
                            dialog.setOnConfirmListener(new ChoiceSceneDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(String result) {
                                    dialog.dismiss();
                                    finish();
                                    MyListActivity.manage(mContext);
                                }
                            });
                        } else if (sceneType == 3) {
                            dismissLoadingDialog();
                            // Same close-and-reopen flow as type 2, with the tapped id, id and
                            // attr from the scene starter.
                            ChoiceSceneTwoDialog dialog = new ChoiceSceneTwoDialog(MyListActivity.this.mContext, data.orderid, id, attr);
                            dialog.show();
                            dialog.setOnConfirmListener(new ChoiceSceneTwoDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(String result) {
                                    dialog.dismiss();
                                    finish();
                                    MyListActivity.manage(mContext);
                                }
                            });
                        } else if (sceneType == 4) {
                            dismissLoadingDialog();
                            // Same flow again, through the spec choice dialog.
                            ChoiceSceneGuigeDialog dialog = new ChoiceSceneGuigeDialog(MyListActivity.this.mContext, data.orderid, id, attr);
                            dialog.show();
                            dialog.setOnConfirmListener(new ChoiceSceneGuigeDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(String result) {
                                    dialog.dismiss();
                                    finish();
                                    MyListActivity.manage(mContext);
                                }
                            });
                        } else if (!TextUtils.isEmpty(goodsId)) {
                            dismissLoadingDialog();
                            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(mContext)
                                    .setMessage("")
                                    .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                                    .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {//添加确定按钮
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                            showLoadingDialog();
                                            // The user id, the tapped list id, goodsId and ids go
                                            // to the server; on success the activity is recreated
                                            // and a success toast follows.
                                            NetClient.quickCreate().cartSceneAdd(UserUtils.getUserId(), data.orderid, goodsId, ids).enqueue(new CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String res) {
                                                    dismissLoadingDialog();
                                                    recreate();
                                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1994),1);
                                                }

                                                @Override
                                                public void onFail() {
                                                    dismissLoadingDialog();
                                                }
                                            });
                                        }
                                    })
                                    .create();
                            dialog.show();

                        }
                    }
                }
            }
        });
    }

    /**
     * Inflated only when initToolbar returns a toolbar; info() shows or hides it.
     */
    private View menu;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the screen. It leaves edit mode's click gating, refreshes the
        // Edit menu's visibility and reloads from page 1.
        panduan = 1;
        // Resetting mPage before requestData makes the reply replace the adapter rows instead of
        // appending.
        mPage = 1;
        info();
        requestData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes this activity directly and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the user's info to decide whether the Edit menu is shown: a DetailedCount of 0 hides
     * it and any other count shows it. The reply's data field is decrypted with AesUtils.decrypt2
     * and parsed to JSON, and that JSON string is then mapped onto UserInfoBean with Gson. Any
     * exception in this path, such as a failed decrypt or parse, or a null menu, is caught, and
     * the menu keeps its previous visibility.
     */
    private void info() {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    JSONObject jsonObject1 = null;
                    jsonObject1 = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    Gson gson = new Gson();
                    // The JSONObject step checks that the decrypted text is a JSON object before
                    // Gson maps it; String.valueOf turns it back into text for Gson.
                    UserInfoBean infoBean = gson.fromJson(String.valueOf(jsonObject1), UserInfoBean.class);
                    if (infoBean != null) {
                        if (infoBean.getData().getDetailedCount() == 0) {
                            menu.setVisibility(View.GONE);
                        } else {
                            menu.setVisibility(View.VISIBLE);

                        }
                    }

                } catch (Exception e) {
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
}
