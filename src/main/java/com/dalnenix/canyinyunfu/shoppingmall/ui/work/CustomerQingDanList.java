/*
 * Shows the goods of one order, filtered by a scene tab and a department tab and loaded page by
 * page. The screen can also switch into an edit mode to delete selected goods, email the list,
 * request a discount or go to payment. onCreateActivity reads the intent extras and uses type and
 * is_det to choose which buttons and price labels appear. It then calls requestData, which fetches
 * the scene tree; fillTabLayout picks the first scene and department and calls requestList. The
 * tab listeners, load-more, and a successful delete call requestList again after resetting mPage.
 * The fields sceneId, depart, mPage, curIsEdit and mData are shared between these calls.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.CustomerQingDanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DoubleUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc 客户清单
 */
public class CustomerQingDanList extends BaseActivity {

    private TextView mGoodsCount, mDepartCount;
    private TabLayout tab1, tab2;
    /**
     * Current scene filter sent by requestList; with depart it stays null until fillTabLayout sets
     * both from the first scene.
     */
    String sceneId;
    String orderId;
    String depart;
    /**
     * Built at field init with this activity; the isOpen and isSelect flags on its Goods items
     * drive edit display and selection.
     */
    CustomerQingDanAdapter adapter = new CustomerQingDanAdapter(this);
    /**
     * Page to request next: set to 1 for a new filter or after a delete, advanced by one after
     * each successful load, and reset to 1 on failure.
     */
    int mPage = 1;
    /**
     * Scene tree from requestData; both tab bars index into it by position, so tab order must
     * match its list order.
     */
    SceneList mSceneList;
    /**
     * Created only in the editable branch of onCreateActivity and null otherwise, which is why
     * requestList checks it before clicking it.
     */
    TextView edit;
    boolean curIsEdit = false;
    /**
     * Latest list response; null until the first load succeeds, and the pay button does nothing
     * until then.
     */
    SceneGoodsLists mData;
    /**
     * The first successful list load leaves edit mode alone. Every later page-1 load made in edit
     * mode calls edit.performClick(), which flips the mode, so a reload after a delete made in edit mode
     * returns to normal mode. Loading more pages leaves the mode alone.
     */
    private boolean isFirst = true;

