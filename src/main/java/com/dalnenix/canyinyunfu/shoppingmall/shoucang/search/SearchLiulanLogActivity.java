/*
 * Shows the user's browsing log, lets them filter it by a keyword and page through the results,
 * and from any row opens goods details or starts adding the goods to the cart or a list. A search
 * starts from the search button or from a tapped history keyword; onClick reads the input, records
 * it in the history layout and calls requestList. requestList posts the keyword, user id and page
 * to the browse-list endpoint and fills the adapter on the UI thread. The shared mPage and listAll
 * fields carry paging state between the first load and each load-more call the adapter triggers.
 * The add buttons on a row go through requestData, which fetches goods details and stores them in
 * goodsDetailsBean and mGoodsAttrList before opening the add dialog with purchaseType set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DianpuZhuyeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.LinearDividerDecoration;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.LiulanLogAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.LiulanLogBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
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
 * 搜索浏览日志
 */
public class SearchLiulanLogActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private SearchHistoryLayoutDianpu mSearchHistoryLayout;
    private EditText et_input;
    private TextView tv_search;
    private LinearLayout searchResult, nomessage;
    private LiulanLogAdapter adapter;
    private RecyclerView recycler_view;
    private User user;
    /**
     * Next page to request. It is reset to 1 by setName and by a fresh requestList, and advanced
     * by one after each successful page.
     */
    private int mPage = 1;
    private TextView allNumber;
    /**
     * Last trimmed keyword from the search button. requestList sends this field as the title
     * filter, and load-more and onRestart reuse it.
     */
    String text = "";
    /**
     * Every item loaded so far for the current keyword, across pages. It is handed to the adapter
     * through setAllList after each page.
     */
    List<LiulanLogBean> listAll = new ArrayList<>();
    /**
     * Built by requestData from the latest goods details response, and read by diaLog when the add
     * dialog opens.
     */
    GoodsDetailsBean goodsDetailsBean;
    /**
     * Spec list from the same response. Its first entry is marked selected before the dialog shows
     * it.
     */
    List<GoodsAttr> mGoodsAttrList;
    int purchaseType;//1 购物车 3 清单

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Changing the keyword restarts paging, so the next request asks for page 1.
     */
    public void setName(String name) {
        mPage = 1;
        this.name = name;
    }


    /**
     * Starts this screen with no extras, so the keyword and paging state start empty.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchLiulanLogActivity.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        user = UserUtils.getUser();

        // The adapter is created before initView because initView attaches it to the list and
        // registers its listeners.
        adapter = new LiulanLogAdapter(this);
        initView();
    }

    private void initView() {
        allNumber = findViewById(R.id.allNumber);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        searchResult = findViewById(R.id.searchResult);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mSearchHistoryLayout = (SearchHistoryLayoutDianpu) findViewById(R.id.layout_search_history);
        et_input = (EditText) findViewById(R.id.et_input);
        tv_search = (TextView) findViewById(R.id.tv_search);
        View ivInputDelete = findViewById(R.id.iv_input_delete);


        recycler_view.setAdapter(adapter);
        recycler_view.addItemDecoration(new LinearDividerDecoration(1));

        // The adapter's load-more module calls this at the end of the list, and it appends the
        // next page for the current text.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestList(true, text));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LiulanLogBean data = (LiulanLogBean) adapter.getItem(position);
                switch (view.getId()) {
                    // Both buttons fetch goods details first. Type 1 leads to the cart path and
                    // type 2 to the list path in requestData.
                    case R.id.gouwuche:
                        requestData(data.getGoods_id(), 1);
                        break;
                    case R.id.qingdan:
                        requestData(data.getGoods_id(), 2);
                        break;

                }
            }
        });
        adapter.setOnItemClickListener(new LiulanLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int action, int actionType) {
                // The position passed as action indexes the adapter's items.
                LiulanLogBean data = adapter.getItem(action);
                // Only an actionType of 150 opens the goods details page; other values do nothing
                // here.
                if (actionType == 150) {
                    GoodsDetailsActivity.start(SearchLiulanLogActivity.this, data.goods_id, 0);
                }
            }
        });

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // An emptied input, whether typed away or cleared with the delete icon, brings the
                // history back and hides the delete icon.
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    ivInputDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivInputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping a history keyword fills the input and moves the cursor to its end. performClick
        // then reaches onClick synchronously, so the search reads the input just set.
        mSearchHistoryLayout.setOnSearchListener((String keyWord) -> {
            et_input.setText(keyWord);
            et_input.setSelection(et_input.getText().toString().length());
            tv_search.performClick();
            setName(keyWord);
        });

        ivInputDelete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    /**
     * Loads goods details for goodsId and, on success, builds the dialog data and branches on
     * type: 1 goes to addGouwuche and any other value to addQingdan. On failure only the loading
     * dialog is dismissed.
     */
    private void requestData(String goodsId, int type) {
        Log.e("zyLog", "商品id==" + goodsId);
        showLoadingDialog();
        Call<Base<GoodsDetails>> goodsDetails = NetClient.getInstance().createApiService().goodsDetails(goodsId);
        goodsDetails.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails response) {
                dismissLoadingDialog();


                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(goodsId);
                goodsDetailsBean.setTitle(response.title);
                goodsDetailsBean.setFlag_title(response.brandsName);
                goodsDetailsBean.setShop_price(response.goods_price);
                // Only the first image is kept, and only when the list is non-empty.
                if (response.img.size() > 0) {
                    goodsDetailsBean.setImg(response.img.get(0));
                }
                goodsDetailsBean.setAttr_id(response.id);
                mGoodsAttrList = response.goodsAttr;
                Log.e("zyLog", "商品id==" + goodsId + "规格列表==" + mGoodsAttrList.size() + "--position=" + type);
                // Preselects the first spec so the dialog opens with a choice made. An empty list
                // leaves nothing selected.
                if (mGoodsAttrList.size() > 0) {
                    mGoodsAttrList.get(0).isSelect = true;
                }
                if (type == 1) {
                    addGouwuche(response);
                } else {
                    addQingdan(response);
                }

            }


            @Override
            public void onFail() {
                dismissLoadingDialog();

            }
        });
        addCall(goodsDetails);
    }

    /**
     * Opens the add dialog in cart mode (purchaseType 1) only when is_shelf is 0 and the user is
     * logged in. A logged-out user is sent to login instead, and any other is_shelf value shows a
     * toast.
     */
    private void addGouwuche(GoodsDetails datas) {
        if (datas.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            purchaseType = 1;
            diaLog(datas.id);


        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);

        }


    }

    /**
     * Applies the same checks as addGouwuche but sets purchaseType to 3, so a type 2 request from
     * the list button reaches the dialog as 3.
     */
    private void addQingdan(GoodsDetails datas) {

        if (datas.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            purchaseType = 3;
            diaLog(datas.id);


        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);

        }


    }

    /**
     * Must run after requestData has filled goodsDetailsBean and mGoodsAttrList, since the dialog
     * is built from those fields.
     */
    private void diaLog(String goodsId) {

        JiaRuDiaLog jiaRuDiaLog = new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, purchaseType, goodsId, 0);

        jiaRuDiaLog.show();
    }

    private void getGongyingshang(final String id) {
        try {
            JSONObject object = new JSONObject();
            Log.e("zyLog", "供应商id==" + id);
            object.put("id", id);

            String url = "https://shop.example/Api/index/supplierDetail";
            OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg = object.optString("msg");
                                String data = object.optString("data");
                                if (status == 0) {

                                    DianpuZhuyeActivity.start(SearchLiulanLogActivity.this, data, id);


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
                public void onError(String message) {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the history and hides the results with INVISIBLE, so the results area keeps its layout
     * space.
     */
    private void showSearchHistoryLayout() {

        showContent();

        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        searchResult.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input_delete:
                et_input.setText("");
                break;
            case R.id.tv_search:

                // The trimmed input becomes the shared keyword. setName runs before the empty
                // check, so even an empty search resets mPage to 1.
                text = et_input.getText().toString().trim();
                setName(text);
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1765), 0);
                    return;
                }
                // For a non-empty keyword, the code hides the keyboard, saves the keyword to
                // history, switches to the results view and loads page 1.
                SoftKeyBroadUtils.hide(et_input);
                mSearchHistoryLayout.addSearchHistory(text);
                searchResult.setVisibility(View.VISIBLE);
                nomessage.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                mSearchHistoryLayout.setVisibility(View.GONE);
                requestList(false, text);

                break;

        }
    }

    /**
     * With more false, paging restarts at page 1 and listAll is emptied before the request. With
     * more true, the current mPage is requested and the results are appended. Both callbacks wrap
     * their work in runOnUiThread before touching views.
     */
    private void requestList(boolean more, String search) {
        showLoadingDialog();
        if (!more) {
            mPage = 1;
            listAll.clear();
        }
        /*
         * 浏览记录 参数：
         * title   关键字查询
         */
        JSONObject object = new JSONObject();
        try {
            // The title comes from the text field, and the page number is sent as a string.
            object.put("title", "" + text);
            object.put("uid", UserUtils.getUserId());
            object.put("page", "" + mPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://shop.example/Api/collect/browseList";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();

                        try {

                            JSONObject object = new JSONObject(retBody);
                            int status = object.optInt("status");
                            String msg = object.optString("msg");
                            // A status of 0 is treated as success. Any other status shows the
                            // server msg and, for a load-more, marks that load as failed.
                            if (status == 0) {

                                JSONObject data = object.optJSONObject("data");
                                int pageAll = data.optInt("pageAll");
                                String total = data.optString("total");

                                // The total count is placed between two string resources.
                                allNumber.setText(UiUtils.getString(R.string.text_2249) + total + UiUtils.getString(R.string.text_2250));
                                JSONArray list = data.optJSONArray("goodsList");
                                List<LiulanLogBean> mList = new ArrayList<>();

                                mList.clear();

                                for (int i = 0; i < list.length(); i++) {

                                    String dateItem = list.getJSONObject(i).toString();
                                    // Each array entry is turned back into a JSON string and
                                    // parsed with Gson, and null results are skipped.
                                    LiulanLogBean items = new Gson().fromJson(dateItem, LiulanLogBean.class);
                                    if (items != null)
                                        mList.add(items);
                                }
                                Log.e("zLog", "搜索请求到的数量==" + mList.size() + "=======" + mPage);


                                // For load-more, the page is appended both to listAll and to the
                                // adapter's data. For a fresh search, listAll is rebuilt and the
                                // adapter's list replaced.
                                if (more) {
                                    for (int i = 0; i < mList.size(); i++) {

                                        listAll.add(mList.get(i));
                                    }
                                    adapter.setAllList(listAll);
                                    adapter.addData(mList);

                                } else {
                                    listAll.clear();
                                    for (int i = 0; i < mList.size(); i++) {

                                        listAll.add(mList.get(i));
                                    }
                                    adapter.setAllList(listAll);
                                    adapter.setList(mList);

                                }


                                // Example: with pageAll 3, page 1 calls loadMoreComplete and makes
                                // mPage 2. The request for page 3 calls loadMoreEnd, which stops
                                // further loads. A pageAll of 0 also ends on page 1.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;


                                // The empty state is decided by the adapter's item count after the
                                // update, not by the size of this page.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }


                            } else {
                                ToastUtils.showToastNew(msg, 2);
                                if (more) adapter.getLoadMoreModule().loadMoreFail();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onError(String message) {

                // On a network failure the loading dialog closes and a generic failure toast
                // shows. For a load-more, the module is also told the load failed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        if (more) adapter.getLoadMoreModule().loadMoreFail();

                    }
                });

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_liulanlog;
    }

    /**
     * Coming back to this screen reloads from page 1 with the last keyword. If no search was made,
     * the request is sent with an empty title.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        requestList(false, text);
    }
}