    private TextView xiaoshoujia;
    private TextView qingdanyouhui;
    private TextView yongjin;
    private TextView mShop_price;
    private TextView keyouhuijiage;
    /**
     * Opens the screen with a display type; is_det is not put, so it reads as 0 and the edit menu
     * never appears.
     */
    public static void dis(Context context,String orderId,int type){
        Intent intent = new Intent(context,CustomerQingDanList.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * Opens the screen without a type, so type reads as -1; together with is_det 2 this is the
     * only way to get the edit menu.
     */
    public static void start(Context context,String orderId,int is_det){
        Intent intent = new Intent(context,CustomerQingDanList.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("is_det", is_det);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        int type = getIntent().getIntExtra("type",-1);
        orderId = getIntent().getStringExtra("orderId");
        int is_det = getIntent().getIntExtra("is_det",0);
        mGoodsCount = findViewById(R.id.goodsCount);
        mShop_price = findViewById(R.id.shop_price);
        mDepartCount = findViewById(R.id.departCount);
        xiaoshoujia = findViewById(R.id.xiaoshoujia);
        qingdanyouhui = findViewById(R.id.qingdanyouhui);
        yongjin = findViewById(R.id.yongjin);
        View excel = findViewById(R.id.excel);
        View shengqing = findViewById(R.id.shengqing);
        View delete = findViewById(R.id.delete);
        CustomToolbar toolbar = initToolbar(UiUtils.getString(R.string.text_1866));
        // Editable only when is_det is 2 and no type was passed; a null toolbar also falls through
        // to the else branch.
        if (toolbar != null&&is_det == 2&&type == -1
                ){
            excel.setVisibility(View.VISIBLE);
            shengqing.setVisibility(View.VISIBLE);
            xiaoshoujia.setVisibility(View.GONE);
            qingdanyouhui.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
            View menuView = LayoutInflater.from(mContext).inflate(R.layout.menu_shopping, toolbar, false);
            edit = menuView.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label switches between complete and edit texts, and while editing the
                    // delete button replaces excel and shengqing.
                    curIsEdit = !curIsEdit;
                    if (curIsEdit) {
                        edit.setText(UiUtils.getString(R.string.ykfsdk_complete));
                    } else {
                        edit.setText(UiUtils.getString(R.string.text_1185));
                    }
                    // Only items already in the adapter get the new isOpen; notifyDataSetChanged
                    // then redraws them all.
                    for (Goods data : adapter.getData()) {
                        data.isOpen = curIsEdit;
                    }
                    adapter.notifyDataSetChanged();
                    if (curIsEdit) {
                        delete.setVisibility(View.VISIBLE);
                        excel.setVisibility(View.GONE);

                        shengqing.setVisibility(View.GONE);
                    } else {
                        delete.setVisibility(View.GONE);
                        excel.setVisibility(View.VISIBLE);

                        shengqing.setVisibility(View.VISIBLE);

                    }
                }
            });
            toolbar.addMenuLayout(menuView);
        }else {
            xiaoshoujia.setVisibility(View.GONE);
            qingdanyouhui.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
            excel.setVisibility(View.VISIBLE);

            shengqing.setVisibility(View.GONE);
        }
        // The tab bars stay empty until requestData succeeds and fillTabLayout fills them.
        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        // Load-more calls requestList with the current mPage, which the last successful load
        // already advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestList());
        // Starts the load chain: the scene tree first, then the first page for the first scene and
        // department.
        requestData();
        excel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExcelDialog excelDialog = new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener((email) -> {
                    int type = 0;
                    // 1代表qq邮箱，2代表163，0代表格式错误
                    if (email.endsWith("@qq.com")) {
                        type = 1;
                    } else if (email.endsWith("@163.com")) {
                        type = 2;
                    }
                    // On a rejected address the dialog stays open after the toast so the user can
                    // correct it.
                    if (type == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), Toast.LENGTH_SHORT);
                        return;
                    }
                    // 发送邮件
                    excelDialog.dismiss();
                    excel(email, type);
                });
            }
        });
        // Tapping an item flips its isSelect in either mode; the delete button later collects the
        // selected items.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Goods goods = CustomerQingDanList.this.adapter.getData().get(position);
                goods.isSelect = !goods.isSelect;
                CustomerQingDanList.this.adapter.notifyDataSetChanged();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma list of selected ids, e.g. ids 5 and 9 give "5,9," and the
                // substring below sends "5,9".
                StringBuilder idStr = new StringBuilder();
                for (Goods data : CustomerQingDanList.this.adapter.getData()) {
                    if (data.isSelect) {
                        idStr.append(data.id).append(",");
                    }
                }
                // With nothing selected it shows a toast and sends no request, so the substring
                // never runs on an empty builder.
                if (TextUtils.isEmpty(idStr)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), Toast.LENGTH_SHORT);
                    return;
                }
                showLoadingDialog();
                NetClient.quickCreate()
                        .sceneListDel(UserUtils.getUserId(), idStr.substring(0, idStr.length() - 1))
                        .enqueue(new CommonCallback<String>() {
                            @Override
                            public void onSuccess(String string) {
                                dismissLoadingDialog();
                                // Reloads page 1 with the current scene/department filters.
                                mPage = 1;
                                requestList();
                            }

                            @Override
                            public void onFail() {
                                dismissLoadingDialog();
                            }
                        });
            }
        });
        shengqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Sends a discount request for this order; success only shows a toast and reloads
                // nothing.
                NetClient.quickCreate().discount(UserUtils.getUserId(), orderId).enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String string) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2105), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
        TextView tips = findViewById(R.id.tips);
        TextView diy = findViewById(R.id.diy);
        TextView pay = findViewById(R.id.pay);
        keyouhuijiage = findViewById(R.id.keyouhuijiage);
        // Hidden on the start path (type -1) and shown for any typed entry; the type branches
        // below then adjust them.
        tips.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        keyouhuijiage.setVisibility(type == -1 ? View.GONE : View.VISIBLE);
        diy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action follows the label set by the type branches below: text_2106 opens
                // CreateDiscount with true, text_2107 with false, and any other text does nothing.
                String text = diy.getText().toString();
                if (TextUtils.equals(text, UiUtils.getString(R.string.text_2106))) {
                    CreateDiscount.start(mContext, orderId, true);
                }
                else if (TextUtils.equals(text, UiUtils.getString(R.string.text_2107))) {
                    CreateDiscount.start(mContext, orderId, false);
                }
            }
        });
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 结算，调去结算页面，携带结算的金额
                if (mData == null) {
                    return;
                }
                // Passes the order and shop_price minus discount_price from DoubleUtil.sub, turned
                // into a string by concatenation.
                ConfirmOrderActivity.listPay(mContext, orderId,
                        ""+ DoubleUtil.sub(mData.shop_price,mData.discount_price));
            }
        });
        // Types 1 and 3 differ only in the tips text. Type 2 offers the first diy action. Types 4
        // to 6 offer the second and show all price labels, and only type 4 also makes pay visible
        // here.
        if (type == 1) {
            tips.setText(UiUtils.getString(R.string.text_2108));
            keyouhuijiage.setVisibility(View.GONE);
            xiaoshoujia.setVisibility(View.GONE);
            qingdanyouhui.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
        }
        else if (type == 2) {
            tips.setVisibility(View.GONE);
            diy.setVisibility(View.VISIBLE);
            diy.setText(UiUtils.getString(R.string.text_2106));
            keyouhuijiage.setVisibility(View.VISIBLE);
            xiaoshoujia.setVisibility(View.GONE);
            qingdanyouhui.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
        }
        else if (type ==3) {
            tips.setText(UiUtils.getString(R.string.text_2109));
            keyouhuijiage.setVisibility(View.GONE);
            xiaoshoujia.setVisibility(View.GONE);
            qingdanyouhui.setVisibility(View.GONE);
            yongjin.setVisibility(View.GONE);
        }
        else if (type ==4){
            excel.setVisibility(View.GONE);
            diy.setVisibility(View.VISIBLE);
            keyouhuijiage.setVisibility(View.VISIBLE);
            diy.setText(UiUtils.getString(R.string.text_2107));
            pay.setVisibility(View.VISIBLE);
            xiaoshoujia.setVisibility(View.VISIBLE);
            qingdanyouhui.setVisibility(View.VISIBLE);
            yongjin.setVisibility(View.VISIBLE);
        }
        else if (type ==5||type ==6){
            excel.setVisibility(View.GONE);
            diy.setVisibility(View.VISIBLE);
            diy.setText(UiUtils.getString(R.string.text_2107));
            keyouhuijiage.setVisibility(View.VISIBLE);
            xiaoshoujia.setVisibility(View.VISIBLE);
            qingdanyouhui.setVisibility(View.VISIBLE);
            yongjin.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns without any request when the tree is null or has no scenes; otherwise it expects the
     * first scene to have at least one department.
     */
    private void fillTabLayout() {
        if (mSceneList == null || mSceneList.scene == null || mSceneList.scene.size() == 0) {
            return;
        }
        sceneId = mSceneList.scene.get(0).scene_id;
        depart = mSceneList.scene.get(0).arr.get(0).id;
        // Requests the first page before any tab exists. The listeners are attached only after
        // both bars are filled, so the first tabs that TabLayout auto-selects while filling send
        // no extra request.
        requestList();
        // Clears old tabs so a second call does not duplicate them.
        tab1.removeAllTabs();
        for (SceneList.Scene scene : mSceneList.scene) {
            tab1.addTab(tab1.newTab().setText(scene.scenetitle));
        }
        tab2.removeAllTabs();
        for (SceneList.DepartList departList : mSceneList.scene.get(0).arr) {
            tab2.addTab(tab2.newTab().setText(departList.title));
        }
        tab1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refilling tab2 auto-selects its first tab, and tab2's listener then sets depart
                // to the new scene's first department and reloads page 1, so a scene change sends
                // one request.
                tab2.removeAllTabs();
                sceneId = mSceneList.scene.get(tab.getPosition()).scene_id;
                for (SceneList.DepartList departList : mSceneList.scene.get(tab.getPosition()).arr) {
                    tab2.addTab(tab2.newTab().setText(departList.title));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When tab1's listener refills tab2, tab1's selected position already points at
                // the new scene, so the department is read from the right scene.
                depart = mSceneList.scene.
                        get(tab1.getSelectedTabPosition())
                        .arr.get(tab.getPosition()).id;
                // A new department restarts at page 1 so requestList replaces the list instead of
                // appending to it.
                mPage = 1;
                requestList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customerqingdanlist;
    }
    /**
     * Fetches the scene tree for orderId; on failure the error view retries this same call.
     */
    private void requestData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();

        map.put("orderid", orderId);
        NetClient.quickCreate().sceneList(map).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList list) {
                showContent();
                mSceneList = list;
                fillTabLayout();
            }

            @Override
            public void onFail() {
                showError(v -> requestData());
            }
        });
    }
    /**
     * Loads one page for the current sceneId, depart and mPage; load-more, delete, the tab2
     * listener and the error retry all call it.
     */
    public void requestList() {
        showLoading();
        NetClient.quickCreate().sceneGoodsLists(UserUtils.getUserId(),
                orderId, depart, sceneId, mPage)
                .enqueue(new CommonCallback<SceneGoodsLists>() {
                    @Override
                    public void onSuccess(SceneGoodsLists data) {
                        // Stored for the pay button, which computes its amount from it.
                        mData  = data;
                        showContent();
                        if (!isFirst && edit != null && mPage == 1 && curIsEdit) {
                            edit.performClick();
                        }
                        isFirst = false;
                        // Each label joins a resource title, a full-width colon and a format
                        // pattern, then formats one response field into it.
                        mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_2113) + "：" +
                                UiUtils.getString(R.string.text_1183), data.goodsCount));
                        mDepartCount.setText(String.format(UiUtils.getString(R.string.text_2114) + "：" +
                                UiUtils.getString(R.string.text_2112), data.departCount));
                        qingdanyouhui.setText(String.format(UiUtils.getString(R.string.text_2115) + "：" +
                                (UiUtils.getString(R.string.text_2111)), data.discount_price));
                        xiaoshoujia.setText(String.format(UiUtils.getString(R.string.text_2116) + "：" +
                                (UiUtils.getString(R.string.text_2111)),data.sale_price));
                        yongjin.setText(String.format(UiUtils.getString(R.string.text_2117) + "：" +
                                (UiUtils.getString(R.string.text_2111)),  data.comm_price));
                        mShop_price.setText(data.shop_price+"");
                        // Shows shop_price minus sale_price through DoubleUtil.sub, while the tag
                        // below keeps the plain double difference.
                        keyouhuijiage.setText(String.format(UiUtils.getString(R.string.text_2110),
                                DoubleUtil.sub(data.shop_price,data.sale_price)));
                        keyouhuijiage.setTag(data.shop_price - data.sale_price);
                        // Page 1 replaces the whole list; later pages are appended.
                        if (mPage == 1) {
                            adapter.setList(data.goodsList);
                        } else {
                            adapter.addData(data.goodsList);
                        }
                        // Once isOver is true, loadMoreEnd stops further load-more calls;
                        // otherwise the module is ready for the next page.
                        if (!data.isOver()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // After page 1 loads, mPage becomes 2, so the next load-more asks for page
                        // 2.
                        mPage++;
                    }

                    @Override
                    public void onFail() {
                        showError(v -> requestList());
                        // A failed page sends mPage back to 1, so the retry reloads from the first
                        // page and replaces the list.
                        mPage = 1;
                    }
                });
    }
    /**
     * Asks the server to mail this order's list to emailTo, with mailType 1 or 2 from the address
     * check; success shows a long toast, and failure only closes the loading dialog.
     */
    private void excel(String emailTo, int mailType) {
        showLoadingDialog();
        NetClient.quickCreate().mailers(UserUtils.getUserId(),
                orderId, emailTo, mailType, 2
                , "http://www.mall.example/")
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2043), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
    }
}
